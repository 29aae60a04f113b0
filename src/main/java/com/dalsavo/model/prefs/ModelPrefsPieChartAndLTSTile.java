/*
 * Persists which chart the pie chart and LTS tile shows, as one Realm record under the primary key
 * "current". The mode is stored as a ChartType ordinal that defaults to PIE_CHART, and getMode
 * maps it back to the enum.
 */
package com.dalsavo.model.prefs;

import com.dalsavo.containers.feed.pieChartAndLTS.EpoxyPieChartAndLTS;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class ModelPrefsPieChartAndLTSTile implements BaseRealmObject, RealmModel {

    @PrimaryKey
    public String identifier = "current";

    /**
     * An ordinal of ChartType, so reordering that enum changes what stored values mean.
     */
    public Integer mode;


    public ModelPrefsPieChartAndLTSTile() {
        this.mode = EpoxyPieChartAndLTS.ChartType.PIE_CHART.ordinal();
    }

    @Override
    public boolean isValidData(RealmManager realm) {
        return true;
    }

    public EpoxyPieChartAndLTS.ChartType getMode() {
        // Starts at PIE_CHART, so a null mode, or an index outside ChartType's values that is
        // caught below, still returns it.
        EpoxyPieChartAndLTS.ChartType chartType = EpoxyPieChartAndLTS.ChartType.PIE_CHART;
        try {
            if (mode != null)
                chartType = EpoxyPieChartAndLTS.ChartType.values()[mode];
        } catch (Exception e) {
            // no-op
        }
        return chartType;
    }

    public String realmGet$identifier() {
        return identifier;
    }

    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    public void realmSet$mode(Integer mode) {
        this.mode = mode;
    }
}
