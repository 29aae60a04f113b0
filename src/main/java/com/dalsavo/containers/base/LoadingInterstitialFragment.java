/*
 * A plain support fragment that only inflates the loading interstitial layout, with no presenter
 * or saved state.
 */
package com.dalsavo.containers.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsavo.android.prod.R;

public class LoadingInterstitialFragment extends android.support.v4.app.Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loading_interstitial, container, false);
    }
}
