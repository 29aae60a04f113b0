/*
 * Wraps an injected Picasso instance to load a URL or a drawable resource into an ImageView,
 * scaled to fit, centered and without a fade.
 */
package com.dalsavo.helpers;

import android.widget.ImageView;

public class ImageLoader {

    com.squareup.picasso.Picasso picasso;

    public ImageLoader(com.squareup.picasso.Picasso picasso) {
        this.picasso = picasso;
    }

    public void loadImageWithCallback(String url, ImageView imageView, com.squareup.picasso.Callback callback) {
        // Cleared first so that a blank url leaves the view empty instead of showing its previous
        // image; in that case the callback is never called.
        imageView.setImageDrawable(null);

        if (!AppUtils.isBlank(url)) {
            picasso.load(url).fit().centerInside().noFade().into(imageView, callback);
        }
    }

    public void loadImage(String url, ImageView imageView) {
        imageView.setImageDrawable(null);

        if (!AppUtils.isBlank(url)) {
            picasso.load(url).fit().centerInside().noFade().into(imageView);
        }
    }

    public void loadResourceImage(Integer resourceId, ImageView imageView) {
        imageView.setImageDrawable(null);

        if (resourceId != null) {
            picasso.load(resourceId.intValue()).fit().centerInside().noFade().into(imageView);
        }
    }
}
