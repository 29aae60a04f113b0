/*
 * Shows an institution or account logo in an ImageView. It prefers a logo bundled through
 * CardIssuer, then a remote image url, then either a placeholder or a hidden view. The three
 * public methods differ only in the type, url and hideIfEmpty they pass to loadLogo.
 */
package com.dalsavo.helpers;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.dalsavo.enums.CardIssuer;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.institution.Institution;

public class InstitutionLogoLoader {

    private static void loadLogo(String institutionType, String imageUrl, ImageView imageView, boolean large, boolean hideIfEmpty) {
        CardIssuer cardIssuer = CardIssuer.fromInstitutionId(institutionType);
        int logoId = large ? cardIssuer.getLargeLogoRes() : cardIssuer.getSmallLogoRes();

        // A logo id equal to the default icon means CardIssuer has no specific logo for this type.
        boolean hasHardcodedDrawable = logoId != CardIssuer.getDefaultIconRes();

        if (hasHardcodedDrawable) {
            imageView.setImageResource(logoId);
            imageView.setVisibility(View.VISIBLE);
        } else {
            Drawable placeholder = CardIssuer.getLogoDrawable(imageView.getContext());

            // The placeholder covers both loading and failure, and the view is made visible before
            // the image arrives.
            if (!AppUtils.isBlank(imageUrl)) {
                //none of the hardcoded icons matched, let's hope the url is more descriptive
                com.squareup.picasso.Picasso.with(imageView.getContext())
                        .load(imageUrl)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(imageView);
                imageView.setVisibility(View.VISIBLE);
            } else if (hideIfEmpty) {
                // With neither a bundled logo nor a url, hideIfEmpty decides between hiding the
                // view and showing the placeholder.
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setImageDrawable(placeholder);
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void setInstitutionLogo(Institution institution, ImageView imageView, boolean large, boolean hideIfEmpty) {
        loadLogo(institution.getType(), institution.getLogo(), imageView, large, hideIfEmpty);
    }

    public static void setInstitutionLogoSimple(Institution institution, ImageView imageView, boolean large) {
        loadLogo(institution.getType(), institution.getLogo(), imageView, large, false);
    }

    public static void setAccountLogo(ModelAccount modelAccount, ImageView imageView, boolean large) {
        loadLogo(modelAccount.getInstitutionType(), modelAccount.realmGet$logo(), imageView, large, false);
    }

}
