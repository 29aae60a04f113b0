/*
 * Declares the getter and setter pairs that both the proxy and the unmanaged model are cast to, so
 * the static helpers can treat either through one type.
 */
package io.realm;

public interface com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface {
     String realmGet$identifier();
     void realmSet$identifier(String value);
     String realmGet$selectedVendorName();
     void realmSet$selectedVendorName(String value);
     int realmGet$filter();
     void realmSet$filter(int value);
}
