/*
 * Turns a ModelApplicationStatus into what a screen shows: its type, its display status, a name, a
 * provider icon and status text. The raw type and status strings from the model are matched
 * against fixed keys into the ApplicationType and DisplayStatus enums, and the other methods build
 * on those two results. getDisplayStatus also applies a time rule, so the same record can read as
 * received or as processing depending on when it is called. Names and texts come from the model
 * when present and from string resources otherwise.
 */
package com.dalsavo.helpers;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.dalsavo.android.prod.R;
import com.dalsavo.model.applicationStatus.ModelApplicationStatus;

public class ApplicationStatusHelper {

    /**
     * UNKNOWN covers any type string that matches none of the keys in getApplicationType.
     */
    public enum ApplicationType {
        BILL_CANCEL,
        BILL_NEGOTIATE,
        CREDIT_CARD_APPLICATION,
        UNKNOWN
    }

    /**
     * UNKNOWN is the starting value in getDisplayStatus and stays when the status string matches
     * none of the five keys.
     */
    public enum DisplayStatus {
        RECEIVED,
        PROCESSING,
        INCOMPLETABLE,
        SUCCESS,
        ERROR,
        UNKNOWN
    }

    /**
     * Keys are tried in order and the first match wins. An unmatched string gives UNKNOWN, which
     * getDisplayName names like a card application and for which getStatusText uses the default
     * template.
     */
    public static ApplicationType getApplicationType(ModelApplicationStatus status) {
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(status.realmGet$applicationType(), "bill_cancel")) {
            return ApplicationType.BILL_CANCEL;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(status.realmGet$applicationType(), "bill_negotiate")) {
            return ApplicationType.BILL_NEGOTIATE;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(status.realmGet$applicationType(), "credit_card")) {
            return ApplicationType.CREDIT_CARD_APPLICATION;
        } else {
            return ApplicationType.UNKNOWN;
        }
    }

    /**
     * Maps the raw status string to the enum first, then may promote RECEIVED to PROCESSING by
     * age, so callers never see RECEIVED for a non-negotiation application 18 or more whole hours
     * old.
     */
    public static DisplayStatus getDisplayStatus(ModelApplicationStatus status) {
        DisplayStatus displayStatus = DisplayStatus.UNKNOWN;

        if (AppUtils.equalsIgnoreCaseOrBothEmpty(status.realmGet$displayStatus(), "received")) {
            displayStatus = DisplayStatus.RECEIVED;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(status.realmGet$displayStatus(), "processing")) {
            displayStatus = DisplayStatus.PROCESSING;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(status.realmGet$displayStatus(), "incompletable")) {
            displayStatus = DisplayStatus.INCOMPLETABLE;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(status.realmGet$displayStatus(), "success")) {
            displayStatus = DisplayStatus.SUCCESS;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(status.realmGet$displayStatus(), "error")) {
            displayStatus = DisplayStatus.ERROR;
        }

        // The age promotion is skipped for bill negotiations, which stay RECEIVED however old they
        // are.
        if (ApplicationStatusHelper.getApplicationType(status) != ApplicationType.BILL_NEGOTIATE) {
            if (displayStatus == DisplayStatus.RECEIVED) {
                // Received applications older than 18 hours are shown as processing
                org.joda.time.DateTime createdAt = new org.joda.time.DateTime(status.realmGet$createdAt());
                new org.joda.time.DateTime();
                // hoursBetween counts whole hours, so an application created 17 hours 59 minutes
                // ago counts 17 and stays RECEIVED, while one created exactly 18 hours ago becomes
                // PROCESSING. The result depends on the clock at the time of the call.
                if (org.joda.time.Hours.hoursBetween(createdAt, new org.joda.time.DateTime()).getHours() >= 18) {
                    displayStatus = DisplayStatus.PROCESSING;
                }
            }
        }

        return displayStatus;
    }

    /**
     * True for SUCCESS or ERROR when no payment is required. A SUCCESS that requires payment is
     * caught by isAwaitingPayment instead, and an ERROR that requires payment matches neither
     * method.
     */
    public static boolean isFinalWithoutPayment(
            DisplayStatus displayStatus, ModelApplicationStatus status) {
        return (displayStatus == DisplayStatus.SUCCESS || displayStatus == DisplayStatus.ERROR)
                && status.realmGet$requiresPayment() == false;
    }

    public static boolean isAwaitingPayment(
            DisplayStatus displayStatus, ModelApplicationStatus status) {
        return displayStatus == DisplayStatus.SUCCESS && status.realmGet$requiresPayment();
    }

    /**
     * Falls back to the generic bill string when there is no provider or when its name is blank.
     */
    public static String getBillProviderName(Context context, ModelApplicationStatus status) {
        if (status.realmGet$billProvider() == null
                || AppUtils.isBlank(status.realmGet$billProvider().realmGet$name())) {
            return context.getString(R.string.application_status_bill);
        } else {
            return status.realmGet$billProvider().realmGet$name();
        }
    }

    /**
     * Uses the same fallback as getBillProviderName, returning the generic credit card string when
     * the card application or its name is missing.
     */
    public static String getCardApplicationName(Context context, ModelApplicationStatus status) {
        if (status.realmGet$cardApplication() == null
                || AppUtils.isBlank(status.realmGet$cardApplication().realmGet$name())) {
            return context.getString(R.string.application_status_credit_card);
        } else {
            return status.realmGet$cardApplication().realmGet$name();
        }
    }

    /**
     * Both bill types use the provider name, and credit card applications and UNKNOWN types use
     * the card application name.
     */
    public static String getDisplayName(Context context, ModelApplicationStatus status) {
        switch (getApplicationType(status)) {
            case BILL_NEGOTIATE:
                return getBillProviderName(context, status);
            case BILL_CANCEL:
                return getBillProviderName(context, status);
            default:
                return getCardApplicationName(context, status);
        }
    }

    /**
     * Returns a boxed Integer so that null can mean no icon. That happens when the provider or its
     * uniqueId is missing or blank, or when the id matches none of the listed keys. Checks run in
     * order and the first match wins. A call with several ids maps that whole group to one
     * drawable: "verizon_fios", for example, gives the Verizon drawable.
     */
    @DrawableRes
    public static Integer getBillProviderDrawable(ModelApplicationStatus status) {
        if (status.realmGet$billProvider() == null || AppUtils.isBlank(status.realmGet$billProvider().realmGet$uniqueId())) {
            return null;
        }

        String uniqueId = status.realmGet$billProvider().realmGet$uniqueId();

        if (AppUtils.equalsIgnoreCaseOrBothEmpty(uniqueId, "allstate")) {
            return R.drawable.bill_provider_allstate;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(
                uniqueId, "at&t", "att_uverse", "att_wireless")) {
            return R.drawable.bill_provider_att;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(uniqueId, "audible")) {
            return R.drawable.bill_provider_audible;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(uniqueId, "citizenOne")) {
            return R.drawable.bill_provider_citizen_one;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(uniqueId, "comcast")) {
            return R.drawable.bill_provider_comcast;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(uniqueId, "conedison")) {
            return R.drawable.bill_provider_con_edison;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(uniqueId, "geico")) {
            return R.drawable.bill_provider_geico;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(
                uniqueId,
                "google",
                "google_adwords",
                "google_contributor",
                "google_domains",
                "google_drive_storage",
                "google_express_membership",
                "google_maps_engine_pro",
                "google_play_music")) {
            return R.drawable.bill_provider_google;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(uniqueId, "google_apps_for_work")) {
            return R.drawable.bill_provider_google_apps;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(uniqueId, "hulu")) {
            return R.drawable.bill_provider_hulu;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(uniqueId, "la_fitness")) {
            return R.drawable.bill_provider_la_fitness;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(uniqueId, "liberty_mutual")) {
            return R.drawable.bill_provider_liberty_mutual;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(uniqueId, "netflix")) {
            return R.drawable.bill_provider_netflix;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(uniqueId, "skype")) {
            return R.drawable.bill_provider_skype;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(uniqueId, "sprint_wireless", "sprint_long_distance")) {
            return R.drawable.bill_provider_sprint;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(uniqueId, "squarespace")) {
            return R.drawable.bill_provider_square_space;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(uniqueId, "state_farm")) {
            return R.drawable.bill_provider_state_farm;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(uniqueId, "time_warner_cable")) {
            return R.drawable.bill_provider_time_warner_cable;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(
                uniqueId,
                "verizon",
                "verizon_fios",
                "verizon_wireless",
                "verizon_wireless_tech_protection")) {
            return R.drawable.bill_provider_verizon;
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(uniqueId, "ymca")) {
            return R.drawable.bill_provider_ymca;
        }

        return null;
    }

    /**
     * Picks a format template by application type and fills it through String.format, with the
     * result of getDisplayName as the template's single argument.
     */
    public static String getStatusText(Context context, ModelApplicationStatus status) {
        @StringRes int statusRes;
        switch (ApplicationStatusHelper.getApplicationType(status)) {
            case BILL_CANCEL: {
                statusRes = R.string.application_status_display_cancellation;
                break;
            }
            case BILL_NEGOTIATE: {
                statusRes = R.string.application_status_display_negotiation;
                break;
            }
            case CREDIT_CARD_APPLICATION: {
                statusRes = R.string.application_status_display_application;
                break;
            }
            default: {
                statusRes = R.string.application_status_display_default;
                break;
            }
        }

        return String.format(
                context.getString(statusRes),
                ApplicationStatusHelper.getDisplayName(context, status));
    }

    /**
     * Uses the time-adjusted status from getDisplayStatus, so an old RECEIVED application returns
     * the processing string. Only ERROR depends on the application type.
     */
    public static int getStatusStringRes(ModelApplicationStatus status) {
        ApplicationType applicationType = ApplicationStatusHelper.getApplicationType(status);
        DisplayStatus displayStatus = ApplicationStatusHelper.getDisplayStatus(status);

        switch (displayStatus) {
            case SUCCESS:
                return R.string.application_status_complete;

            case RECEIVED:
                return R.string.application_status_received;

            case PROCESSING:
                return R.string.application_status_processing;

            case ERROR:
                // An ERROR on an UNKNOWN type shares the information-required text with
                // INCOMPLETABLE.
                switch (applicationType) {
                    case BILL_CANCEL:
                        return R.string.status_error_bill_cancel;
                    case BILL_NEGOTIATE:
                        return R.string.status_error_bill_negotiate;
                    case CREDIT_CARD_APPLICATION:
                        return R.string.status_error_credit_card;
                    default:
                        return R.string.status_information_required;
                }

            case INCOMPLETABLE:
                return R.string.status_information_required;

            // The default label falls through to UNKNOWN, so any status not listed above also
            // shows the received text.
            default:
            case UNKNOWN:
                return R.string.application_status_received;
        }
    }
}
