package com.dalsavo.views.recyclerView.institutions;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.airbnb.epoxy.p;
import com.dalsavo.android.prod.R;
import com.dalsavo.events.EmptyMfaHolder;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

public abstract class ListMFAFooter extends p<ListMFAFooter.ViewHolder> {

    @Override
    public void a(ViewHolder holder) {
        // The handler is static, so it holds no model or holder; every footer sends the same
        // event.
        holder.buttonSubmit.setOnClickListener(ListMFAFooter::onSubmitClicked);
    }

    /**
     * Returns 2 whatever the width, height or position.
     */
    @Override
    public int a(int width, int height, int position) {
        return 2;
    }

    /**
     * Each click sends a new EmptyMfaHolder through c_2.a().d().
     */
    private static void onSubmitClicked(View view) {
        org.greenrobot.eventbus.c_2.a().d(new EmptyMfaHolder());
    }

    static class ViewHolder extends BaseViewHolder {
        // Submit MFA selection button
        @BindView(R.id.button_submit)
        Button buttonSubmit;
    }
}
