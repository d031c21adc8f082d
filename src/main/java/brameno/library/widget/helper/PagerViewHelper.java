/*
 * Wraps a layout holding a ViewPager and a MyTabLayout inside a FrameLayout and exposes both
 * views. Every constructor inflates the layout straight into this view, so the getters work as
 * soon as the view is built.
 */
package brameno.library.widget.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import brameno.library.databinding.LayoutPagerNoBannerBinding;
import brameno.library.widget.MyTabLayout;

public class PagerViewHelper extends FrameLayout {
    private LayoutPagerNoBannerBinding binding;

    public PagerViewHelper(@NonNull Context context) {
        super(context);
        initBinding();
    }

    private void initBinding() {
        // Passing this as parent with attach set to true adds the inflated root as a child of this
        // FrameLayout.
        binding = LayoutPagerNoBannerBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public PagerViewHelper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public PagerViewHelper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    /**
     * Callers set up the pager adapter and link the tabs themselves; this class only hands out the
     * views.
     */
    public ViewPager getViewPager() {
        return binding.pager;
    }

    public MyTabLayout getTabLayout() {
        return binding.tabLayout;
    }
}
