/*
 * Wraps a plain label as a Displayable option: the label serves as both id and title, so two
 * options with equal labels share an id, while logo, category image, color and icon are all null.
 */
package com.dalsavo.containers.institutionsBalance.details;

import android.content.Context;

public class FilterOption implements com.dalsavo.helpers.option.Displayable {
    public String label;

    public FilterOption(String name) {
        this.label = name;
    }

    @Override
    public Object getId() {
        return label;
    }

    @Override
    public String getTitle(Context context) {
        return label;
    }

    @Override
    public String getLogoUrl() {
        return null;
    }

    @Override
    public String categoryImg() {
        return null;
    }

    @Override
    public String getColor() {
        return null;
    }

    @Override
    public Integer getIcon() {
        return null;
    }

}
