/*
 * Landing screen that shows an endlessly cycling pager of three intro pages, with sign-up and
 * sign-in buttons that open their own screens. On create it binds views, injects the analytics and
 * session helpers, runs session migrations, then builds the pager adapter, which reports page
 * changes back here. A one-shot three-second timer advances the pager and is restarted each time
 * scrolling settles, so pages keep turning until the user drags or the screen pauses. Each
 * selected page updates the three indicator dots and sends an analytics event.
 */
package com.dalsavo.containers.landing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseContainerActivity;
import com.dalsavo.containers.login.LoginActivity;
import com.dalsavo.containers.register.RegisterActivity;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.RealmManager;

import java.util.HashMap;

public class LandingActivity extends BaseContainerActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.view_pager) ViewPager viewPager;

    @BindView(R.id.button_sign_up) Button buttonSignUp;

    @BindView(R.id.container_indicator) LinearLayout linearLayoutDotContainer;

    @BindView(R.id.dot_1) ImageView dot1;

    @BindView(R.id.dot_2) ImageView dot2;

    @BindView(R.id.dot_3) ImageView dot3;

    AnalyticsTracker analytics;

    RealmManager sessionHelper;

    private LandingPagerAdapter pagerAdapter;
    /**
     * Stays null when touch exploration is on, so every start and cancel below is null-guarded.
     */
    private CountDownTimer autoScrollTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing_screenshots);
        // Binding and injection must come before setupPager, because the adapter's page callbacks
        // touch the dots and analytics.
        ButterKnife.bind(this);

        // Inject dependencies
        AppComponentProvider.getAppComponent(this).inject(this);

        sessionHelper.runMigrations();
        setupPager();
    }


    private void setupPager() {
        // The adapter attaches itself to viewPager and forwards page events to this activity with
        // positions already reduced to 0..2.
        pagerAdapter = new LandingPagerAdapter(getSupportFragmentManager(), viewPager, this);

        // No automatic page advance while touch exploration is on
        if (((AccessibilityManager) viewPager.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE)).isTouchExplorationEnabled()) {
            return;
        }

        // A single 3000 ms countdown rather than a repeating timer: onFinish advances one page,
        // the scroll then settles to idle, and onPageScrollStateChanged starts the timer again,
        // which closes the loop.
        autoScrollTimer = new CountDownTimer(3000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                pagerAdapter.scrollToNext();
            }
        };

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the countdown afresh each time the screen becomes visible, and onPause cancels it
        // so no advance fires while the screen is hidden.
        if (autoScrollTimer != null) {
            autoScrollTimer.start();
        }
    }

    @Override
    protected void onPause() {
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
        }
        super.onPause();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        int drawable = R.drawable.dot_selected_white;
        updateDots(position, drawable);

        HashMap<String, Object> segmentIODictionary = new HashMap<>();
        // Pages are reported 1-based, so real position 0 is sent as info 1.
        segmentIODictionary.put("info", position + 1);
        analytics.trackEvent("display_welcome_screen", segmentIODictionary);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Dragging stops the countdown so the pager cannot jump under the user's finger, and the
        // next idle state gives a full three seconds again. Settling and other states leave the
        // timer as it is.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                if (autoScrollTimer != null) {
                    autoScrollTimer.start();
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                if (autoScrollTimer != null) {
                    autoScrollTimer.cancel();
                }
                break;
        }
    }

    /**
     * Every dot is first set to the same drawable and faded to half opacity, then only the dot at
     * index is raised to full. An index outside 0..2 leaves all three dimmed.
     */
    private void updateDots(int index, int onSelectedDrawable) {
        dot1.setImageDrawable(ContextCompat.getDrawable(this, onSelectedDrawable));
        dot2.setImageDrawable(ContextCompat.getDrawable(this, onSelectedDrawable));
        dot3.setImageDrawable(ContextCompat.getDrawable(this, onSelectedDrawable));

        dot1.animate().alpha(0.5f).setDuration(500);
        dot2.animate().alpha(0.5f).setDuration(500);
        dot3.animate().alpha(0.5f).setDuration(500);

        switch (index) {
            case 0:
                dot1.animate().alpha(1f).setDuration(500);
                break;
            case 1:
                dot2.animate().alpha(1f).setDuration(500);
                break;
            case 2:
                dot3.animate().alpha(1f).setDuration(500);
                break;
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.button_sign_up)
    public void signUpClicked() {
        // Logs the tap before opening registration. This screen stays on the back stack.
        analytics.trackEvent("tap_signupWelcomeScreen");

        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.button_sign_in)
    public void signInClicked() {
        analytics.trackEvent("tap_loginWelcomeScreen");

        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }
}
