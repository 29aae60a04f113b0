package com.dalsavo.helpers;

import android.widget.ImageView;

public class ImageLoader {

    com.i.a.t picasso;

    public ImageLoader(com.i.a.t picasso) {
        this.picasso = picasso;
    }

    public void loadImageWithCallback(String url, ImageView imageView, com.i.a.e_2 callback) {
        // Cleared first so a reused view never keeps a previous image, both while loading and when
        // nothing is loaded.
        imageView.setImageDrawable(null);

        // A blank url leaves the view empty and never calls back.
        if (!AppUtils.isBlank(url)) {
            picasso.a(url).a().b().d().a(imageView, callback);
        }
    }

    public void loadImage(String url, ImageView imageView) {
        imageView.setImageDrawable(null);

        if (!AppUtils.isBlank(url)) {
            picasso.a(url).a().b().d().a(imageView);
        }
    }

    public void loadResourceImage(Integer resourceId, ImageView imageView) {
        imageView.setImageDrawable(null);

        // A null resource id leaves the view empty.
        if (resourceId != null) {
            picasso.a(resourceId.intValue()).a().b().d().a(imageView);
        }
    }
}
