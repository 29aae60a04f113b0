/*
 * Declares the getter and setter pairs for monthIndex, monthDate and income, through which the
 * static copy and insert code reads and writes IncomeHistory objects.
 */
package io.realm;

import com.dalsavo.core.data.model.Income;

public interface com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface {
    public Integer realmGet$monthIndex();
    public void realmSet$monthIndex(Integer value);
    public String realmGet$monthDate();
    public void realmSet$monthDate(String value);
    public Income realmGet$income();
    public void realmSet$income(Income value);
}
