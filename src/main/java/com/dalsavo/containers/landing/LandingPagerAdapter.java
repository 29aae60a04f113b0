/*
 * Pager adapter that makes the three landing pages repeat without end. It reports an effectively
 * endless count, maps each pager position to a real page with a modulo, and forwards page events
 * to the listener with real positions. For automatic advances it swaps in the fixed-duration
 * scroller through reflection and puts the pager's own scroller back once scrolling goes idle.
 */
package com.dalsavo.containers.landing;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class LandingPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    private ViewPager.OnPageChangeListener pageListener;

    private ViewPager pager;

    private Scroller fastScroller;
    private Field scrollerField;
    private Scroller originalScroller;

    /**
     * Keeps the page cycling: with 3 pages, position 1073741823 maps to 0 and 1073741824 maps to
     * 1.
     */
    private static int toRealPosition(int position) {
        return position % LandingPages.getPages().length;
    }

    public LandingPagerAdapter(FragmentManager fm, ViewPager start, ViewPager.OnPageChangeListener listener) {
        super(fm);
        pager = start;
        pager.setAdapter(this);
        pager.addOnPageChangeListener(this);

        pageListener = listener;

        // Fixed-duration scroller used for automatic page advances
        fastScroller = new FixedSpeedScroller(start.getContext(), new android.support.v4.view.animation.FastOutSlowInInterpolator());
        try {

            // Reads the pager's private scroller field so it can be replaced. If the lookup fails,
            // scrollerField stays null, setScroller's set call throws, and its catch swallows the
            // error, so the pager keeps its normal scroller.
            scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            originalScroller = (Scroller) scrollerField.get(start);
        }
        catch (Exception e) {
            // don't need to handle as it will just use original scroller
        }

        // Starting halfway through the endless range lets the user swipe backwards as well as
        // forwards. Since 1073741823 % 3 == 0, the first page shown is page 0.
        pager.setCurrentItem(Integer.MAX_VALUE / 2, false);
    }

    @Override
    public Fragment getItem(int position) {
        return (LandingFragment.newInstance(toRealPosition(position)));
    }

    @Override
    public int getCount() {
        // With this count the pager never reaches an end in normal use.
        return Integer.MAX_VALUE;
    }

    /**
     * The fixed scroller stays installed only until the pager next reports idle, so a user's swipe
     * after this uses the pager's own scroller.
     */
    public void scrollToNext() {
        setScroller(fastScroller);
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    private void setScroller(Scroller scroller) {
        try {
            scrollerField.set(pager, scroller);
        }
        catch (Exception e) {
            // don't need to handle as just use default Scroller
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageListener != null) {
            pageListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (pageListener != null) {
            pageListener.onPageSelected(toRealPosition(position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Restore the original scroller once scrolling has settled
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            setScroller(originalScroller);
        }

        if (pageListener != null) {
            pageListener.onPageScrollStateChanged(state);
        }
    }
}
