/*
 * A Displayable value object with four constructors, each filling a different subset of fields and
 * leaving the rest null. Depending on which constructor was used, the getters return null for
 * icon, logo, color or category image. getTitle prefers the string resource id and falls back to
 * the literal text.
 */
package com.dalsavo.helpers.option;

import android.content.Context;

public class DisplayItem implements Displayable {
    Integer icon;
    Object id;

    Integer titleId;
    String titleText;
    String logoUrl;
    String categoryImg;
    String color;

    public DisplayItem(Integer icon, Object id, Integer titleId) {
        this.icon = icon;
        this.id = id;
        this.titleId = titleId;
    }

    public DisplayItem(Integer icon, Object id, String titleText) {
        this.icon = icon;
        this.id = id;
        this.titleText = titleText;
    }

    public DisplayItem(Integer icon, Object id, String titleText, String logoUrl) {
        this.icon = icon;
        this.id = id;
        this.titleText = titleText;
        this.logoUrl = logoUrl;
    }

    public DisplayItem(String categoryImg, String color, Object id, String titleText) {
        this.categoryImg = categoryImg;
        this.color = color;
        this.id = id;
        this.titleText = titleText;
    }

    @Override
    public String getLogoUrl() {
        return logoUrl;
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public String categoryImg() {
        return categoryImg;
    }

    @Override
    public Integer getIcon() {
        return this.icon;
    }

    @Override
    public Object getId() {
        return this.id;
    }

    @Override
    public String getTitle(Context context) {
        if (titleId != null) {
            // titleId wins whenever it is set; titleText is returned only when titleId is null,
            // and it may also be null.
            return context.getString(titleId);
        }
        return titleText;
    }
}
