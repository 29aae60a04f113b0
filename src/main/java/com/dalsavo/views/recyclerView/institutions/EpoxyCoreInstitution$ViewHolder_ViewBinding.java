/*
 * Binds EpoxyCoreInstitution.ViewHolder's logo and root fields to views found by id in the source
 * view, and nulls them on unbind.
 */
package com.dalsavo.views.recyclerView.institutions;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dalsavo.android.prod.R;

public class EpoxyCoreInstitution$ViewHolder_ViewBinding implements Unbinder {
    private EpoxyCoreInstitution.ViewHolder target;

    public EpoxyCoreInstitution$ViewHolder_ViewBinding(EpoxyCoreInstitution.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // the wrong type.
        target.imgInstitutionLogo = Utils.findRequiredViewAsType(source, R.id.img_institution_logo, "field 'imgInstitutionLogo'", ImageView.class);
        target.viewRoot = Utils.findRequiredView(source, R.id.view_root, "field 'viewRoot'");
    }

    @Override
    public void unbind() {
        EpoxyCoreInstitution.ViewHolder target = this.target;
        // Unbind works once, and a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgInstitutionLogo = null;
        target.viewRoot = null;
    }
}
