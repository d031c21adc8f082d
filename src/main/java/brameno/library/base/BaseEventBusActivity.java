/*
 * Base activity that restores ActivityStarter fields, keeps a Facebook CallbackManager for
 * activity results, tracks whether it is resumed, and registers for EventBus while started.
 * onCreate runs trackScreen, then fills fields, then creates callbackManager. onSaveInstanceState
 * saves the same fields for the next fill.
 */
package brameno.library.base;

import activitystarter.ActivityStarter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.CallbackManager;

import brameno.library.eventbus.FakeEventBus;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseEventBusActivity extends AppCompatActivity {

    protected Context context = this;
    protected CallbackManager callbackManager;

    public abstract void trackScreen();

    /**
     * True between onResume and onPause, and cleared again on destroy.
     */
    public boolean isResumed = false;

    private boolean eventBusEnabled = true;

    // lifecycle
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // trackScreen runs before ActivityStarter.fill and before callbackManager exists, so it
        // must not rely on either.
        trackScreen();

        // Pairs with ActivityStarter.save in onSaveInstanceState.
        ActivityStarter.fill(this, savedInstanceState);

        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ActivityStarter.save(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        isResumed = true;

        // Hides the soft keyboard each time the activity returns to the foreground.
        ApplicationUtil.hideKeyboard(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        isResumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        isResumed = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to callbackManager, which exists once onCreate has run.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    // EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFakeEventBus(FakeEventBus event) {
        // Subscribing to FakeEventBus gives the class the @Subscribe method EventBus needs to
        // register it; the handler only logs.
        Log.debug("LOG >> EvenBus : " + event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop stay paired because both read
        // eventBusEnabled, which this class never changes.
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
