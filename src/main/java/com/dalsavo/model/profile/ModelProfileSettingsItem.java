/*
 * Describes one row of a settings list: a title, a subtitle, an optional toggle, and the events
 * fired on click or on change. It is built step by step through the nested Builder, whose setters
 * return the builder so calls can be chained.
 */
package com.dalsavo.model.profile;

import com.dalsavo.events.GroupHolders;

public class ModelProfileSettingsItem {
    public String title;
    public String subtitle;
    public boolean hasToggle;
    /**
     * Typed as Object, so any kind of event value can be attached.
     */
    public Object eventOnClick;
    public GroupHolders.ToggleBase eventOnChange;
    public Boolean isBrokenAccount;

    /**
     * Private, so instances come only from Builder.build, which copies each builder field; any
     * value not set stays false for hasToggle and null for the rest.
     */
    private ModelProfileSettingsItem(Builder builder) {
        title = builder.title;
        subtitle = builder.subtitle;
        hasToggle = builder.hasToggle;
        eventOnClick = builder.eventOnClick;
        eventOnChange = builder.eventOnChange;
        isBrokenAccount = builder.isBrokenAccount;
    }

    public static final class Builder {
        private String title;
        private String subtitle;
        private boolean hasToggle;
        private Object eventOnClick;
        private GroupHolders.ToggleBase eventOnChange;
        private Boolean isBrokenAccount;

        public Builder() {
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder subtitle(String val) {
            subtitle = val;
            return this;
        }

        public Builder hasToggle(boolean val) {
            hasToggle = val;
            return this;
        }

        public Builder eventOnClick(Object val) {
            eventOnClick = val;
            return this;
        }

        public Builder eventOnChange(GroupHolders.ToggleBase val) {
            eventOnChange = val;
            return this;
        }

        public Builder isLinked(Boolean val) {
            return this;
        }

        public ModelProfileSettingsItem build() {
            return new ModelProfileSettingsItem(this);
        }
    }
}
