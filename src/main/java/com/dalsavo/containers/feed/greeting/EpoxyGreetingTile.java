/*
 * Feed tile that shows a gradient background from GreetingHelper, the profile's header quote and
 * author, a greeting with the first name and, when enabled, a build status line. bind() injects
 * buildInfo and pads the root container once per bind/unbind pair. It then writes default text and
 * overwrites it from the profile given to setProfile. unbind() removes the padding and resets the
 * flag, so the next bind adds the padding again.
 */
package com.dalsavo.containers.feed.greeting;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.FeedEpoxyModel;
import com.dalsavo.helpers.ApiConfig;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.GreetingHelper;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.model.profile.ModelProfile;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

import io.realm.RealmObject;

public abstract class EpoxyGreetingTile extends FeedEpoxyModel<EpoxyGreetingTile.ViewHolder> {

    /**
     * Filled by the inject(this) call at the start of bind() and read only by bindStatus.
     */
    ApiConfig buildInfo;

    ModelProfile profile;

    /**
     * Boxed flag that starts false; only bind() and unbind() change it.
     */
    Boolean stylesApplied = false;

    public EpoxyGreetingTile(ModelFeed feed) {
        super(feed);
    }

    @Override
    public void bind(ViewHolder holder) {
        // Runs on every bind so that buildInfo is set before bindStatus reads it; the context
        // comes from one of the holder's views.
        AppComponentProvider.getAppComponent(holder.textStatus.getContext()).inject(this);

        // The flag keeps status bar padding from being added again on each rebind. unbind() clears the
        // flag and removes the padding, so the two must stay paired.
        if (!stylesApplied) {
            stylesApplied = true;
            AppUtils.addStatusBarPadding(holder.flRootContainer, holder.rootView.getResources());
        }
        holder.flRootContainer.setBackground(GreetingHelper.getGreetingGradient());

        //defaults for loading
        holder.textQuote.setText(R.string.we_love_helping_you);
        // Profile fields are read only when a profile is set and passes RealmObject.isValid.
        if (profile != null && RealmObject.isValid(profile)) {
            // Quote
            if (!AppUtils.isBlank(profile.realmGet$headerQuote())) {
                // Only the two-character sequence of a backslash followed by n is removed, not
                // real line breaks. For example, a stored value of Stay calm, then a backslash, an
                // n and a space, becomes "Stay calm".
                holder.textQuote.setText(profile.realmGet$headerQuote().replace("\\n", "").trim());
            } else if (!AppUtils.isBlank(profile.realmGet$headerText())) {
                // headerText is used only when headerQuote is blank; if both are blank, the
                // default string set above stays.
                holder.textQuote.setText(profile.realmGet$headerText().replace("\\n", "").trim());
            }

            // quoted by
            if (!AppUtils.isBlank(profile.realmGet$headerAuthor())) {
                // Yields "- " plus the trimmed author, so " X " becomes "- X".
                holder.textQuoteAuthor.setText(String.format("- %s", profile.realmGet$headerAuthor().trim()));
            }

            // Greeting
            holder.textGreeting.setText(GreetingHelper.getGreeting() + " " + AppUtils.capitalize
                (profile.realmGet$firstName()));

            // visibilities
            AppUtils.setVisible(holder.textQuoteAuthor, !AppUtils.isBlank(profile.realmGet$headerAuthor()));
            // Checks the composed greeting text rather than the first name alone.
            AppUtils.setVisible(holder.textGreeting, !AppUtils.isBlank(holder.textGreeting.getText().toString()));
        }

        // build info
        if (AppUtils.isEnabled()) bindStatus(holder);
    }

    @Override
    public void unbind(ViewHolder holder) {
        super.unbind(holder);
        stylesApplied = false;
        // Passing false undoes the padding that bind() added through addStatusBarPadding.
        AppUtils.setStatusBarPadding(holder.flRootContainer, holder.rootView.getResources(), false);
    }

    public void setProfile(ModelProfile profile) {
        this.profile = profile;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_greeting_container)
        LinearLayout llContainer;

        @BindView(R.id.text_greeting)
        TextView textGreeting;

        @BindView(R.id.text_quote)
        TextView textQuote;

        @BindView(R.id.text_quote_author)
        TextView textQuoteAuthor;

        @BindView(R.id.text_status)
        TextView textStatus;

        @BindView(R.id.fl_greeting_tile)
        FrameLayout flRootContainer;
    }

    private String releaseLabel() {
        return "RELEASE ";
    }

    private void bindStatus(ViewHolder holder) {
        String releaseLabel = releaseLabel();
        String environment = buildInfo.getEnvironmentName();

        // With an environment name of dev, the status reads "RELEASE BUILD |  API:dev"; the two
        // spaces after the bar come from the literal.
        holder.textStatus.setText(releaseLabel + "BUILD |  API:" + environment);
    }
}
