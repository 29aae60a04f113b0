package com.dalsavo.containers.forms.base;

import android.os.Bundle;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseContainerActivity;

/**
 * Base container activity using the layout with a status bar.
 */

public class BaseFormActivity extends BaseContainerActivity {

    /**
     * Only sets the shared status-bar container layout; no fragment is added here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_with_status_bar);
    }
}
