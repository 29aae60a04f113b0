/*
 * Sends user identity and events to Segment and AppsFlyer, and hands every tracked event to the
 * app's own Analytics class as well. A private builder collects a snapshot of user properties:
 * device and locale facts, account facts read from Realm (income, linked institution count,
 * savings, credit score, transfers) and remote-config properties. identifyUser and
 * trackAppsFlyerEvent both attach that snapshot. The *Properties helpers only shape model objects
 * into maps, which callers then pass to trackEvent. Attribution data is held in memory and is
 * added to the identify traits only when it is not empty, so it must be set before identifyUser to
 * be sent.
 */
package com.dalsavo.helpers;

import android.app.Application;
import android.os.Build;

import com.appsflyer.AppsFlyerLib;
import com.dalsavo.core.analytics.Analytics;
import com.dalsavo.model.Bill;
import com.dalsavo.model.Savings;
import com.dalsavo.model.applicationStatus.ModelApplicationStatus;
import com.dalsavo.model.creditCardOffer.ModelCreditCardOffer;
import com.dalsavo.model.creditScore.ModelCreditScore;
import com.dalsavo.model.insights.ModelInsight;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.model.user.ModelIncome;

import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.segment.analytics.ValueMap;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AnalyticsTracker {
    private Application application;
    /**
     * Starts as an empty map so identifyUser can test isEmpty before any setter call.
     * setAttributionData replaces the map as a whole rather than merging into it.
     */
    private Map<String, Object> attributionData = new HashMap();
    private RealmManager realmProvider;
    private SecurePrefs userSession;

    public AnalyticsTracker(Application application, SecurePrefs userSession, RealmManager realmProvider) {
        this.application = application;
        this.userSession = userSession;
        this.realmProvider = realmProvider;
    }

    /**
     * buildUserProperties opens and reads a Realm, so this call touches the database on the
     * calling thread. The same user id is given to Segment's identify and to AppsFlyer's customer
     * id, which ties later events from either SDK to that user.
     */
    public void identifyUser() {
        Traits properties = new Traits();
        properties.putAll(buildUserProperties());
        if (!this.attributionData.isEmpty()) {
            properties.putValue("attributionData", this.attributionData);
        }
        com.segment.analytics.Analytics.with(this.application).identify(this.userSession.getUserId(), properties, null);
        AppsFlyerLib.getInstance().setCustomerUserId(this.userSession.getUserId());
    }

    public void trackEvent(String name) {
        trackEvent(name, null, null);
    }

    public void trackEvent(String name, String value) {
        trackEvent(name, value, null);
    }

    public void trackEvent(String name, Map<String, Object> dictionary) {
        trackEvent(name, null, dictionary);
    }

    /**
     * A single value is stored under the event name itself, e.g. trackEvent("screen", "home")
     * sends {screen: home}. Dictionary entries are added afterwards, so a dictionary key equal to
     * the name overwrites that value. The same Properties object goes to both Segment and
     * Analytics.trackEvent.
     */
    public void trackEvent(String name, String value, Map<String, Object> dictionary) {
        Properties properties = new Properties();
        if (value != null) {
            properties.putValue(name, value);
        }
        if (!(dictionary == null || dictionary.isEmpty())) {
            properties.putAll(dictionary);
        }
        com.segment.analytics.Analytics.with(this.application).track(name, properties);
        Analytics.trackEvent(name, properties);
    }

    /**
     * The event data is only the user-property snapshot, with no per-event fields. It is copied
     * into a HashMap to hand AppsFlyer a plain Map.
     */
    public void trackAppsFlyerEvent(String name) {
        Map<String, Object> eventData = new HashMap();
        eventData.putAll(buildUserProperties());
        AppsFlyerLib.getInstance().trackEvent(this.application, name, eventData);
    }

    private ValueMap buildUserProperties() {
        ValueMap userProperties = new ValueMap();
        userProperties.putValue("appVersion", "1.14.6");
        userProperties.putValue("buildNumber", Integer.valueOf(181));
        userProperties.putValue("device", Build.MANUFACTURER + " " + Build.PRODUCT);
        userProperties.putValue("OS", "Android " + Build.VERSION.RELEASE);
        userProperties.putValue("language", Locale.getDefault().getLanguage());
        userProperties.putValue("region", Locale.getDefault().getCountry());
        // All Realm reads, including the fields taken from the income and savings objects, happen
        // before close; remote-config properties need no Realm and are added after.
        Realm temp = this.realmProvider.openRealm();
        ModelIncome income = temp.where(ModelIncome.class).findFirst();
        if (income != null) {
            userProperties.putValue("hasIncome", Boolean.valueOf(true));
            // hasEstimatedIncome is true only when an income row exists and is marked estimated.
            // With no income row, both flags are false.
            userProperties.putValue("hasEstimatedIncome", Boolean.valueOf(income.realmGet$isEstimated()));
        } else {
            userProperties.putValue("hasIncome", Boolean.valueOf(false));
            userProperties.putValue("hasEstimatedIncome", Boolean.valueOf(false));
        }
        userProperties.putValue("numberOfInstitutions", Long.valueOf(temp.where(ModelPlaidCredential.class).count()));
        Savings savings = temp.where(Savings.class).findFirst();
        // A stored Savings row still reports false unless its own exists() returns true.
        userProperties.putValue("hasClaritySavingsAccount", Boolean.valueOf(savings != null ? savings.exists() : false));
        userProperties.putValue("hasCreditScore", Boolean.valueOf(temp.where(ModelCreditScore.class).count() > 0));
        // Any transaction whose clarityCategory is in TransactionRepository.TRANSFER_CATEGORIES
        // sets this flag.
        userProperties.putValue("hasMadeATransfer", Boolean.valueOf(temp.where(ModelTransaction.class).in("clarityCategory", TransactionRepository.TRANSFER_CATEGORIES).count() > 0));
        temp.close();
        // Added last, so a remote-config key that matches a name above replaces that value.
        userProperties.putAll(RemoteConfig.getProperties());
        return userProperties;
    }

    /**
     * Reads through the offer's credit card detail, so that detail must be non-null.
     * single_card_view is always true in this map.
     */
    public Map<String, Object> creditCardOfferProperties(ModelCreditCardOffer offer) {
        Map<String, Object> properties = new HashMap();
        properties.put("offer_id", offer.realmGet$identifier());
        properties.put("offer_card_id", offer.realmGet$creditCardDetail().realmGet$identifier());
        properties.put("offer_category", offer.realmGet$tag());
        properties.put("single_card_view", Boolean.valueOf(true));
        properties.put("offer_card_name", offer.realmGet$creditCardDetail().realmGet$name());
        properties.put("offer_application_url", offer.realmGet$creditCardDetail().realmGet$applicationUrl());
        return properties;
    }

    public Map<String, Object> applicationStatusProperties(ModelApplicationStatus status) {
        Map<String, Object> properties = new HashMap();
        properties.put("identifier", status.realmGet$identifier());
        properties.put("userInsightId", status.realmGet$userInsightId());
        properties.put("type", status.realmGet$applicationType());
        return properties;
    }

    public Map<String, Object> insightProperties(ModelInsight insight) {
        Map<String, Object> properties = new HashMap();
        properties.put("identifier", insight.realmGet$identifier());
        properties.put("type", insight.realmGet$type());
        properties.put("subtype", insight.realmGet$subType());
        return properties;
    }

    /**
     * The pattern MMM gives the abbreviated month name of the timestamp, as formatted by
     * DateHelper.
     */
    public Map<String, Object> monthProperties(long timestamp) {
        Map<String, Object> properties = new HashMap();
        properties.put("month", DateHelper.formatWithPattern(timestamp, "MMM"));
        return properties;
    }

    public Map<String, Object> billProperties(Bill bill) {
        Map<String, Object> properties = new HashMap();
        properties.put("info", bill.getIdentifier());
        return properties;
    }

    /**
     * Opens its own Realm just for this count and closes it before returning.
     */
    public boolean hasNoInstitutions() {
        Realm realm = this.realmProvider.openRealm();
        boolean noInstitutions = realm.where(ModelPlaidCredential.class).count() == 0;
        realm.close();
        return noInstitutions;
    }

    public void setAttributionData(Map<String, Object> attributionData) {
        this.attributionData = attributionData;
    }
}
