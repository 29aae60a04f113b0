/*
 * Activity shown as a dialog. It hosts the subclass's fragment in a container over a scrim, fades
 * its root in on creation, and fades it out before finishing on back or a scrim tap. Window
 * transitions are set to none, so only these 200 ms fades are seen. When postsTransactionEvents()
 * is true, it posts a sticky EmptyTransactionFilter on entry; as the exit fade starts, it removes
 * that event and posts an EmptyTransactionHolder.
 */
package com.dalsavo.containers.base;

import android.animation.Animator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsavo.android.prod.R;
import com.dalsavo.events.TransactionHolders;

import org.greenrobot.eventbus.EventBus;

public abstract class DialogActivity extends BaseContainerActivity {

    @BindView(R.id.container_root) View containerRoot;
    @BindView(R.id.container_fragment) View containerFragment;
    @BindView(R.id.view_scrim) View scrim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which reads it, so this activity is not locked to portrait.
        portraitLocked = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_dialog);
        ButterKnife.bind(DialogActivity.this);

        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only the first time.
        if(savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container_fragment, createFragment()).commit();
        }

        animateIn();
        // Replaces the pending window animation with none, leaving the fade as the only entrance
        // effect.
        overridePendingTransition(0, 0);
    }

    @OnClick(R.id.view_scrim)
    public void scrimClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity at once; it finishes only when the fade-out ends.
        dismissDialog();
    }

    public void dismissDialog() {
        animateOutAndFinish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs after BaseActivity.onPause, so when finishing, this zero transition replaces the
        // fragment animations set there.
        if(isFinishing()) {
            overridePendingTransition(0, 0);
        }
    }

    private void animateIn() {
        containerRoot.animate().alpha(1.0f).setDuration(200).setInterpolator(new android.support.v4.view.animation.FastOutSlowInInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();

        // Runs on every onCreate, including after recreation, so the sticky event is posted again
        // in that case.
        if(postsTransactionEvents()) {
            EventBus.getDefault().postSticky(new TransactionHolders.EmptyTransactionFilter());
        }
    }

    private void animateOutAndFinish() {
        containerRoot.animate().alpha(0.0f).setDuration(200).setInterpolator(new android.support.v4.view.animation.FastOutSlowInInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if(postsTransactionEvents()) {
                    EventBus.getDefault().removeStickyEvent(new TransactionHolders.EmptyTransactionFilter());
                    EventBus.getDefault().post(new TransactionHolders.EmptyTransactionHolder());
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // finish() waits for the fade to complete, so the dialog does not vanish
                // mid-animation.
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    public abstract Fragment createFragment();

    public abstract boolean postsTransactionEvents();
}
