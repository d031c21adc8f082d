/*
 * ViewPager listener with all three callbacks empty, so subclasses override only the ones they
 * need.
 */
package brameno.library.listener;

import androidx.viewpager.widget.ViewPager;

public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageSelected(int value) {
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        //Scroll progress event
    }


    @Override
    public void onPageScrollStateChanged(int value) {
    }
}
