/*
 * Plays a timed three-page carousel while an institution is linked, then replaces itself with
 * InstitutionLinkSuccessFragment. onViewCreated sets up the pager, its tabs, a fixed-duration
 * scroller and a Handler. onResume posts this Runnable, and each run advances one page, animates
 * the progress bar and posts itself again 2000 ms later. onPause drops pending runs. Because
 * currentPage and progress are fields, a later resume continues from the same page.
 */
package com.dalsavo.containers.institutionsLink.success;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.lang.reflect.Field;

@FragmentWithArgs
public class InstitutionsLinkingProgressFragment extends ClarityBaseFragment implements Runnable {

  @BindView(R.id.linking_institutions_pager) ViewPager viewPager;
  @BindView(R.id.tab_layout) TabLayout tabLayout;
  @BindView(R.id.pb) ProgressBar progressBar;
  @BindView(com.appboy.ui.R.id.top) LinearLayout llTop;

  private Handler handler;
  private int currentPage = 0;
  private int progress = 0;

  @Arg String institutionName;

  @Override protected void initialize() {

  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_institutions_linking_progress;
  }

  @Override protected View getContainerView() {
    return llTop;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    LinkingProgressPagerAdapter adapter = new LinkingProgressPagerAdapter(getContext());
    viewPager.setAdapter(adapter);
    tabLayout.setupWithViewPager(viewPager, true);
    setupPagerScroller();
    // The Handler must exist before onResume posts to it. It is tied to the thread running
    // onViewCreated, so run executes there as well.
    handler = new Handler();
  }

  @Override public void onResume() {
    super.onResume();
    handler.post(this);
  }

  @Override public void onPause() {
    super.onPause();
    handler.removeCallbacksAndMessages(null);
  }

  @Override public void run() {

    // after the three pages, move on to the success screen
    if (currentPage >= 3) {

      // Pages are counted from 0, so this branch is reached on the fourth run, about 6000 ms after
      // the first resume. The runs at 0, 2000 and 4000 ms show pages 0, 1 and 2.
      FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
      FragmentTransaction ft = fragmentManager.beginTransaction();
      ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
      ft.replace(R.id.root_view, new InstitutionLinkSuccessFragmentBuilder(institutionName).newFragment()).commit();
      handler.removeCallbacksAndMessages(null);
    } else {
      viewPager.setCurrentItem(currentPage, true);
      // progress grows by 30 per page, and the bar animates from its current value to 100 times
      // that: 3000, then 6000, then 9000.
      progress = progress + 30;
      ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress",
        progressBar.getProgress(), 100 * progress);
      animation.setDuration(2000);
      animation.setInterpolator(new DecelerateInterpolator());
      animation.start();
      currentPage++;
      // The repost delay equals the animation duration, so each bar animation ends as the next
      // page starts.
      handler.postDelayed(this, 2000);
    }
  }

  // swaps the pager's scroller for one with a fixed scroll duration
  private void setupPagerScroller() {
    try {
      Field mScroller = ViewPager.class.getDeclaredField("mScroller");
      mScroller.setAccessible(true);
      Field Interpolator = ViewPager.class.getDeclaredField("sInterpolator");
      Interpolator.setAccessible(true);

      LinkingProgressPagerAdapter.FixedSpeedScroller scroller =
        new LinkingProgressPagerAdapter.FixedSpeedScroller(getContext(),
          new LinearInterpolator(), 1500);
      // If the field lookup or assignment throws, the exception is printed and the pager keeps its
      // own scroller.
      mScroller.set(viewPager, scroller);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
