/*
 * Shows the help screen. A version line is built from two string resources and fixed version and
 * build values. Clicks on the FAQ and chat rows each post an event on the default EventBus for a
 * subscriber to act on.
 */
package com.dalsavo.containers.profile.help;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.events.GroupHolders;

public class HelpFragment extends ClarityBaseFragment {
    @BindView(R.id.app_version)
    TextView appVersion;
    @BindView(R.id.faq_container)
    View faqContainer;
    @BindView(R.id.chat_container)
    View chatContainer;
    @BindView(R.id.ll_frag_help)
    LinearLayout container;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_help;
    }

    @Override
    protected View getContainerView() {
        return container;
    }

    @Override
    protected void initialize() {}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The format yields the version label, the version value, a bar, the build label and the
        // build number, e.g. "<version label> 1.14.6 | <build label> 181".
        appVersion.setText(String.format("%s %s | %s %d",
                getActivity().getString(R.string.settings_title_version),
                "1.14.6",
                getActivity().getString(R.string.settings_title_build),
                181));

        // Both handlers are static and ignore the clicked view; each only posts a new event
        // object.
        faqContainer.setOnClickListener(HelpFragment::computeVisiblePercent);
        chatContainer.setOnClickListener(HelpFragment::attachFeedTracking);
    }

    private static void computeVisiblePercent(View v) {
        EventBus.getDefault().post(new GroupHolders.FaqClickedEvent());
    }

    private static void attachFeedTracking(View v) {
        EventBus.getDefault().post(new GroupHolders.ChatClickedEvent());
    }
}
