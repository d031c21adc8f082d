/*
 * Base fragment that runs a subclass initializer, injects FragmentArgs fields from the arguments
 * bundle, and registers for EventBus while started.
 */
package brameno.library.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.hannesdorfmann.fragmentargs.FragmentArgs;

import brameno.library.eventbus.FakeEventBus;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseEventBusFragment extends Fragment {

    public abstract void initFragment();

    private boolean eventBusEnabled = true;

    /**
     * Change it only while stopped, so that onStop unregisters exactly when onStart registered.
     */
    public void setEventBusEnabled(boolean eventBusEnabled) {
        this.eventBusEnabled = eventBusEnabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before argument injection, so fields that FragmentArgs fills are not set yet here.
        initFragment();

        Bundle bundle = getArguments();

        // make sure arguments exist before injecting them
        if (bundle == null) {
            try {
                // If setArguments throws, the failure is ignored and the arguments stay null.
                setArguments(new Bundle());
            } catch (Exception ex) {
            }
        }

        FragmentArgs.inject(this);
    }

    // EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFakeEventBus(FakeEventBus event) {
        // The handler exists so EventBus finds a @Subscribe method when registering; it only logs.
        Log.debug("LOG >> EvenBus : " + event);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (eventBusEnabled) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBusEnabled) {
            EventBus.getDefault().unregister(this);
        }
    }
}
