/*
 * Works like PagerViewHelper but inflates a layout that also contains an
 * InformationBannerCardViewHelper, exposing the banner, the pager and the tab layout. Each
 * constructor inflates the layout into this view, so all three getters return views that are
 * already built.
 */
package brameno.library.widget.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import brameno.library.databinding.LayoutPagerWithBannerBinding;
import brameno.library.widget.MyTabLayout;

public class PagerWithInformationBannerViewHelper extends FrameLayout {
    private LayoutPagerWithBannerBinding binding;

    public PagerWithInformationBannerViewHelper(@NonNull Context context) {
        super(context);
        initBinding();
    }

    private void initBinding() {
        // Attaching to this during inflation also constructs the banner card, which runs its own
        // updateBanner at that point.
        binding = LayoutPagerWithBannerBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public PagerWithInformationBannerViewHelper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public PagerWithInformationBannerViewHelper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    /**
     * The banner has already loaded its state once; call updateBanner on it to refresh after the
     * stored message changes.
     */
    public InformationBannerCardViewHelper getBanner() {
        return binding.informationBannerCardView;
    }

    public ViewPager getViewPager() {
        return binding.pager;
    }

    public MyTabLayout getTabLayout() {
        return binding.tabLayout;
    }
}
