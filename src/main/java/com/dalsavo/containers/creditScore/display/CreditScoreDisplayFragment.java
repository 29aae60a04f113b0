/*
 * Shows a credit score summary in a RecyclerView and pages the credit factors, three per page, in
 * a ViewPager with a page indicator. onViewCreated calls setupRecyclerView, which on first use
 * creates the summary adapter and starts loadCreditScore. Each combined query result reaches
 * showCreditFactors, which binds the score and builds a new pager adapter. A page listener keeps
 * the indicator's selection in step with the ViewPager.
 */
package com.dalsavo.containers.creditScore.display;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.creditScore.ModelCreditFactor;
import com.dalsavo.model.creditScore.ModelCreditFactorSet;
import com.dalsavo.model.creditScore.ModelCreditScore;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.rd.PageIndicatorView;

import io.reactivex.Observable;

import java.util.List;

@FragmentWithArgs
public class CreditScoreDisplayFragment extends ClarityBaseFragment {

  /**
   * Assigned by CreditScoreDisplayFragment_MembersInjector, and it must be set before
   * loadCreditScore subscribes.
   */
  RealmQueries observables;

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.vp_credit_card_score_factors) ViewPager viewPager;
  @BindView(R.id.page_indicator_view_credit_score_factors) PageIndicatorView indicatorView;

  private CreditScoreDisplayAdapter adapter;
  private CreditScorePagerAdapter pagerAdapter;

  @Override
  protected void initialize() {
    AppComponentProvider.getAppComponent(getActivity()).inject(this);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_credit_score_display;
  }

  @Override
  protected View getContainerView() {
    return recyclerView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupRecyclerView();
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        indicatorView.setSelection(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  protected void setupRecyclerView() {
    // The adapters outlive the view. When the view is recreated, the existing pagerAdapter is
    // reattached to the new ViewPager and indicator instead of querying again. Until data arrives
    // pagerAdapter is null and nothing is attached.
    if (adapter == null) {
      adapter = new CreditScoreDisplayAdapter();
      loadCreditScore();
    } else if (pagerAdapter != null) {
      indicatorView.setCount(pagerAdapter.getCount());
      AppUtils.setVisible(indicatorView, pagerAdapter.getCount() > 1);
      indicatorView.setSelection(0);
      viewPager.setAdapter(pagerAdapter);
    }

    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setAdapter(adapter);
    AppUtils.disableItemAnimations(recyclerView);
  }

  public void loadCreditScore() {
    // Emits a Pair of the latest score and factor-set results whenever either query emits. Each
    // Pair passes through observables.createFilter() before reaching onDataLoaded, errors go to
    // errorConsumer(), and addDisposable tracks the subscription.
    addDisposable(Observable.combineLatest(
        observables.queryAll(ModelCreditScore.class),
        observables.queryAllResults(ModelCreditFactorSet.class),
        com.pacoworks.rxtuples2.RxTuples.toPair())

        .filter(observables.createFilter())

        .subscribe(pair -> onDataLoaded(pair), errorConsumer())
    );
  }

  private void onDataLoaded(org.javatuples.Pair pair)
      throws Exception {
    showCreditFactors((ModelCreditScore) pair.getValue0(), (List) pair.getValue1());
  }

  public void showCreditFactors(ModelCreditScore score, List<ModelCreditFactorSet> factorSet) {
    adapter.bindScore(score);

    // Only the first factor set is used, so the list must hold at least one. Each emission
    // replaces the pager adapter with a new one.
    ModelCreditFactorSet modelCreditFactorSet = factorSet.get(0);
    pagerAdapter = new CreditScorePagerAdapter(getChildFragmentManager(), modelCreditFactorSet.realmGet$factors());
    indicatorView.setCount(pagerAdapter.getCount());
    // The indicator shows only with two or more pages: seven factors give ceil(7/3.0)=3 pages and
    // a visible indicator, while three factors give one page and a hidden one.
    AppUtils.setVisible(indicatorView, pagerAdapter.getCount() > 1);
    indicatorView.setSelection(0);
    viewPager.setAdapter(pagerAdapter);
  }

  private class CreditScorePagerAdapter extends FragmentStatePagerAdapter {

    private CreditScoreDisplayPageFragment currentPage;
    private List<ModelCreditFactor> factors;

    public CreditScorePagerAdapter(FragmentManager fm, List<ModelCreditFactor> factors) {
      super(fm);
      this.factors = factors;
    }

    @Override
    public Fragment getItem(int position) {
      // Each page fragment receives only its position and loads the factor set itself, picking its
      // factors by that index.
      currentPage = CreditScoreDisplayPageFragment.newInstance(position);
      return currentPage;
    }

    @Override
    public int getCount() {
      // Three factors per page
      return (int)Math.ceil(factors.size() / 3d);
    }
  }
}
