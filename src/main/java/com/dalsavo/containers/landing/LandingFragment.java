/*
 * Fragment for one landing page. The page index comes in through its arguments, and on create it
 * resolves that index to a LandingPage from LandingPages. The view then shows that page's title
 * and icon, and it carries an accessibility description giving the page's place in the set.
 */
package com.dalsavo.containers.landing;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;

public class LandingFragment extends Fragment {

    private LandingPage page;

    @BindView(R.id.img_main) ImageView imageMain;
    @BindView(R.id.text_title) TextView textTitle;

    /**
     * Creating through this factory keeps the index in the arguments bundle, so a fragment
     * recreated by the system finds the same page again.
     */
    public static LandingFragment newInstance(int item) {
        LandingFragment fragment = new LandingFragment();
        Bundle args = new Bundle();
        args.putInt("pager_item", item);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The index must be between 0 and the page count minus 1, otherwise the array lookup
        // throws. The pager adapter reduces positions modulo the count before calling newInstance.
        int pager_item = getArguments().getInt("pager_item");
        page = LandingPages.getPages()[pager_item];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_landing_page_item, container, false);
        int pager_item = getArguments().getInt("pager_item");
        // For the first of three pages this reads "1 of 3.  " followed by the page's title string.
        view.setContentDescription(
                ((pager_item + 1) + " of " + LandingPages.getPages().length + ".  " + view.getContext().getString(LandingPages.getPages()[pager_item].titleRes)));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before textTitle and imageMain are used, since they are only set
        // here.
        ButterKnife.bind(this, view);
        textTitle.setText(page.titleRes);
        imageMain.setImageResource(page.iconRes);
    }
}
