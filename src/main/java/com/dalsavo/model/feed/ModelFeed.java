/*
 * Describes one feed item as Gson reads it: a type, a sub_type and a nested meta object. The meta
 * object holds an id and flags for whether the item can be dismissed, was dismissed or was
 * declined, and whether the user already existed. Getters and setters only read and write their
 * own fields, and the class is not a Realm model.
 */
package com.dalsavo.model.feed;

import com.google.gson.annotations.SerializedName;

public class ModelFeed {
    private String type;
    @SerializedName("sub_type")
    private String subType;
    private Meta meta;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    /**
     * An inner, non-static class, so creating a Meta with new requires an enclosing ModelFeed
     * instance.
     */
    public class Meta {
        private String id;

        @SerializedName("is_dismissable")
        private boolean isDismissable;

        @SerializedName("is_dismissed")
        private boolean isDismissed;

        @SerializedName("existing_user")
        private boolean existingUser;

        @SerializedName("is_declined")
        private boolean isDeclined;

        /**
         * Takes a boxed Boolean that is unboxed into the primitive field, so passing null throws
         * NullPointerException.
         */
        public void setDeclined(Boolean isDeclined) {
            this.isDeclined = isDeclined;
        }

        public boolean isDeclined() {
            return this.isDeclined;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isDismissable() {
            return isDismissable;
        }

        public void setDismissable(boolean dismissable) {
            isDismissable = dismissable;
        }

        public boolean isDismissed() {
            return isDismissed;
        }

        public void setDismissed(boolean dismissed) {
            isDismissed = dismissed;
        }

        public boolean isExistingUser() {
            return existingUser;
        }

        public void setExistingUser(boolean existingUser) {
            this.existingUser = existingUser;
        }
    }
}
