/*
 * Base dialog that inflates a data-binding layout, picks a full-screen or default style, and sizes
 * its window from optional screen ratios. onCreate applies the style and onCreateView inflates
 * binding. onViewCreated colours the status bar and binds the toolbar text views before calling
 * setupToolbar. onActivityCreated then calls initViews, so setupToolbar runs before initViews.
 * setFullScreen must be called before onCreate to take effect, and the ratios before onResume,
 * where window size is applied each time.
 */
package brameno.library.base;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;
import brameno.library.helper.IconsHelper;
import brameno.library.utils.Log;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends AppCompatDialogFragment {

    /**
     * True from each onResume until onDestroy; setTitle only writes text while it is true.
     */
    public boolean isActive = true;

    private boolean fullScreen = false;

    /**
     * -1 means unset; only a ratio strictly between 0 and 1 changes the window size.
     */
    private float widthRatio = -1;
    private float heightRatio = -1;

    protected AppCompatImageView closeButton = null;
    public TextView titleView = null;
    public TextView subtitleView = null;

    public T binding = null;

    protected abstract int getLayoutId();

    public abstract void initViews();

    private void updateTextVisibility() {
        // Empty titles and subtitles are set to GONE so they leave no blank row.
        if (titleView != null) {
            if (!TextUtils.isEmpty(titleView.getText())) {
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }

        if (subtitleView != null) {
            if (!TextUtils.isEmpty(subtitleView.getText())) {
                subtitleView.setVisibility(View.VISIBLE);
            } else {
                subtitleView.setVisibility(View.GONE);
            }
        }
    }

    public void setTitle(String title) {
        Log.debug("[title]" + title);
        // Visibility is still refreshed when inactive, from whatever text the views already hold.
        if (isActive) {
            if (titleView != null) {
                titleView.setText(title);
            }
        }

        // update visibility
        updateTextVisibility();
    }

    public void setFullScreen(boolean fs) {
        fullScreen = fs;
    }

    public void setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
    }

    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle runs before super.onCreate so the chosen theme is in place when the dialog is
        // built; theme 0 keeps the default dialog theme.
        if (fullScreen) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar);
            } else {
                setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
            }
        } else {
            setStyle(STYLE_NO_TITLE, 0);
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            throw new RuntimeException("You need to setup layout ID");
        }

        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onDestroy() {
        isActive = false;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        isActive = true;

        Window window = getDialog().getWindow();

        // Full screen stretches the window to the full width and sets a transparent background so
        // only the layout draws.
        if (fullScreen) {
            if (window != null) {
                WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                getDialog().getWindow().setAttributes(params);
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        // Runs after the full-screen block, so a valid widthRatio overrides its width. Example: a
        // 1080x1920 display with widthRatio 0.9 and heightRatio -1 gives width 972 and
        // WRAP_CONTENT height.
        if ((widthRatio < 1 && widthRatio > 0) || (heightRatio < 1 && heightRatio > 0)) {
            if (window != null) {
                Point size = new Point();
                window.getWindowManager().getDefaultDisplay().getSize(size);

                int widthSize = ViewGroup.LayoutParams.WRAP_CONTENT;
                int heightSize = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (widthRatio < 1 && widthRatio > 0) {
                    widthSize = (int) (size.x * widthRatio);
                }

                if (heightRatio < 1 && heightRatio > 0) {
                    heightSize = (int) (size.y * heightRatio);
                }

                window.setLayout(widthSize, heightSize);
                window.setGravity(Gravity.CENTER);
            }
        }

        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Window.setStatusBarColor exists from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getDialog().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        }

        // bind Toolbar
        bindToolbar();
    }

    private void bindToolbar() {
        // The title views are looked up only when the layout contains a view with id toolbar;
        // otherwise they stay null and setTitle changes nothing.
        if (binding != null) {
            if (binding.getRoot() != null) {
                if (binding.getRoot().findViewById(R.id.toolbar) != null) {
                    titleView = binding.getRoot().findViewById(R.id.txtTitle);
                    subtitleView = binding.getRoot().findViewById(R.id.txtSubTitle);
                }
            }
        }

        // Called even without a toolbar, after the title views are bound, so the subclass can set
        // titles here.
        setupToolbar();
    }

    protected abstract void setupToolbar();

    public void setCloseButton(AppCompatImageView imgButton) {
        // Passing null hides and detaches the current close button; a non-null button replaces it,
        // gets the back icon and dismisses the dialog on click.
        if (imgButton == null) {
            if (closeButton != null) {
                closeButton.setVisibility(View.GONE);
                closeButton.setOnClickListener(null);
            }
            return;
        }

        closeButton = imgButton;
        closeButton.setImageBitmap(IconsHelper.createBackIcon().toBitmap());
        closeButton.setVisibility(View.VISIBLE);

        closeButton.setOnClickListener((v) -> {
            BaseDialogFragment.this.dismiss();
        });
    }
}
