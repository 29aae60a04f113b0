/*
 * Shows one page of credit factors in a LinearListView. The page index comes from the "page"
 * argument that newInstance sets and onCreate reads. onViewCreated makes the factor adapter once,
 * subscribes to the factor sets and attaches the adapter. Each result goes to addFactors, which
 * refills the shared factors list in place and notifies the adapter.
 */
package com.dalsavo.containers.creditScore.display;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.creditScore.ModelCreditFactor;
import com.dalsavo.model.creditScore.ModelCreditFactorSet;
import com.dalsavo.views.LinearListView;

import java.util.ArrayList;
import java.util.List;

public class CreditScoreDisplayPageFragment extends ClarityBaseFragment {

  RealmQueries observables;

  @BindView(R.id.list_view_factors) LinearListView listViewFactors;

  CreditFactorAdapter factorAdapter;
  /**
   * The same list object is handed to CreditFactorAdapter, so it is mutated in place and never
   * reassigned.
   */
  List<ModelCreditFactor> factors = new ArrayList<>();
  int pageIndex = 0;

  public static CreditScoreDisplayPageFragment newInstance(final int page) {
    CreditScoreDisplayPageFragment fragment = new CreditScoreDisplayPageFragment();
    final Bundle args = new Bundle();
    args.putInt("page", page);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initialize() {
    AppComponentProvider.getAppComponent(getActivity()).inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    pageIndex = getArguments().getInt("page");
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The adapter and list survive view recreation, but a new subscription is added each time the
    // view is created.
    if (factorAdapter == null) {
      factorAdapter = new CreditFactorAdapter(factors);
    }
    subscribeToFactors();
    listViewFactors.setAdapter(factorAdapter);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_credit_score_page_fragment;
  }

  @Override
  protected View getContainerView() {
    return null;
  }

  public void subscribeToFactors() {
    addDisposable(observables.queryAllResults(ModelCreditFactorSet.class)
        .subscribe(results -> onFactorSetsLoaded(results), errorConsumer())
    );
  }
  
  private void onFactorSetsLoaded(io.realm.RealmResults results) throws Exception {
    addFactors(((ModelCreditFactorSet) results.get(0)).realmGet$factors());
  }

  public void addFactors(List<ModelCreditFactor> newFactors) {
    factors.clear();
    // Copies every factor from pageIndex*3 to the end, and the adapter shows only the first three.
    // With seven factors, page 1 copies indices 3 to 6 and shows 3, 4 and 5, while page 2 copies
    // and shows index 6.
    for (int i = pageIndex * 3; i < newFactors.size(); i++) {
      factors.add(newFactors.get(i));
    }
    factorAdapter.notifyDataSetChanged();
  }
}
