/*
 * An item that can show an icon, title, logo, color and category image.
 */
package com.dalsavo.helpers.option;

import android.content.Context;

public interface Displayable {
    Integer getIcon();
    Object getId();

    String getTitle(Context context);

    String getLogoUrl();

    String getColor();

    String categoryImg();
}
