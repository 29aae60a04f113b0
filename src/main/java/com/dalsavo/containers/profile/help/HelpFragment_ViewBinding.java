/*
 * Assigns HelpFragment's four view fields from the inflated layout and clears them again in
 * unbind; it sets no click listeners because HelpFragment registers its own in onViewCreated.
 */
package com.dalsavo.containers.profile.help;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public class HelpFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
    private HelpFragment target;

    public HelpFragment_ViewBinding(HelpFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if its id is missing from source, so binding fails up front rather
        // than leaving a null field.
        target.faqContainer = Utils.findRequiredView(source, R.id.faq_container, "field 'faqContainer'");
        target.chatContainer = Utils.findRequiredView(source, R.id.chat_container, "field 'chatContainer'");
        target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.ll_frag_help, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HelpFragment target = this.target;
        // Guards against a second unbind after target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.faqContainer = null;
        target.chatContainer = null;
        target.appVersion = null;
        target.container = null;

        super.unbind();
    }
}
