/*
 * Epoxy model that shows one institution's logo and forwards clicks on the item's root view to
 * clickListener. Its id comes from the institution's type, so models for institutions of the same
 * type share an id.
 */
package com.dalsavo.views.recyclerView.institutions;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.InstitutionLogoLoader;
import com.dalsavo.model.institution.Institution;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

/**
 * Represents a single item in a list of recently used institutions
 */
public abstract class EpoxyCoreInstitution extends EpoxyModelWithHolder<EpoxyCoreInstitution.ViewHolder> {

    /**
     * Package-private so a subclass in this package can set it. A null value clears any listener
     * on the root view at bind.
     */
    View.OnClickListener clickListener;

    private Institution institution;

    public EpoxyCoreInstitution(Institution institution) {
        this.institution = institution;
        // The institution must be non-null here, since getType() is called on it.
        id(institution.getType());
    }

    @Override
    public void bind(ViewHolder viewHolder) {
        if (institution == null) {
            return;
        }

        InstitutionLogoLoader.setInstitutionLogo(institution, viewHolder.imgInstitutionLogo, true, true);
        viewHolder.viewRoot.setOnClickListener(clickListener);
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.img_institution_logo)
        ImageView imgInstitutionLogo;

        @BindView(R.id.view_root)
        View viewRoot;
    }
}
