/*
 * Holds a savings transfer that Gson reads from snake_case JSON and Realm stores keyed by its id.
 * isValidData fills the derived fields (date, epochDate, absAmount, name) and makes withdrawal
 * amounts negative. It must run once per freshly parsed object, because a second call would flip a
 * withdrawal back to positive. exists counts a blank account id as no record.
 */
package com.dalsavo.model.claritySavings;

import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class ModelClaritySavingsTransaction implements BaseRealmObject, RealmModel {

  @PrimaryKey @SerializedName("id") public String identifier;
  @Index @SerializedName("account_id") public String accountIdentifier;
  @SerializedName("created_at") public String createdAt;
  @Index public String date;
  /**
   * Midnight UTC of date, in epoch milliseconds, set by isValidData.
   */
  @Index public long epochDate;

  public String name;
  @SerializedName("description") public String type;

  @SerializedName("sent_at") public String sentAt;
  @SerializedName("expected_clearing_date") public String expectedClearingDate;
  @SerializedName("is_failed") public boolean isFailed;
  @SerializedName("canceled_at") public String cancelledAt;

  @SerializedName("pending_deposit_amount") public double pendingDepositAmount;
  @SerializedName("pending_withdrawal_amount") public double pendingWithdrawalAmount;
  @SerializedName("posted_at") String postedDate;
  public double amount;
  /**
   * Magnitude of amount as received, set by isValidData before any sign change.
   */
  public double absAmount;
  public double balance;

  @SerializedName("is_deposit") public boolean isDeposit;

  public String frequency;
  @SerializedName("day_of_week") public int dayOfWeek;
  @SerializedName("day_of_month") public int dayOfMonth;
  @SerializedName("is_active") public boolean isActive;

  public boolean exists() {
    boolean exists = true;
    // A null, empty or blank account id makes this report false.
    if (AppUtils.isBlank(accountIdentifier)) {
      exists = false;
    }
    return exists;
  }

  @Override
  public boolean isValidData(RealmManager realmManager) {
    // Keeps the leading ten characters, the date part. createdAt must hold at least ten
    // characters, or substring throws.
    String dateWithNoTime = createdAt.substring(0, 10);
    // Parsed with the UTC zone, so epochDate is that day's midnight UTC, whatever the device zone
    // is.
    DateTime localDate = new DateTime(dateWithNoTime, DateTimeZone.UTC);
    date = dateWithNoTime;
    epochDate = localDate.getMillis();
    // Computed before the withdrawal negation, so absAmount stays positive for withdrawals too.
    absAmount = Math.abs(amount);
    if (isDeposit) {
      name = "Deposit";
    } else {
      name = "Withdrawal";
      // Example: a withdrawal received as 25.0 ends with amount -25.0, absAmount 25.0 and name
      // "Withdrawal".
      amount = -amount;
    }
    return true;
  }

  public String realmGet$identifier() {
    return identifier;
  }

  public void realmSet$identifier(String identifier) {
    this.identifier = identifier;
  }

  public String realmGet$createdAt() {
    return createdAt;
  }

  public long realmGet$epochDate() {
    return epochDate;
  }

  public String realmGet$name() {
    return name;
  }

  public String realmGet$type() {
    return type;
  }

  public String realmGet$sentAt() {
    return sentAt;
  }

  public boolean realmGet$isFailed() {
    return isFailed;
  }

  public String realmGet$cancelledAt() {
    return cancelledAt;
  }

  public double realmGet$amount() {
    return amount;
  }

  public void realmSet$amount(double amount) {
    this.amount = amount;
  }

  public double realmGet$balance() {
    return balance;
  }
}
