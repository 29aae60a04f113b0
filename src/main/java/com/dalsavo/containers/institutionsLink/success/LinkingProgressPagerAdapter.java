/*
 * Supplies the pages of the linking carousel, one per LinkingStep constant, each inflated from
 * view_linking_progress with that step's text and icon. The page view itself is the key returned
 * by instantiateItem, so isViewFromObject compares by identity and destroyItem removes that same
 * view. FixedSpeedScroller lives here for the progress fragment, which installs it on the pager.
 */
package com.dalsavo.containers.institutionsLink.success;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.Scroller;
import android.widget.TextView;

import com.dalsavo.android.prod.R;

public class LinkingProgressPagerAdapter extends PagerAdapter {

  private Context context;
  private LinkingStep[] steps;

  public LinkingProgressPagerAdapter(Context context) {
    this.context = context;
    // values() returns FIRST, SECOND and THIRD in declaration order, so positions 0 to 2 map to
    // those steps. getCount is therefore 3, the same count at which the progress fragment stops
    // paging.
    this.steps = LinkingStep.values();
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    LinkingStep linkingStep = steps[position];
    // Inflating with attachToRoot false uses the container only for layout parameters; the view is
    // added to it by hand below.
    ViewGroup view = (ViewGroup)
      LayoutInflater.from(context).inflate(R.layout.view_linking_progress, container, false);
    TextView textLinking = (TextView) view.findViewById(com.appboy.ui.R.id.title);
    ImageView logo = (ImageView) view.findViewById(R.id.logo);
    textLinking.setText(linkingStep.getTextRes());
    logo.setImageResource(linkingStep.getIconRes());
    container.addView(view);
    return view;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override public int getCount() {
    return steps.length;
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  public enum LinkingStep {
    FIRST(R.string.text_linking_progress_1, R.drawable.ic_link_carousel_1),
    SECOND(
      R.string.text_linking_progress_2_piggy, R.drawable.ic_link_carousel_2),
    THIRD(R.string.text_linking_progress_3, R.drawable.ic_link_carousel_3);

    private int textRes;
    private int iconRes;

    LinkingStep(int textRes, int iconRes) {
      this.textRes = textRes;
      this.iconRes = iconRes;
    }

    public int getTextRes() {
      return textRes;
    }

    public int getIconRes() {
      return iconRes;
    }
  }

  // scroller that always scrolls with the duration given at construction
  public static class FixedSpeedScroller extends Scroller {

    private int duration;

    public FixedSpeedScroller(Context context, Interpolator interpolator, int duration) {
      super(context, interpolator);
      this.duration = duration;
    }

    /**
     * The caller's duration is ignored, so every page scroll takes the duration given at
     * construction, which is 1500 ms as the progress fragment builds it.
     */
    @Override public void startScroll(int startX, int startY, int dx, int dy, int duration) {
      super.startScroll(startX, startY, dx, dy, this.duration);
    }
  }
}
