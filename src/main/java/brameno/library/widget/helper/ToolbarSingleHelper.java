/*
 * An AppBarLayout that inflates the single toolbar layout into itself and exposes the generated
 * binding. Only constructors that take attributes are provided.
 */
package brameno.library.widget.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

import brameno.library.databinding.ToolbarSingleBinding;

public class ToolbarSingleHelper extends AppBarLayout {
    private ToolbarSingleBinding binding;

    public ToolbarSingleHelper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    private void initBinding() {
        // Attaching to this makes the toolbar layout a child of the app bar.
        binding = ToolbarSingleBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public ToolbarSingleHelper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    /**
     * Callers reach the toolbar's views directly through this binding.
     */
    public ToolbarSingleBinding getBinding() {
        return binding;
    }
}
