/*
 * Binds the profile screen's views into ProfileFragment fields by id, after the base class has
 * bound its own views, and nulls those fields again on unbind. The constructor and unbind form a
 * pair, and one binding may be unbound only once.
 */
package com.dalsavo.containers.profile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.dalsavo.views.LinearListView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ProfileFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private ProfileFragment target;

  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or has the wrong view type;
    // the quoted field name goes into that error message.
    target.avatarContainer = Utils.findRequiredViewAsType(source, R.id.avatar_container, "field 'avatarContainer'", FrameLayout.class);
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.avatar_image, "field 'avatarImage'", CircularImageView.class);
    target.avatarAdd = Utils.findRequiredViewAsType(source, R.id.avatar_add, "field 'avatarAdd'", TextView.class);
    target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", TextView.class);
    target.optionsList = Utils.findRequiredViewAsType(source, R.id.options_list, "field 'optionsList'", LinearListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_image, "field 'progressBar'", ProgressBar.class);
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.ll_fragment_profile_container, "field 'viewRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarContainer = null;
    target.avatarImage = null;
    target.avatarAdd = null;
    target.profileName = null;
    target.optionsList = null;
    target.progressBar = null;
    target.viewRoot = null;

    // The base class is cleared only after this class's own fields, reversing the order used in
    // the constructor.
    super.unbind();
  }
}
