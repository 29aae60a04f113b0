/*
 * Connects each persisted model class to its companion proxy class, so the Realm library has one
 * entry point for describing the schema, looking up columns, creating objects, copying, inserting
 * and detaching across the whole model set. Most methods resolve a model class, walk an if-else
 * chain that compares it with each registered class, and call the matching proxy's static method.
 * When nothing matches, they throw the exception built by getMissingProxyClassException.
 * MODEL_CLASSES is the only state and is fixed once in the static initializer. newInstance fills
 * the shared object context before building a proxy and empties it afterwards.
 */
package io.realm;

import com.dalsavo.core.data.model.Budget;
import com.dalsavo.core.data.model.BudgetCategory;
import com.dalsavo.core.data.model.BudgetResponse;
import com.dalsavo.core.data.model.BudgetWithMeta;
import com.dalsavo.core.data.model.Income;
import com.dalsavo.core.data.model.IncomeHistory;
import com.dalsavo.core.data.model.ModelPrefsTrackExpensesTile;
import com.dalsavo.core.data.model.MonthlySubscription;
import com.dalsavo.core.data.model.Spending;
import com.dalsavo.core.data.model.UserApplicationStatus;
import com.dalsavo.features.loans.models.Image;
import com.dalsavo.features.loans.models.LoanAmount;
import com.dalsavo.features.loans.models.LoanFullOffer;
import com.dalsavo.features.loans.models.LoanOffer;
import com.dalsavo.features.loans.models.LoanOriginator;
import com.dalsavo.features.loans.models.LoanStatus;
import com.dalsavo.features.loans.models.LoanTargetObject;
import com.dalsavo.features.loans.models.LoanTargets;
import com.dalsavo.helpers.realm.classes.RealmInt;
import com.dalsavo.helpers.realm.classes.RealmString;
import com.dalsavo.model.APR;
import com.dalsavo.model.Balance;
import com.dalsavo.model.Bill;
import com.dalsavo.model.BillBrand;
import com.dalsavo.model.BillHistoryObject;
import com.dalsavo.model.BillSelectedMonth;
import com.dalsavo.model.Category;
import com.dalsavo.model.Paycheck;
import com.dalsavo.model.Savings;
import com.dalsavo.model.SavingsTransfer;
import com.dalsavo.model.Transaction;
import com.dalsavo.model.VerifiedAccount;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.account.ModelAccountMeta;
import com.dalsavo.model.account.ModelBalance;
import com.dalsavo.model.acorns.ModelBalanceMeta;
import com.dalsavo.model.acorns.ModelBalanceMetaAccount;
import com.dalsavo.model.acorns.ModelInvestments30Day;
import com.dalsavo.model.acorns.ModelRecurringDepositSettings;
import com.dalsavo.model.applicationStatus.ModelApplicationStatus;
import com.dalsavo.model.applicationStatus.ModelFeedback;
import com.dalsavo.model.applicationStatus.ModelMissingInformation;
import com.dalsavo.model.categorySpending.ModelCategorySpending;
import com.dalsavo.model.categorySpending.ModelCategorySpendingResponse;
import com.dalsavo.model.claritySavings.ModelClaritySavingsTransaction;
import com.dalsavo.model.creditCardOffer.ModelCreditCardDetail;
import com.dalsavo.model.creditCardOffer.ModelCreditCardOffer;
import com.dalsavo.model.creditScore.ModelCreditFactor;
import com.dalsavo.model.creditScore.ModelCreditFactorSet;
import com.dalsavo.model.creditScore.ModelCreditScore;
import com.dalsavo.model.creditScore.ModelExperianProducts;
import com.dalsavo.model.feed.ModelAggregateBalance;
import com.dalsavo.model.feed.ModelReferralInfo;
import com.dalsavo.model.insights.ModelInsight;
import com.dalsavo.model.insights.ModelInsightContainer;
import com.dalsavo.model.insights.ModelInsightData;
import com.dalsavo.model.insights.ModelInsightSubData;
import com.dalsavo.model.institution.Institution;
import com.dalsavo.model.institution.ModelInstitutionLoginCredentials;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.model.misc.ModelSync;
import com.dalsavo.model.prefs.ModelPrefsCategorySpendingTile;
import com.dalsavo.model.prefs.ModelPrefsCreditCardTile;
import com.dalsavo.model.prefs.ModelPrefsPieChartAndLTSTile;
import com.dalsavo.model.prefs.ModelPrefsTransactionsTile;
import com.dalsavo.model.profile.ModelAvatar;
import com.dalsavo.model.profile.ModelNotificationSettings;
import com.dalsavo.model.profile.ModelProfile;
import com.dalsavo.model.transactions.ModelBillProvider;
import com.dalsavo.model.transactions.ModelBrand;
import com.dalsavo.model.transactions.ModelDailyAverage;
import com.dalsavo.model.transactions.ModelSpending;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.model.transactions.ModelTransactionResponse;
import com.dalsavo.model.user.ModelIncome;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The RealmModule annotation marks this mediator as a Realm module, and the model classes it
 * reports are the contents of MODEL_CLASSES. The set, the schema map and each dispatch chain list
 * the same classes in the same order, which makes a missing entry easy to spot when the lists are
 * compared. All of them have to change together when a model class is added, removed or moved to
 * another package, and each chain needs a branch of its own.
 */
@RealmModule
class ClarityLibraryModuleMediator extends RealmProxyMediator {

    /**
     * Read-only set of the model classes this mediator routes, assigned once during class
     * initialization and never reassigned, so getModelClasses can return it directly. The set and
     * the chains are kept in step by hand. A class listed here but lacking a branch in some chain
     * reaches the missing-proxy exception in that method. A class with branches but no entry here
     * is routed when asked for directly, yet never shows up for callers that iterate the set.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 75 matches the number of add calls below. HashSet hands the hint
        // to HashMap, which rounds the table up to 128 buckets with a resize threshold of 96 at
        // the default load factor of 0.75, so all 75 entries fit without a rehash. Going past 96
        // classes would cost one resize and nothing more, since the capacity is only a sizing hint
        // and not a limit.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(75);
        // The order of these add calls is the order every chain below uses, which keeps the lists
        // easy to compare. HashSet does not preserve insertion order, though: anyone iterating
        // getModelClasses sees an order decided by the classes' hash codes. No code may rely on
        // the listing order written here.
        modelClasses.add(ModelPrefsCreditCardTile.class);
        modelClasses.add(ModelPrefsCategorySpendingTile.class);
        modelClasses.add(ModelPrefsPieChartAndLTSTile.class);
        modelClasses.add(ModelPrefsTransactionsTile.class);
        modelClasses.add(ModelSync.class);
        modelClasses.add(ModelInsightContainer.class);
        modelClasses.add(ModelInsightData.class);
        // Adding a class that is already present changes nothing: add returns false and the set
        // still holds one entry for it. A line repeated by mistake would leave the set at 75
        // entries and raise no error.
        modelClasses.add(ModelInsightSubData.class);
        modelClasses.add(ModelInsight.class);
        modelClasses.add(ModelCategorySpending.class);
        modelClasses.add(ModelCategorySpendingResponse.class);
        modelClasses.add(ModelClaritySavingsTransaction.class);
        modelClasses.add(ModelCreditCardDetail.class);
        modelClasses.add(ModelCreditCardOffer.class);
        modelClasses.add(ModelIncome.class);
        modelClasses.add(ModelPlaidCredential.class);
        modelClasses.add(ModelBrand.class);
        modelClasses.add(ModelSpending.class);
        modelClasses.add(ModelTransaction.class);
        modelClasses.add(ModelTransactionResponse.class);
        modelClasses.add(ModelBillProvider.class);
        modelClasses.add(ModelDailyAverage.class);
        modelClasses.add(ModelProfile.class);
        modelClasses.add(ModelNotificationSettings.class);
        modelClasses.add(ModelAvatar.class);
        modelClasses.add(ModelAggregateBalance.class);
        modelClasses.add(ModelReferralInfo.class);
        modelClasses.add(ModelCreditFactorSet.class);
        modelClasses.add(ModelCreditScore.class);
        modelClasses.add(ModelCreditFactor.class);
        modelClasses.add(ModelExperianProducts.class);
        modelClasses.add(ModelBalance.class);
        modelClasses.add(ModelAccountMeta.class);
        modelClasses.add(ModelAccount.class);
        modelClasses.add(ModelApplicationStatus.class);
        modelClasses.add(ModelMissingInformation.class);
        modelClasses.add(ModelFeedback.class);
        modelClasses.add(ModelInvestments30Day.class);
        modelClasses.add(ModelRecurringDepositSettings.class);
        modelClasses.add(ModelBalanceMetaAccount.class);
        modelClasses.add(ModelBalanceMeta.class);
        // RealmString and RealmInt come from a helper package rather than from the domain model
        // packages. They are still registered here, given a schema map entry and routed by every
        // chain exactly like the domain classes, each with its own proxy, so they belong to the
        // same module and the same expected schema.
        modelClasses.add(RealmString.class);
        modelClasses.add(RealmInt.class);
        modelClasses.add(ModelPrefsTrackExpensesTile.class);
        // Income here and ModelIncome above are different Class objects from different packages.
        // Every chain compares with equals on the Class itself, so the two never collide even
        // though their names overlap; each keeps its own proxy, its own schema entry and its own
        // simple name. The same holds for the Spending, Balance and Transaction pairs.
        modelClasses.add(Income.class);
        modelClasses.add(BudgetCategory.class);
        modelClasses.add(UserApplicationStatus.class);
        modelClasses.add(BudgetResponse.class);
        modelClasses.add(Budget.class);
        modelClasses.add(MonthlySubscription.class);
        modelClasses.add(IncomeHistory.class);
        modelClasses.add(BudgetWithMeta.class);
        modelClasses.add(Spending.class);
        // The loan classes come from a feature package rather than the shared model packages, yet
        // they are registered in this single module. Nothing in the mediator groups or separates
        // classes by package, because routing depends only on the Class object being compared.
        modelClasses.add(LoanStatus.class);
        modelClasses.add(LoanFullOffer.class);
        modelClasses.add(Image.class);
        modelClasses.add(LoanOffer.class);
        modelClasses.add(LoanAmount.class);
        modelClasses.add(LoanTargets.class);
        modelClasses.add(LoanOriginator.class);
        modelClasses.add(LoanTargetObject.class);
        modelClasses.add(BillHistoryObject.class);
        modelClasses.add(APR.class);
        modelClasses.add(VerifiedAccount.class);
        modelClasses.add(Category.class);
        modelClasses.add(Paycheck.class);
        modelClasses.add(SavingsTransfer.class);
        modelClasses.add(Institution.class);
        modelClasses.add(ModelInstitutionLoginCredentials.class);
        modelClasses.add(Savings.class);
        modelClasses.add(BillBrand.class);
        modelClasses.add(Balance.class);
        modelClasses.add(Bill.class);
        modelClasses.add(BillSelectedMonth.class);
        modelClasses.add(Transaction.class);
        // Wrapping the local set in Collections.unmodifiableSet makes add, remove and clear throw
        // UnsupportedOperationException for every caller. The local variable goes out of scope
        // when the static block ends, so no reference to the underlying mutable set remains and
        // the view can never change after initialization.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the map of expected object schema descriptions, one entry per registered class, by
     * calling each proxy's static no-argument method. Its keys are the same classes added to
     * MODEL_CLASSES, so the two lists must stay equal. A class present in one and missing from the
     * other would make the set and this map give different answers about what the module contains.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like the set above: 75 entries fit in the 128-bucket table that HashMap builds
        // from this hint, below its resize threshold of 96, so filling the map never rehashes.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(75);
        // Keys are the plain model classes, never the proxy classes, which matches the classes the
        // chains compare against. Each value comes from a static no-argument call on that class's
        // proxy, and the map's declared type requires it to be an OsObjectSchemaInfo.
        infoMap.put(ModelPrefsCreditCardTile.class, com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxy.a());
        infoMap.put(ModelPrefsCategorySpendingTile.class, com_dalsavo_model_prefs_ModelPrefsCategorySpendingTileRealmProxy.a());
        infoMap.put(ModelPrefsPieChartAndLTSTile.class, com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxy.a());
        infoMap.put(ModelPrefsTransactionsTile.class, com_dalsavo_model_prefs_ModelPrefsTransactionsTileRealmProxy.a());
        // Values are computed eagerly, one call after another in the order written. If any proxy's
        // call throws, the exception leaves this method at that point and the caller gets no
        // partial map.
        infoMap.put(ModelSync.class, com_dalsavo_model_misc_ModelSyncRealmProxy.a());
        infoMap.put(ModelInsightContainer.class, com_dalsavo_model_insights_ModelInsightContainerRealmProxy.a());
        infoMap.put(ModelInsightData.class, com_dalsavo_model_insights_ModelInsightDataRealmProxy.a());
        infoMap.put(ModelInsightSubData.class, com_dalsavo_model_insights_ModelInsightSubDataRealmProxy.a());
        infoMap.put(ModelInsight.class, com_dalsavo_model_insights_ModelInsightRealmProxy.a());
        infoMap.put(ModelCategorySpending.class, com_dalsavo_model_categorySpending_ModelCategorySpendingRealmProxy.a());
        infoMap.put(ModelCategorySpendingResponse.class, com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxy.a());
        infoMap.put(ModelClaritySavingsTransaction.class, com_dalsavo_model_claritySavings_ModelClaritySavingsTransactionRealmProxy.a());
        infoMap.put(ModelCreditCardDetail.class, com_dalsavo_model_creditCardOffer_ModelCreditCardDetailRealmProxy.a());
        infoMap.put(ModelCreditCardOffer.class, com_dalsavo_model_creditCardOffer_ModelCreditCardOfferRealmProxy.a());
        infoMap.put(ModelIncome.class, com_dalsavo_model_user_ModelIncomeRealmProxy.a());
        infoMap.put(ModelPlaidCredential.class, com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.a());
        infoMap.put(ModelBrand.class, com_dalsavo_model_transactions_ModelBrandRealmProxy.a());
        infoMap.put(ModelSpending.class, com_dalsavo_model_transactions_ModelSpendingRealmProxy.a());
        infoMap.put(ModelTransaction.class, com_dalsavo_model_transactions_ModelTransactionRealmProxy.a());
        infoMap.put(ModelTransactionResponse.class, com_dalsavo_model_transactions_ModelTransactionResponseRealmProxy.a());
        infoMap.put(ModelBillProvider.class, com_dalsavo_model_transactions_ModelBillProviderRealmProxy.a());
        infoMap.put(ModelDailyAverage.class, com_dalsavo_model_transactions_ModelDailyAverageRealmProxy.a());
        infoMap.put(ModelProfile.class, com_dalsavo_model_profile_ModelProfileRealmProxy.a());
        infoMap.put(ModelNotificationSettings.class, com_dalsavo_model_profile_ModelNotificationSettingsRealmProxy.a());
        infoMap.put(ModelAvatar.class, com_dalsavo_model_profile_ModelAvatarRealmProxy.a());
        infoMap.put(ModelAggregateBalance.class, com_dalsavo_model_feed_ModelAggregateBalanceRealmProxy.a());
        infoMap.put(ModelReferralInfo.class, com_dalsavo_model_feed_ModelReferralInfoRealmProxy.a());
        infoMap.put(ModelCreditFactorSet.class, com_dalsavo_model_creditScore_ModelCreditFactorSetRealmProxy.a());
        infoMap.put(ModelCreditScore.class, com_dalsavo_model_creditScore_ModelCreditScoreRealmProxy.a());
        infoMap.put(ModelCreditFactor.class, com_dalsavo_model_creditScore_ModelCreditFactorRealmProxy.a());
        infoMap.put(ModelExperianProducts.class, com_dalsavo_model_creditScore_ModelExperianProductsRealmProxy.a());
        infoMap.put(ModelBalance.class, com_dalsavo_model_account_ModelBalanceRealmProxy.a());
        infoMap.put(ModelAccountMeta.class, com_dalsavo_model_account_ModelAccountMetaRealmProxy.a());
        infoMap.put(ModelAccount.class, com_dalsavo_model_account_ModelAccountRealmProxy.a());
        infoMap.put(ModelApplicationStatus.class, com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxy.a());
        infoMap.put(ModelMissingInformation.class, com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy.a());
        infoMap.put(ModelFeedback.class, com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy.a());
        infoMap.put(ModelInvestments30Day.class, com_dalsavo_model_acorns_ModelInvestments30DayRealmProxy.a());
        infoMap.put(ModelRecurringDepositSettings.class, com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxy.a());
        infoMap.put(ModelBalanceMetaAccount.class, com_dalsavo_model_acorns_ModelBalanceMetaAccountRealmProxy.a());
        infoMap.put(ModelBalanceMeta.class, com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy.a());
        // RealmString and RealmInt are the two entries filled from the proxy's b() rather than
        // a(). The method name differs per proxy, so when editing, each call has to be checked
        // against its own proxy rather than copied from a neighbouring line.
        infoMap.put(RealmString.class, com_dalsavo_helpers_realm_classes_RealmStringRealmProxy.b());
        infoMap.put(RealmInt.class, com_dalsavo_helpers_realm_classes_RealmIntRealmProxy.b());
        // Each proxy class name is the model's package and class name joined with underscores,
        // followed by RealmProxy. This tile lives in the core data package, so its proxy name
        // starts with that package even though the other preference tiles above come from a prefs
        // package. Moving a model to another package changes its proxy name, and every reference
        // to that proxy in this file changes with it.
        infoMap.put(ModelPrefsTrackExpensesTile.class, com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxy.a());
        infoMap.put(Income.class, com_dalsavo_core_data_model_IncomeRealmProxy.a());
        infoMap.put(BudgetCategory.class, com_dalsavo_core_data_model_BudgetCategoryRealmProxy.a());
        infoMap.put(UserApplicationStatus.class, com_dalsavo_core_data_model_UserApplicationStatusRealmProxy.a());
        infoMap.put(BudgetResponse.class, com_dalsavo_core_data_model_BudgetResponseRealmProxy.a());
        infoMap.put(Budget.class, com_dalsavo_core_data_model_BudgetRealmProxy.a());
        infoMap.put(MonthlySubscription.class, com_dalsavo_core_data_model_MonthlySubscriptionRealmProxy.a());
        infoMap.put(IncomeHistory.class, com_dalsavo_core_data_model_IncomeHistoryRealmProxy.a());
        infoMap.put(BudgetWithMeta.class, com_dalsavo_core_data_model_BudgetWithMetaRealmProxy.a());
        infoMap.put(Spending.class, com_dalsavo_core_data_model_SpendingRealmProxy.a());
        infoMap.put(LoanStatus.class, com_dalsavo_features_loans_models_LoanStatusRealmProxy.a());
        infoMap.put(LoanFullOffer.class, com_dalsavo_features_loans_models_LoanFullOfferRealmProxy.a());
        // Image is a short, generic class name, but the key is the Class object from the loans
        // package. Another class named Image elsewhere would be a different key and would need its
        // own entry, proxy and branches.
        infoMap.put(Image.class, com_dalsavo_features_loans_models_ImageRealmProxy.a());
        infoMap.put(LoanOffer.class, com_dalsavo_features_loans_models_LoanOfferRealmProxy.a());
        infoMap.put(LoanAmount.class, com_dalsavo_features_loans_models_LoanAmountRealmProxy.a());
        infoMap.put(LoanTargets.class, com_dalsavo_features_loans_models_LoanTargetsRealmProxy.a());
        infoMap.put(LoanOriginator.class, com_dalsavo_features_loans_models_LoanOriginatorRealmProxy.a());
        infoMap.put(LoanTargetObject.class, com_dalsavo_features_loans_models_LoanTargetObjectRealmProxy.a());
        infoMap.put(BillHistoryObject.class, com_dalsavo_model_BillHistoryObjectRealmProxy.a());
        infoMap.put(APR.class, com_dalsavo_model_APRRealmProxy.a());
        infoMap.put(VerifiedAccount.class, com_dalsavo_model_VerifiedAccountRealmProxy.a());
        infoMap.put(Category.class, com_dalsavo_model_CategoryRealmProxy.a());
        infoMap.put(Paycheck.class, com_dalsavo_model_PaycheckRealmProxy.a());
        infoMap.put(SavingsTransfer.class, com_dalsavo_model_SavingsTransferRealmProxy.a());
        infoMap.put(Institution.class, com_dalsavo_model_institution_InstitutionRealmProxy.a());
        infoMap.put(ModelInstitutionLoginCredentials.class, com_dalsavo_model_institution_ModelInstitutionLoginCredentialsRealmProxy.a());
        infoMap.put(Savings.class, com_dalsavo_model_SavingsRealmProxy.a());
        infoMap.put(BillBrand.class, com_dalsavo_model_BillBrandRealmProxy.a());
        infoMap.put(Balance.class, com_dalsavo_model_BalanceRealmProxy.a());
        infoMap.put(Bill.class, com_dalsavo_model_BillRealmProxy.a());
        infoMap.put(BillSelectedMonth.class, com_dalsavo_model_BillSelectedMonthRealmProxy.a());
        infoMap.put(Transaction.class, com_dalsavo_model_TransactionRealmProxy.a());
        // A new HashMap is returned on every call, so a caller may modify it without affecting any
        // other caller. The price is that each call repeats all 75 proxy calls instead of reusing
        // an earlier result.
        return infoMap;
    }

    /**
     * Returns the column description for one model class, built against the schema the caller
     * passes in. Unlike the schema map method, it handles a single class per call and forwards
     * schemaInfo to the proxy's one-argument static call, whose result is typed ColumnInfo. The
     * class must be the exact model class: a proxy class equals none of the model classes, so
     * passing one falls through every branch and throws.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited checkClass runs before any comparison, so whatever it rejects never
        // reaches the chain. The same guard appears in getSimpleClassName and newInstance. The
        // copy, insert and detach methods do not call it; they take the class from an object
        // rather than receiving it.
        checkClass(clazz);
        // Class does not override equals, so each test is an identity comparison and only the
        // exact class matches. The order of the branches therefore never changes which one is
        // taken, only how many comparisons run: ModelPrefsCreditCardTile, first in line, needs
        // one, while Transaction, last, needs 75.
        if (clazz.equals(ModelPrefsCreditCardTile.class)) {
            return com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelPrefsCategorySpendingTile.class)) {
            return com_dalsavo_model_prefs_ModelPrefsCategorySpendingTileRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelPrefsPieChartAndLTSTile.class)) {
            return com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelPrefsTransactionsTile.class)) {
            return com_dalsavo_model_prefs_ModelPrefsTransactionsTileRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelSync.class)) {
            return com_dalsavo_model_misc_ModelSyncRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelInsightContainer.class)) {
            return com_dalsavo_model_insights_ModelInsightContainerRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelInsightData.class)) {
            return com_dalsavo_model_insights_ModelInsightDataRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelInsightSubData.class)) {
            return com_dalsavo_model_insights_ModelInsightSubDataRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelInsight.class)) {
            return com_dalsavo_model_insights_ModelInsightRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelCategorySpending.class)) {
            return com_dalsavo_model_categorySpending_ModelCategorySpendingRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelCategorySpendingResponse.class)) {
            return com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelClaritySavingsTransaction.class)) {
            return com_dalsavo_model_claritySavings_ModelClaritySavingsTransactionRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelCreditCardDetail.class)) {
            return com_dalsavo_model_creditCardOffer_ModelCreditCardDetailRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelCreditCardOffer.class)) {
            return com_dalsavo_model_creditCardOffer_ModelCreditCardOfferRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelIncome.class)) {
            return com_dalsavo_model_user_ModelIncomeRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelPlaidCredential.class)) {
            return com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelBrand.class)) {
            return com_dalsavo_model_transactions_ModelBrandRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelSpending.class)) {
            return com_dalsavo_model_transactions_ModelSpendingRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelTransaction.class)) {
            return com_dalsavo_model_transactions_ModelTransactionRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelTransactionResponse.class)) {
            return com_dalsavo_model_transactions_ModelTransactionResponseRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelBillProvider.class)) {
            return com_dalsavo_model_transactions_ModelBillProviderRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelDailyAverage.class)) {
            return com_dalsavo_model_transactions_ModelDailyAverageRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelProfile.class)) {
            return com_dalsavo_model_profile_ModelProfileRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelNotificationSettings.class)) {
            return com_dalsavo_model_profile_ModelNotificationSettingsRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelAvatar.class)) {
            return com_dalsavo_model_profile_ModelAvatarRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelAggregateBalance.class)) {
            return com_dalsavo_model_feed_ModelAggregateBalanceRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelReferralInfo.class)) {
            return com_dalsavo_model_feed_ModelReferralInfoRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelCreditFactorSet.class)) {
            return com_dalsavo_model_creditScore_ModelCreditFactorSetRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelCreditScore.class)) {
            return com_dalsavo_model_creditScore_ModelCreditScoreRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelCreditFactor.class)) {
            return com_dalsavo_model_creditScore_ModelCreditFactorRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelExperianProducts.class)) {
            return com_dalsavo_model_creditScore_ModelExperianProductsRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelBalance.class)) {
            return com_dalsavo_model_account_ModelBalanceRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelAccountMeta.class)) {
            return com_dalsavo_model_account_ModelAccountMetaRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelAccount.class)) {
            return com_dalsavo_model_account_ModelAccountRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelApplicationStatus.class)) {
            return com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelMissingInformation.class)) {
            return com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelFeedback.class)) {
            return com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelInvestments30Day.class)) {
            return com_dalsavo_model_acorns_ModelInvestments30DayRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelRecurringDepositSettings.class)) {
            return com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelBalanceMetaAccount.class)) {
            return com_dalsavo_model_acorns_ModelBalanceMetaAccountRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelBalanceMeta.class)) {
            return com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy.a(schemaInfo);
        } else if (clazz.equals(RealmString.class)) {
            // In this chain RealmString's proxy is reached through its one-argument a, the same
            // name the domain proxies use here, even though its schema map entry above comes from
            // b().
            return com_dalsavo_helpers_realm_classes_RealmStringRealmProxy.a(schemaInfo);
        } else if (clazz.equals(RealmInt.class)) {
            return com_dalsavo_helpers_realm_classes_RealmIntRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelPrefsTrackExpensesTile.class)) {
            return com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Income.class)) {
            return com_dalsavo_core_data_model_IncomeRealmProxy.a(schemaInfo);
        } else if (clazz.equals(BudgetCategory.class)) {
            return com_dalsavo_core_data_model_BudgetCategoryRealmProxy.a(schemaInfo);
        } else if (clazz.equals(UserApplicationStatus.class)) {
            return com_dalsavo_core_data_model_UserApplicationStatusRealmProxy.a(schemaInfo);
        } else if (clazz.equals(BudgetResponse.class)) {
            return com_dalsavo_core_data_model_BudgetResponseRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Budget.class)) {
            return com_dalsavo_core_data_model_BudgetRealmProxy.a(schemaInfo);
        } else if (clazz.equals(MonthlySubscription.class)) {
            return com_dalsavo_core_data_model_MonthlySubscriptionRealmProxy.a(schemaInfo);
        } else if (clazz.equals(IncomeHistory.class)) {
            return com_dalsavo_core_data_model_IncomeHistoryRealmProxy.a(schemaInfo);
        } else if (clazz.equals(BudgetWithMeta.class)) {
            return com_dalsavo_core_data_model_BudgetWithMetaRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Spending.class)) {
            // schemaInfo is forwarded unchanged to whichever proxy matches. This method neither
            // reads nor alters it, so the caller alone decides which schema the column description
            // is built against.
            return com_dalsavo_core_data_model_SpendingRealmProxy.a(schemaInfo);
        } else if (clazz.equals(LoanStatus.class)) {
            return com_dalsavo_features_loans_models_LoanStatusRealmProxy.a(schemaInfo);
        } else if (clazz.equals(LoanFullOffer.class)) {
            return com_dalsavo_features_loans_models_LoanFullOfferRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Image.class)) {
            return com_dalsavo_features_loans_models_ImageRealmProxy.a(schemaInfo);
        } else if (clazz.equals(LoanOffer.class)) {
            return com_dalsavo_features_loans_models_LoanOfferRealmProxy.a(schemaInfo);
        } else if (clazz.equals(LoanAmount.class)) {
            return com_dalsavo_features_loans_models_LoanAmountRealmProxy.a(schemaInfo);
        } else if (clazz.equals(LoanTargets.class)) {
            return com_dalsavo_features_loans_models_LoanTargetsRealmProxy.a(schemaInfo);
        } else if (clazz.equals(LoanOriginator.class)) {
            return com_dalsavo_features_loans_models_LoanOriginatorRealmProxy.a(schemaInfo);
        } else if (clazz.equals(LoanTargetObject.class)) {
            return com_dalsavo_features_loans_models_LoanTargetObjectRealmProxy.a(schemaInfo);
        } else if (clazz.equals(BillHistoryObject.class)) {
            return com_dalsavo_model_BillHistoryObjectRealmProxy.a(schemaInfo);
        } else if (clazz.equals(APR.class)) {
            return com_dalsavo_model_APRRealmProxy.a(schemaInfo);
        } else if (clazz.equals(VerifiedAccount.class)) {
            return com_dalsavo_model_VerifiedAccountRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Category.class)) {
            return com_dalsavo_model_CategoryRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Paycheck.class)) {
            return com_dalsavo_model_PaycheckRealmProxy.a(schemaInfo);
        } else if (clazz.equals(SavingsTransfer.class)) {
            return com_dalsavo_model_SavingsTransferRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Institution.class)) {
            return com_dalsavo_model_institution_InstitutionRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ModelInstitutionLoginCredentials.class)) {
            return com_dalsavo_model_institution_ModelInstitutionLoginCredentialsRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Savings.class)) {
            return com_dalsavo_model_SavingsRealmProxy.a(schemaInfo);
        } else if (clazz.equals(BillBrand.class)) {
            return com_dalsavo_model_BillBrandRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Balance.class)) {
            return com_dalsavo_model_BalanceRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Bill.class)) {
            return com_dalsavo_model_BillRealmProxy.a(schemaInfo);
        } else if (clazz.equals(BillSelectedMonth.class)) {
            return com_dalsavo_model_BillSelectedMonthRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Transaction.class)) {
            // Transaction is the last branch in this chain and in every chain below, so a
            // Transaction class is matched only after 74 failed comparisons, the most any
            // registered class needs.
            return com_dalsavo_model_TransactionRealmProxy.a(schemaInfo);
        } else {
            // Reached when the class passes checkClass but is not registered, for example a proxy
            // class or a model class outside this module. getMissingProxyClassException only
            // builds the exception; the throw here is what ends the call, and no ColumnInfo is
            // returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the bare class name for each registered class as a literal string, so the answer
     * comes from the literal rather than from Class.getSimpleName. The 75 literals all differ from
     * one another, including pairs that share a stem such as Transaction and ModelTransaction, so
     * no two registered classes report the same name.
     */
    @Override
    public String getSimpleClassName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Each literal has to match the class it stands next to. A rename that updates only code
        // references changes the class in the equals test but leaves this string as it was, and
        // the method would then report the old name for the renamed class.
        if (clazz.equals(ModelPrefsCreditCardTile.class)) {
            return "ModelPrefsCreditCardTile";
        } else if (clazz.equals(ModelPrefsCategorySpendingTile.class)) {
            return "ModelPrefsCategorySpendingTile";
        } else if (clazz.equals(ModelPrefsPieChartAndLTSTile.class)) {
            return "ModelPrefsPieChartAndLTSTile";
        } else if (clazz.equals(ModelPrefsTransactionsTile.class)) {
            return "ModelPrefsTransactionsTile";
        } else if (clazz.equals(ModelSync.class)) {
            return "ModelSync";
        } else if (clazz.equals(ModelInsightContainer.class)) {
            return "ModelInsightContainer";
        } else if (clazz.equals(ModelInsightData.class)) {
            return "ModelInsightData";
        } else if (clazz.equals(ModelInsightSubData.class)) {
            return "ModelInsightSubData";
        } else if (clazz.equals(ModelInsight.class)) {
            return "ModelInsight";
        } else if (clazz.equals(ModelCategorySpending.class)) {
            return "ModelCategorySpending";
        } else if (clazz.equals(ModelCategorySpendingResponse.class)) {
            return "ModelCategorySpendingResponse";
        } else if (clazz.equals(ModelClaritySavingsTransaction.class)) {
            return "ModelClaritySavingsTransaction";
        } else if (clazz.equals(ModelCreditCardDetail.class)) {
            return "ModelCreditCardDetail";
        } else if (clazz.equals(ModelCreditCardOffer.class)) {
            return "ModelCreditCardOffer";
        } else if (clazz.equals(ModelIncome.class)) {
            return "ModelIncome";
        } else if (clazz.equals(ModelPlaidCredential.class)) {
            return "ModelPlaidCredential";
        } else if (clazz.equals(ModelBrand.class)) {
            return "ModelBrand";
        } else if (clazz.equals(ModelSpending.class)) {
            return "ModelSpending";
        } else if (clazz.equals(ModelTransaction.class)) {
            return "ModelTransaction";
        } else if (clazz.equals(ModelTransactionResponse.class)) {
            return "ModelTransactionResponse";
        } else if (clazz.equals(ModelBillProvider.class)) {
            return "ModelBillProvider";
        } else if (clazz.equals(ModelDailyAverage.class)) {
            return "ModelDailyAverage";
        } else if (clazz.equals(ModelProfile.class)) {
            return "ModelProfile";
        } else if (clazz.equals(ModelNotificationSettings.class)) {
            return "ModelNotificationSettings";
        } else if (clazz.equals(ModelAvatar.class)) {
            return "ModelAvatar";
        } else if (clazz.equals(ModelAggregateBalance.class)) {
            return "ModelAggregateBalance";
        } else if (clazz.equals(ModelReferralInfo.class)) {
            return "ModelReferralInfo";
        } else if (clazz.equals(ModelCreditFactorSet.class)) {
            return "ModelCreditFactorSet";
        } else if (clazz.equals(ModelCreditScore.class)) {
            return "ModelCreditScore";
        } else if (clazz.equals(ModelCreditFactor.class)) {
            return "ModelCreditFactor";
        } else if (clazz.equals(ModelExperianProducts.class)) {
            return "ModelExperianProducts";
        } else if (clazz.equals(ModelBalance.class)) {
            return "ModelBalance";
        } else if (clazz.equals(ModelAccountMeta.class)) {
            return "ModelAccountMeta";
        } else if (clazz.equals(ModelAccount.class)) {
            return "ModelAccount";
        } else if (clazz.equals(ModelApplicationStatus.class)) {
            return "ModelApplicationStatus";
        } else if (clazz.equals(ModelMissingInformation.class)) {
            return "ModelMissingInformation";
        } else if (clazz.equals(ModelFeedback.class)) {
            return "ModelFeedback";
        } else if (clazz.equals(ModelInvestments30Day.class)) {
            return "ModelInvestments30Day";
        } else if (clazz.equals(ModelRecurringDepositSettings.class)) {
            return "ModelRecurringDepositSettings";
        } else if (clazz.equals(ModelBalanceMetaAccount.class)) {
            return "ModelBalanceMetaAccount";
        } else if (clazz.equals(ModelBalanceMeta.class)) {
            return "ModelBalanceMeta";
        } else if (clazz.equals(RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(RealmInt.class)) {
            return "RealmInt";
        } else if (clazz.equals(ModelPrefsTrackExpensesTile.class)) {
            return "ModelPrefsTrackExpensesTile";
        } else if (clazz.equals(Income.class)) {
            return "Income";
        } else if (clazz.equals(BudgetCategory.class)) {
            return "BudgetCategory";
        } else if (clazz.equals(UserApplicationStatus.class)) {
            return "UserApplicationStatus";
        } else if (clazz.equals(BudgetResponse.class)) {
            return "BudgetResponse";
        } else if (clazz.equals(Budget.class)) {
            return "Budget";
        } else if (clazz.equals(MonthlySubscription.class)) {
            return "MonthlySubscription";
        } else if (clazz.equals(IncomeHistory.class)) {
            return "IncomeHistory";
        } else if (clazz.equals(BudgetWithMeta.class)) {
            return "BudgetWithMeta";
        } else if (clazz.equals(Spending.class)) {
            return "Spending";
        } else if (clazz.equals(LoanStatus.class)) {
            return "LoanStatus";
        } else if (clazz.equals(LoanFullOffer.class)) {
            return "LoanFullOffer";
        } else if (clazz.equals(Image.class)) {
            return "Image";
        } else if (clazz.equals(LoanOffer.class)) {
            return "LoanOffer";
        } else if (clazz.equals(LoanAmount.class)) {
            return "LoanAmount";
        } else if (clazz.equals(LoanTargets.class)) {
            return "LoanTargets";
        } else if (clazz.equals(LoanOriginator.class)) {
            return "LoanOriginator";
        } else if (clazz.equals(LoanTargetObject.class)) {
            return "LoanTargetObject";
        } else if (clazz.equals(BillHistoryObject.class)) {
            return "BillHistoryObject";
        } else if (clazz.equals(APR.class)) {
            // The literal is case-sensitive, like the class name it mirrors, so it has to stay all
            // in capitals to match APR exactly.
            return "APR";
        } else if (clazz.equals(VerifiedAccount.class)) {
            return "VerifiedAccount";
        } else if (clazz.equals(Category.class)) {
            return "Category";
        } else if (clazz.equals(Paycheck.class)) {
            return "Paycheck";
        } else if (clazz.equals(SavingsTransfer.class)) {
            return "SavingsTransfer";
        } else if (clazz.equals(Institution.class)) {
            return "Institution";
        } else if (clazz.equals(ModelInstitutionLoginCredentials.class)) {
            return "ModelInstitutionLoginCredentials";
        } else if (clazz.equals(Savings.class)) {
            return "Savings";
        } else if (clazz.equals(BillBrand.class)) {
            return "BillBrand";
        } else if (clazz.equals(Balance.class)) {
            return "Balance";
        } else if (clazz.equals(Bill.class)) {
            return "Bill";
        } else if (clazz.equals(BillSelectedMonth.class)) {
            return "BillSelectedMonth";
        } else if (clazz.equals(Transaction.class)) {
            return "Transaction";
        } else {
            // Unregistered classes get no fallback name. The method throws rather than returning
            // null or a reflected simple name, so a caller never receives a name for a class that
            // has no proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a fresh proxy for one registered class. The proxy constructors are called with no
     * arguments, so the realm, row, column info, default-value flag and excluded field list reach
     * the new object only through the object context. The context is filled first, then the
     * constructor runs, and the finally block empties the context whether a proxy was returned or
     * an exception escaped.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched before the try, so the finally block holds the same
        // reference to clear even when the set call itself fails.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm while the arguments are
            // evaluated. A value of any other type raises ClassCastException before set is called,
            // and the finally block still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check runs after the context has been filled, inside the try. A rejected
            // class therefore still passes through the finally block, and the context is cleared
            // before the exception leaves.
            checkClass(clazz);

            if (clazz.equals(ModelPrefsCreditCardTile.class)) {
                // clazz.cast succeeds because each proxy is a subtype of the model class it is
                // paired with. The same relationship lets the copy and insert methods recover the
                // model class through getSuperclass. Pairing a branch with the wrong proxy would
                // fail at this cast with ClassCastException.
                return clazz.cast(new com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxy());
            } else if (clazz.equals(ModelPrefsCategorySpendingTile.class)) {
                return clazz.cast(new com_dalsavo_model_prefs_ModelPrefsCategorySpendingTileRealmProxy());
            } else if (clazz.equals(ModelPrefsPieChartAndLTSTile.class)) {
                return clazz.cast(new com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxy());
            } else if (clazz.equals(ModelPrefsTransactionsTile.class)) {
                return clazz.cast(new com_dalsavo_model_prefs_ModelPrefsTransactionsTileRealmProxy());
            } else if (clazz.equals(ModelSync.class)) {
                return clazz.cast(new com_dalsavo_model_misc_ModelSyncRealmProxy());
            } else if (clazz.equals(ModelInsightContainer.class)) {
                return clazz.cast(new com_dalsavo_model_insights_ModelInsightContainerRealmProxy());
            } else if (clazz.equals(ModelInsightData.class)) {
                return clazz.cast(new com_dalsavo_model_insights_ModelInsightDataRealmProxy());
            } else if (clazz.equals(ModelInsightSubData.class)) {
                return clazz.cast(new com_dalsavo_model_insights_ModelInsightSubDataRealmProxy());
            } else if (clazz.equals(ModelInsight.class)) {
                return clazz.cast(new com_dalsavo_model_insights_ModelInsightRealmProxy());
            } else if (clazz.equals(ModelCategorySpending.class)) {
                return clazz.cast(new com_dalsavo_model_categorySpending_ModelCategorySpendingRealmProxy());
            } else if (clazz.equals(ModelCategorySpendingResponse.class)) {
                return clazz.cast(new com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxy());
            } else if (clazz.equals(ModelClaritySavingsTransaction.class)) {
                return clazz.cast(new com_dalsavo_model_claritySavings_ModelClaritySavingsTransactionRealmProxy());
            } else if (clazz.equals(ModelCreditCardDetail.class)) {
                return clazz.cast(new com_dalsavo_model_creditCardOffer_ModelCreditCardDetailRealmProxy());
            } else if (clazz.equals(ModelCreditCardOffer.class)) {
                return clazz.cast(new com_dalsavo_model_creditCardOffer_ModelCreditCardOfferRealmProxy());
            } else if (clazz.equals(ModelIncome.class)) {
                return clazz.cast(new com_dalsavo_model_user_ModelIncomeRealmProxy());
            } else if (clazz.equals(ModelPlaidCredential.class)) {
                return clazz.cast(new com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy());
            } else if (clazz.equals(ModelBrand.class)) {
                return clazz.cast(new com_dalsavo_model_transactions_ModelBrandRealmProxy());
            } else if (clazz.equals(ModelSpending.class)) {
                return clazz.cast(new com_dalsavo_model_transactions_ModelSpendingRealmProxy());
            } else if (clazz.equals(ModelTransaction.class)) {
                return clazz.cast(new com_dalsavo_model_transactions_ModelTransactionRealmProxy());
            } else if (clazz.equals(ModelTransactionResponse.class)) {
                return clazz.cast(new com_dalsavo_model_transactions_ModelTransactionResponseRealmProxy());
            } else if (clazz.equals(ModelBillProvider.class)) {
                return clazz.cast(new com_dalsavo_model_transactions_ModelBillProviderRealmProxy());
            } else if (clazz.equals(ModelDailyAverage.class)) {
                return clazz.cast(new com_dalsavo_model_transactions_ModelDailyAverageRealmProxy());
            } else if (clazz.equals(ModelProfile.class)) {
                return clazz.cast(new com_dalsavo_model_profile_ModelProfileRealmProxy());
            } else if (clazz.equals(ModelNotificationSettings.class)) {
                return clazz.cast(new com_dalsavo_model_profile_ModelNotificationSettingsRealmProxy());
            } else if (clazz.equals(ModelAvatar.class)) {
                return clazz.cast(new com_dalsavo_model_profile_ModelAvatarRealmProxy());
            } else if (clazz.equals(ModelAggregateBalance.class)) {
                return clazz.cast(new com_dalsavo_model_feed_ModelAggregateBalanceRealmProxy());
            } else if (clazz.equals(ModelReferralInfo.class)) {
                return clazz.cast(new com_dalsavo_model_feed_ModelReferralInfoRealmProxy());
            } else if (clazz.equals(ModelCreditFactorSet.class)) {
                return clazz.cast(new com_dalsavo_model_creditScore_ModelCreditFactorSetRealmProxy());
            } else if (clazz.equals(ModelCreditScore.class)) {
                return clazz.cast(new com_dalsavo_model_creditScore_ModelCreditScoreRealmProxy());
            } else if (clazz.equals(ModelCreditFactor.class)) {
                return clazz.cast(new com_dalsavo_model_creditScore_ModelCreditFactorRealmProxy());
            } else if (clazz.equals(ModelExperianProducts.class)) {
                return clazz.cast(new com_dalsavo_model_creditScore_ModelExperianProductsRealmProxy());
            } else if (clazz.equals(ModelBalance.class)) {
                return clazz.cast(new com_dalsavo_model_account_ModelBalanceRealmProxy());
            } else if (clazz.equals(ModelAccountMeta.class)) {
                return clazz.cast(new com_dalsavo_model_account_ModelAccountMetaRealmProxy());
            } else if (clazz.equals(ModelAccount.class)) {
                return clazz.cast(new com_dalsavo_model_account_ModelAccountRealmProxy());
            } else if (clazz.equals(ModelApplicationStatus.class)) {
                return clazz.cast(new com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxy());
            } else if (clazz.equals(ModelMissingInformation.class)) {
                return clazz.cast(new com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy());
            } else if (clazz.equals(ModelFeedback.class)) {
                return clazz.cast(new com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy());
            } else if (clazz.equals(ModelInvestments30Day.class)) {
                return clazz.cast(new com_dalsavo_model_acorns_ModelInvestments30DayRealmProxy());
            } else if (clazz.equals(ModelRecurringDepositSettings.class)) {
                return clazz.cast(new com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxy());
            } else if (clazz.equals(ModelBalanceMetaAccount.class)) {
                return clazz.cast(new com_dalsavo_model_acorns_ModelBalanceMetaAccountRealmProxy());
            } else if (clazz.equals(ModelBalanceMeta.class)) {
                return clazz.cast(new com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy());
            } else if (clazz.equals(RealmString.class)) {
                // The helper wrappers are built with the same no-argument construction as the
                // domain models, so they depend on the object context being filled in exactly the
                // same way.
                return clazz.cast(new com_dalsavo_helpers_realm_classes_RealmStringRealmProxy());
            } else if (clazz.equals(RealmInt.class)) {
                return clazz.cast(new com_dalsavo_helpers_realm_classes_RealmIntRealmProxy());
            } else if (clazz.equals(ModelPrefsTrackExpensesTile.class)) {
                return clazz.cast(new com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxy());
            } else if (clazz.equals(Income.class)) {
                return clazz.cast(new com_dalsavo_core_data_model_IncomeRealmProxy());
            } else if (clazz.equals(BudgetCategory.class)) {
                return clazz.cast(new com_dalsavo_core_data_model_BudgetCategoryRealmProxy());
            } else if (clazz.equals(UserApplicationStatus.class)) {
                return clazz.cast(new com_dalsavo_core_data_model_UserApplicationStatusRealmProxy());
            } else if (clazz.equals(BudgetResponse.class)) {
                return clazz.cast(new com_dalsavo_core_data_model_BudgetResponseRealmProxy());
            } else if (clazz.equals(Budget.class)) {
                return clazz.cast(new com_dalsavo_core_data_model_BudgetRealmProxy());
            } else if (clazz.equals(MonthlySubscription.class)) {
                return clazz.cast(new com_dalsavo_core_data_model_MonthlySubscriptionRealmProxy());
            } else if (clazz.equals(IncomeHistory.class)) {
                return clazz.cast(new com_dalsavo_core_data_model_IncomeHistoryRealmProxy());
            } else if (clazz.equals(BudgetWithMeta.class)) {
                return clazz.cast(new com_dalsavo_core_data_model_BudgetWithMetaRealmProxy());
            } else if (clazz.equals(Spending.class)) {
                return clazz.cast(new com_dalsavo_core_data_model_SpendingRealmProxy());
            } else if (clazz.equals(LoanStatus.class)) {
                return clazz.cast(new com_dalsavo_features_loans_models_LoanStatusRealmProxy());
            } else if (clazz.equals(LoanFullOffer.class)) {
                return clazz.cast(new com_dalsavo_features_loans_models_LoanFullOfferRealmProxy());
            } else if (clazz.equals(Image.class)) {
                return clazz.cast(new com_dalsavo_features_loans_models_ImageRealmProxy());
            } else if (clazz.equals(LoanOffer.class)) {
                return clazz.cast(new com_dalsavo_features_loans_models_LoanOfferRealmProxy());
            } else if (clazz.equals(LoanAmount.class)) {
                return clazz.cast(new com_dalsavo_features_loans_models_LoanAmountRealmProxy());
            } else if (clazz.equals(LoanTargets.class)) {
                return clazz.cast(new com_dalsavo_features_loans_models_LoanTargetsRealmProxy());
            } else if (clazz.equals(LoanOriginator.class)) {
                return clazz.cast(new com_dalsavo_features_loans_models_LoanOriginatorRealmProxy());
            } else if (clazz.equals(LoanTargetObject.class)) {
                return clazz.cast(new com_dalsavo_features_loans_models_LoanTargetObjectRealmProxy());
            } else if (clazz.equals(BillHistoryObject.class)) {
                return clazz.cast(new com_dalsavo_model_BillHistoryObjectRealmProxy());
            } else if (clazz.equals(APR.class)) {
                return clazz.cast(new com_dalsavo_model_APRRealmProxy());
            } else if (clazz.equals(VerifiedAccount.class)) {
                return clazz.cast(new com_dalsavo_model_VerifiedAccountRealmProxy());
            } else if (clazz.equals(Category.class)) {
                return clazz.cast(new com_dalsavo_model_CategoryRealmProxy());
            } else if (clazz.equals(Paycheck.class)) {
                return clazz.cast(new com_dalsavo_model_PaycheckRealmProxy());
            } else if (clazz.equals(SavingsTransfer.class)) {
                return clazz.cast(new com_dalsavo_model_SavingsTransferRealmProxy());
            } else if (clazz.equals(Institution.class)) {
                return clazz.cast(new com_dalsavo_model_institution_InstitutionRealmProxy());
            } else if (clazz.equals(ModelInstitutionLoginCredentials.class)) {
                return clazz.cast(new com_dalsavo_model_institution_ModelInstitutionLoginCredentialsRealmProxy());
            } else if (clazz.equals(Savings.class)) {
                return clazz.cast(new com_dalsavo_model_SavingsRealmProxy());
            } else if (clazz.equals(BillBrand.class)) {
                return clazz.cast(new com_dalsavo_model_BillBrandRealmProxy());
            } else if (clazz.equals(Balance.class)) {
                return clazz.cast(new com_dalsavo_model_BalanceRealmProxy());
            } else if (clazz.equals(Bill.class)) {
                return clazz.cast(new com_dalsavo_model_BillRealmProxy());
            } else if (clazz.equals(BillSelectedMonth.class)) {
                return clazz.cast(new com_dalsavo_model_BillSelectedMonthRealmProxy());
            } else if (clazz.equals(Transaction.class)) {
                return clazz.cast(new com_dalsavo_model_TransactionRealmProxy());
            } else {
                // The missing-proxy exception is thrown inside the try, so this path also empties
                // the object context before the exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally stops the context from keeping the realm, row and column info
            // after this call. Without it, the values set for this object would remain for
            // whatever code reads the context next, including a later construction for a different
            // row.
            objectContext.clear();
        }
    }

    /**
     * Hands out the one set instance built at class initialization, with no copying or allocation
     * per call. Membership tests on it are hash lookups, so checking whether a class is registered
     * does not walk the 75 entries.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Sends an object to its proxy's four-argument static call, together with the realm, the
     * update flag and the caller's cache map, then casts the result back to the caller's type. The
     * class comes from the object, so no checkClass runs here, and an object of an unregistered
     * class is stopped only by the final throw. The cache map is passed through as the same
     * instance the caller supplied.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object is an instance of its proxy class, so getSuperclass turns a Transaction
        // proxy instance back into Transaction. An unmanaged Transaction is not a RealmObjectProxy
        // and is used as it is. Either way the Transaction branch is chosen, so managed and
        // unmanaged objects of one model take the same route. A null obj fails here with
        // NullPointerException at getClass.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // The (E) cast is unchecked because clazz is a Class<?>, whose cast returns Object.
        // clazz.cast still checks at run time that the proxy returned an instance of the resolved
        // model class, and the annotation on the method silences only the compile-time warning.
        if (clazz.equals(ModelPrefsCreditCardTile.class)) {
            return (E) clazz.cast(com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxy.a(realm, (ModelPrefsCreditCardTile) obj, update, cache));
        } else if (clazz.equals(ModelPrefsCategorySpendingTile.class)) {
            return (E) clazz.cast(com_dalsavo_model_prefs_ModelPrefsCategorySpendingTileRealmProxy.a(realm, (ModelPrefsCategorySpendingTile) obj, update, cache));
        } else if (clazz.equals(ModelPrefsPieChartAndLTSTile.class)) {
            return (E) clazz.cast(com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxy.a(realm, (ModelPrefsPieChartAndLTSTile) obj, update, cache));
        } else if (clazz.equals(ModelPrefsTransactionsTile.class)) {
            return (E) clazz.cast(com_dalsavo_model_prefs_ModelPrefsTransactionsTileRealmProxy.a(realm, (ModelPrefsTransactionsTile) obj, update, cache));
        } else if (clazz.equals(ModelSync.class)) {
            return (E) clazz.cast(com_dalsavo_model_misc_ModelSyncRealmProxy.a(realm, (ModelSync) obj, update, cache));
        } else if (clazz.equals(ModelInsightContainer.class)) {
            // The cast of obj to the branch's model type cannot fail here. The branch was chosen
            // because the object's class, or its superclass for a proxy, equals that model class,
            // so the object is an instance of it.
            return (E) clazz.cast(com_dalsavo_model_insights_ModelInsightContainerRealmProxy.a(realm, (ModelInsightContainer) obj, update, cache));
        } else if (clazz.equals(ModelInsightData.class)) {
            return (E) clazz.cast(com_dalsavo_model_insights_ModelInsightDataRealmProxy.a(realm, (ModelInsightData) obj, update, cache));
        } else if (clazz.equals(ModelInsightSubData.class)) {
            return (E) clazz.cast(com_dalsavo_model_insights_ModelInsightSubDataRealmProxy.a(realm, (ModelInsightSubData) obj, update, cache));
        } else if (clazz.equals(ModelInsight.class)) {
            return (E) clazz.cast(com_dalsavo_model_insights_ModelInsightRealmProxy.a(realm, (ModelInsight) obj, update, cache));
        } else if (clazz.equals(ModelCategorySpending.class)) {
            return (E) clazz.cast(com_dalsavo_model_categorySpending_ModelCategorySpendingRealmProxy.a(realm, (ModelCategorySpending) obj, update, cache));
        } else if (clazz.equals(ModelCategorySpendingResponse.class)) {
            return (E) clazz.cast(com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxy.a(realm, (ModelCategorySpendingResponse) obj, update, cache));
        } else if (clazz.equals(ModelClaritySavingsTransaction.class)) {
            return (E) clazz.cast(com_dalsavo_model_claritySavings_ModelClaritySavingsTransactionRealmProxy.a(realm, (ModelClaritySavingsTransaction) obj, update, cache));
        } else if (clazz.equals(ModelCreditCardDetail.class)) {
            return (E) clazz.cast(com_dalsavo_model_creditCardOffer_ModelCreditCardDetailRealmProxy.a(realm, (ModelCreditCardDetail) obj, update, cache));
        } else if (clazz.equals(ModelCreditCardOffer.class)) {
            return (E) clazz.cast(com_dalsavo_model_creditCardOffer_ModelCreditCardOfferRealmProxy.a(realm, (ModelCreditCardOffer) obj, update, cache));
        } else if (clazz.equals(ModelIncome.class)) {
            return (E) clazz.cast(com_dalsavo_model_user_ModelIncomeRealmProxy.a(realm, (ModelIncome) obj, update, cache));
        } else if (clazz.equals(ModelPlaidCredential.class)) {
            return (E) clazz.cast(com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.a(realm, (ModelPlaidCredential) obj, update, cache));
        } else if (clazz.equals(ModelBrand.class)) {
            return (E) clazz.cast(com_dalsavo_model_transactions_ModelBrandRealmProxy.a(realm, (ModelBrand) obj, update, cache));
        } else if (clazz.equals(ModelSpending.class)) {
            return (E) clazz.cast(com_dalsavo_model_transactions_ModelSpendingRealmProxy.a(realm, (ModelSpending) obj, update, cache));
        } else if (clazz.equals(ModelTransaction.class)) {
            return (E) clazz.cast(com_dalsavo_model_transactions_ModelTransactionRealmProxy.a(realm, (ModelTransaction) obj, update, cache));
        } else if (clazz.equals(ModelTransactionResponse.class)) {
            return (E) clazz.cast(com_dalsavo_model_transactions_ModelTransactionResponseRealmProxy.a(realm, (ModelTransactionResponse) obj, update, cache));
        } else if (clazz.equals(ModelBillProvider.class)) {
            return (E) clazz.cast(com_dalsavo_model_transactions_ModelBillProviderRealmProxy.a(realm, (ModelBillProvider) obj, update, cache));
        } else if (clazz.equals(ModelDailyAverage.class)) {
            return (E) clazz.cast(com_dalsavo_model_transactions_ModelDailyAverageRealmProxy.a(realm, (ModelDailyAverage) obj, update, cache));
        } else if (clazz.equals(ModelProfile.class)) {
            return (E) clazz.cast(com_dalsavo_model_profile_ModelProfileRealmProxy.a(realm, (ModelProfile) obj, update, cache));
        } else if (clazz.equals(ModelNotificationSettings.class)) {
            return (E) clazz.cast(com_dalsavo_model_profile_ModelNotificationSettingsRealmProxy.a(realm, (ModelNotificationSettings) obj, update, cache));
        } else if (clazz.equals(ModelAvatar.class)) {
            return (E) clazz.cast(com_dalsavo_model_profile_ModelAvatarRealmProxy.a(realm, (ModelAvatar) obj, update, cache));
        } else if (clazz.equals(ModelAggregateBalance.class)) {
            return (E) clazz.cast(com_dalsavo_model_feed_ModelAggregateBalanceRealmProxy.a(realm, (ModelAggregateBalance) obj, update, cache));
        } else if (clazz.equals(ModelReferralInfo.class)) {
            return (E) clazz.cast(com_dalsavo_model_feed_ModelReferralInfoRealmProxy.a(realm, (ModelReferralInfo) obj, update, cache));
        } else if (clazz.equals(ModelCreditFactorSet.class)) {
            return (E) clazz.cast(com_dalsavo_model_creditScore_ModelCreditFactorSetRealmProxy.a(realm, (ModelCreditFactorSet) obj, update, cache));
        } else if (clazz.equals(ModelCreditScore.class)) {
            return (E) clazz.cast(com_dalsavo_model_creditScore_ModelCreditScoreRealmProxy.a(realm, (ModelCreditScore) obj, update, cache));
        } else if (clazz.equals(ModelCreditFactor.class)) {
            return (E) clazz.cast(com_dalsavo_model_creditScore_ModelCreditFactorRealmProxy.a(realm, (ModelCreditFactor) obj, update, cache));
        } else if (clazz.equals(ModelExperianProducts.class)) {
            return (E) clazz.cast(com_dalsavo_model_creditScore_ModelExperianProductsRealmProxy.a(realm, (ModelExperianProducts) obj, update, cache));
        } else if (clazz.equals(ModelBalance.class)) {
            return (E) clazz.cast(com_dalsavo_model_account_ModelBalanceRealmProxy.a(realm, (ModelBalance) obj, update, cache));
        } else if (clazz.equals(ModelAccountMeta.class)) {
            return (E) clazz.cast(com_dalsavo_model_account_ModelAccountMetaRealmProxy.a(realm, (ModelAccountMeta) obj, update, cache));
        } else if (clazz.equals(ModelAccount.class)) {
            return (E) clazz.cast(com_dalsavo_model_account_ModelAccountRealmProxy.a(realm, (ModelAccount) obj, update, cache));
        } else if (clazz.equals(ModelApplicationStatus.class)) {
            return (E) clazz.cast(com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxy.a(realm, (ModelApplicationStatus) obj, update, cache));
        } else if (clazz.equals(ModelMissingInformation.class)) {
            return (E) clazz.cast(com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy.a(realm, (ModelMissingInformation) obj, update, cache));
        } else if (clazz.equals(ModelFeedback.class)) {
            return (E) clazz.cast(com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy.a(realm, (ModelFeedback) obj, update, cache));
        } else if (clazz.equals(ModelInvestments30Day.class)) {
            return (E) clazz.cast(com_dalsavo_model_acorns_ModelInvestments30DayRealmProxy.a(realm, (ModelInvestments30Day) obj, update, cache));
        } else if (clazz.equals(ModelRecurringDepositSettings.class)) {
            return (E) clazz.cast(com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxy.a(realm, (ModelRecurringDepositSettings) obj, update, cache));
        } else if (clazz.equals(ModelBalanceMetaAccount.class)) {
            return (E) clazz.cast(com_dalsavo_model_acorns_ModelBalanceMetaAccountRealmProxy.a(realm, (ModelBalanceMetaAccount) obj, update, cache));
        } else if (clazz.equals(ModelBalanceMeta.class)) {
            return (E) clazz.cast(com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy.a(realm, (ModelBalanceMeta) obj, update, cache));
        } else if (clazz.equals(RealmString.class)) {
            // The update flag is forwarded unchanged. This mediator never reads it, so whatever
            // the flag selects is decided inside the proxy.
            return (E) clazz.cast(com_dalsavo_helpers_realm_classes_RealmStringRealmProxy.a(realm, (RealmString) obj, update, cache));
        } else if (clazz.equals(RealmInt.class)) {
            return (E) clazz.cast(com_dalsavo_helpers_realm_classes_RealmIntRealmProxy.a(realm, (RealmInt) obj, update, cache));
        } else if (clazz.equals(ModelPrefsTrackExpensesTile.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxy.a(realm, (ModelPrefsTrackExpensesTile) obj, update, cache));
        } else if (clazz.equals(Income.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_IncomeRealmProxy.a(realm, (Income) obj, update, cache));
        } else if (clazz.equals(BudgetCategory.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_BudgetCategoryRealmProxy.a(realm, (BudgetCategory) obj, update, cache));
        } else if (clazz.equals(UserApplicationStatus.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_UserApplicationStatusRealmProxy.a(realm, (UserApplicationStatus) obj, update, cache));
        } else if (clazz.equals(BudgetResponse.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_BudgetResponseRealmProxy.a(realm, (BudgetResponse) obj, update, cache));
        } else if (clazz.equals(Budget.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_BudgetRealmProxy.a(realm, (Budget) obj, update, cache));
        } else if (clazz.equals(MonthlySubscription.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_MonthlySubscriptionRealmProxy.a(realm, (MonthlySubscription) obj, update, cache));
        } else if (clazz.equals(IncomeHistory.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_IncomeHistoryRealmProxy.a(realm, (IncomeHistory) obj, update, cache));
        } else if (clazz.equals(BudgetWithMeta.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_BudgetWithMetaRealmProxy.a(realm, (BudgetWithMeta) obj, update, cache));
        } else if (clazz.equals(Spending.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_SpendingRealmProxy.a(realm, (Spending) obj, update, cache));
        } else if (clazz.equals(LoanStatus.class)) {
            return (E) clazz.cast(com_dalsavo_features_loans_models_LoanStatusRealmProxy.a(realm, (LoanStatus) obj, update, cache));
        } else if (clazz.equals(LoanFullOffer.class)) {
            return (E) clazz.cast(com_dalsavo_features_loans_models_LoanFullOfferRealmProxy.a(realm, (LoanFullOffer) obj, update, cache));
        } else if (clazz.equals(Image.class)) {
            return (E) clazz.cast(com_dalsavo_features_loans_models_ImageRealmProxy.a(realm, (Image) obj, update, cache));
        } else if (clazz.equals(LoanOffer.class)) {
            return (E) clazz.cast(com_dalsavo_features_loans_models_LoanOfferRealmProxy.a(realm, (LoanOffer) obj, update, cache));
        } else if (clazz.equals(LoanAmount.class)) {
            return (E) clazz.cast(com_dalsavo_features_loans_models_LoanAmountRealmProxy.a(realm, (LoanAmount) obj, update, cache));
        } else if (clazz.equals(LoanTargets.class)) {
            return (E) clazz.cast(com_dalsavo_features_loans_models_LoanTargetsRealmProxy.a(realm, (LoanTargets) obj, update, cache));
        } else if (clazz.equals(LoanOriginator.class)) {
            return (E) clazz.cast(com_dalsavo_features_loans_models_LoanOriginatorRealmProxy.a(realm, (LoanOriginator) obj, update, cache));
        } else if (clazz.equals(LoanTargetObject.class)) {
            return (E) clazz.cast(com_dalsavo_features_loans_models_LoanTargetObjectRealmProxy.a(realm, (LoanTargetObject) obj, update, cache));
        } else if (clazz.equals(BillHistoryObject.class)) {
            return (E) clazz.cast(com_dalsavo_model_BillHistoryObjectRealmProxy.a(realm, (BillHistoryObject) obj, update, cache));
        } else if (clazz.equals(APR.class)) {
            return (E) clazz.cast(com_dalsavo_model_APRRealmProxy.a(realm, (APR) obj, update, cache));
        } else if (clazz.equals(VerifiedAccount.class)) {
            return (E) clazz.cast(com_dalsavo_model_VerifiedAccountRealmProxy.a(realm, (VerifiedAccount) obj, update, cache));
        } else if (clazz.equals(Category.class)) {
            return (E) clazz.cast(com_dalsavo_model_CategoryRealmProxy.a(realm, (Category) obj, update, cache));
        } else if (clazz.equals(Paycheck.class)) {
            return (E) clazz.cast(com_dalsavo_model_PaycheckRealmProxy.a(realm, (Paycheck) obj, update, cache));
        } else if (clazz.equals(SavingsTransfer.class)) {
            return (E) clazz.cast(com_dalsavo_model_SavingsTransferRealmProxy.a(realm, (SavingsTransfer) obj, update, cache));
        } else if (clazz.equals(Institution.class)) {
            return (E) clazz.cast(com_dalsavo_model_institution_InstitutionRealmProxy.a(realm, (Institution) obj, update, cache));
        } else if (clazz.equals(ModelInstitutionLoginCredentials.class)) {
            return (E) clazz.cast(com_dalsavo_model_institution_ModelInstitutionLoginCredentialsRealmProxy.a(realm, (ModelInstitutionLoginCredentials) obj, update, cache));
        } else if (clazz.equals(Savings.class)) {
            return (E) clazz.cast(com_dalsavo_model_SavingsRealmProxy.a(realm, (Savings) obj, update, cache));
        } else if (clazz.equals(BillBrand.class)) {
            return (E) clazz.cast(com_dalsavo_model_BillBrandRealmProxy.a(realm, (BillBrand) obj, update, cache));
        } else if (clazz.equals(Balance.class)) {
            return (E) clazz.cast(com_dalsavo_model_BalanceRealmProxy.a(realm, (Balance) obj, update, cache));
        } else if (clazz.equals(Bill.class)) {
            return (E) clazz.cast(com_dalsavo_model_BillRealmProxy.a(realm, (Bill) obj, update, cache));
        } else if (clazz.equals(BillSelectedMonth.class)) {
            return (E) clazz.cast(com_dalsavo_model_BillSelectedMonthRealmProxy.a(realm, (BillSelectedMonth) obj, update, cache));
        } else if (clazz.equals(Transaction.class)) {
            return (E) clazz.cast(com_dalsavo_model_TransactionRealmProxy.a(realm, (Transaction) obj, update, cache));
        } else {
            // Reached for any class outside the registered list. That includes a subclass of a
            // model class that is not itself a proxy: such an object resolves to its own class,
            // which equals none of the branches.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through its proxy's three-argument static call, passing along the caller's
     * cache map of model objects to Long values. Nothing is returned and any result of the proxy
     * call is discarded. The proxy method is also named a, like the one copyOrUpdate uses, but the
     * different argument list selects a different overload.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A null object fails here with NullPointerException: instanceof yields false for null, so
        // the code falls through to object.getClass(). The same resolution as in copyOrUpdate maps
        // a proxy instance back to its model class.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // As in the other chains, branch order affects only speed. ModelPrefsTrackExpensesTile,
        // the forty-fourth class in the list, is matched after 43 failed comparisons.
        if (clazz.equals(ModelPrefsCreditCardTile.class)) {
            com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxy.a(realm, (ModelPrefsCreditCardTile) object, cache);
        } else if (clazz.equals(ModelPrefsCategorySpendingTile.class)) {
            com_dalsavo_model_prefs_ModelPrefsCategorySpendingTileRealmProxy.a(realm, (ModelPrefsCategorySpendingTile) object, cache);
        } else if (clazz.equals(ModelPrefsPieChartAndLTSTile.class)) {
            com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxy.a(realm, (ModelPrefsPieChartAndLTSTile) object, cache);
        } else if (clazz.equals(ModelPrefsTransactionsTile.class)) {
            com_dalsavo_model_prefs_ModelPrefsTransactionsTileRealmProxy.a(realm, (ModelPrefsTransactionsTile) object, cache);
        } else if (clazz.equals(ModelSync.class)) {
            com_dalsavo_model_misc_ModelSyncRealmProxy.a(realm, (ModelSync) object, cache);
        } else if (clazz.equals(ModelInsightContainer.class)) {
            com_dalsavo_model_insights_ModelInsightContainerRealmProxy.a(realm, (ModelInsightContainer) object, cache);
        } else if (clazz.equals(ModelInsightData.class)) {
            com_dalsavo_model_insights_ModelInsightDataRealmProxy.a(realm, (ModelInsightData) object, cache);
        } else if (clazz.equals(ModelInsightSubData.class)) {
            com_dalsavo_model_insights_ModelInsightSubDataRealmProxy.a(realm, (ModelInsightSubData) object, cache);
        } else if (clazz.equals(ModelInsight.class)) {
            com_dalsavo_model_insights_ModelInsightRealmProxy.a(realm, (ModelInsight) object, cache);
        } else if (clazz.equals(ModelCategorySpending.class)) {
            com_dalsavo_model_categorySpending_ModelCategorySpendingRealmProxy.a(realm, (ModelCategorySpending) object, cache);
        } else if (clazz.equals(ModelCategorySpendingResponse.class)) {
            com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxy.a(realm, (ModelCategorySpendingResponse) object, cache);
        } else if (clazz.equals(ModelClaritySavingsTransaction.class)) {
            com_dalsavo_model_claritySavings_ModelClaritySavingsTransactionRealmProxy.a(realm, (ModelClaritySavingsTransaction) object, cache);
        } else if (clazz.equals(ModelCreditCardDetail.class)) {
            com_dalsavo_model_creditCardOffer_ModelCreditCardDetailRealmProxy.a(realm, (ModelCreditCardDetail) object, cache);
        } else if (clazz.equals(ModelCreditCardOffer.class)) {
            com_dalsavo_model_creditCardOffer_ModelCreditCardOfferRealmProxy.a(realm, (ModelCreditCardOffer) object, cache);
        } else if (clazz.equals(ModelIncome.class)) {
            com_dalsavo_model_user_ModelIncomeRealmProxy.a(realm, (ModelIncome) object, cache);
        } else if (clazz.equals(ModelPlaidCredential.class)) {
            com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.a(realm, (ModelPlaidCredential) object, cache);
        } else if (clazz.equals(ModelBrand.class)) {
            com_dalsavo_model_transactions_ModelBrandRealmProxy.a(realm, (ModelBrand) object, cache);
        } else if (clazz.equals(ModelSpending.class)) {
            com_dalsavo_model_transactions_ModelSpendingRealmProxy.a(realm, (ModelSpending) object, cache);
        } else if (clazz.equals(ModelTransaction.class)) {
            com_dalsavo_model_transactions_ModelTransactionRealmProxy.a(realm, (ModelTransaction) object, cache);
        } else if (clazz.equals(ModelTransactionResponse.class)) {
            com_dalsavo_model_transactions_ModelTransactionResponseRealmProxy.a(realm, (ModelTransactionResponse) object, cache);
        } else if (clazz.equals(ModelBillProvider.class)) {
            com_dalsavo_model_transactions_ModelBillProviderRealmProxy.a(realm, (ModelBillProvider) object, cache);
        } else if (clazz.equals(ModelDailyAverage.class)) {
            com_dalsavo_model_transactions_ModelDailyAverageRealmProxy.a(realm, (ModelDailyAverage) object, cache);
        } else if (clazz.equals(ModelProfile.class)) {
            com_dalsavo_model_profile_ModelProfileRealmProxy.a(realm, (ModelProfile) object, cache);
        } else if (clazz.equals(ModelNotificationSettings.class)) {
            com_dalsavo_model_profile_ModelNotificationSettingsRealmProxy.a(realm, (ModelNotificationSettings) object, cache);
        } else if (clazz.equals(ModelAvatar.class)) {
            com_dalsavo_model_profile_ModelAvatarRealmProxy.a(realm, (ModelAvatar) object, cache);
        } else if (clazz.equals(ModelAggregateBalance.class)) {
            com_dalsavo_model_feed_ModelAggregateBalanceRealmProxy.a(realm, (ModelAggregateBalance) object, cache);
        } else if (clazz.equals(ModelReferralInfo.class)) {
            com_dalsavo_model_feed_ModelReferralInfoRealmProxy.a(realm, (ModelReferralInfo) object, cache);
        } else if (clazz.equals(ModelCreditFactorSet.class)) {
            com_dalsavo_model_creditScore_ModelCreditFactorSetRealmProxy.a(realm, (ModelCreditFactorSet) object, cache);
        } else if (clazz.equals(ModelCreditScore.class)) {
            com_dalsavo_model_creditScore_ModelCreditScoreRealmProxy.a(realm, (ModelCreditScore) object, cache);
        } else if (clazz.equals(ModelCreditFactor.class)) {
            com_dalsavo_model_creditScore_ModelCreditFactorRealmProxy.a(realm, (ModelCreditFactor) object, cache);
        } else if (clazz.equals(ModelExperianProducts.class)) {
            com_dalsavo_model_creditScore_ModelExperianProductsRealmProxy.a(realm, (ModelExperianProducts) object, cache);
        } else if (clazz.equals(ModelBalance.class)) {
            com_dalsavo_model_account_ModelBalanceRealmProxy.a(realm, (ModelBalance) object, cache);
        } else if (clazz.equals(ModelAccountMeta.class)) {
            com_dalsavo_model_account_ModelAccountMetaRealmProxy.a(realm, (ModelAccountMeta) object, cache);
        } else if (clazz.equals(ModelAccount.class)) {
            com_dalsavo_model_account_ModelAccountRealmProxy.a(realm, (ModelAccount) object, cache);
        } else if (clazz.equals(ModelApplicationStatus.class)) {
            com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxy.a(realm, (ModelApplicationStatus) object, cache);
        } else if (clazz.equals(ModelMissingInformation.class)) {
            com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy.a(realm, (ModelMissingInformation) object, cache);
        } else if (clazz.equals(ModelFeedback.class)) {
            com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy.a(realm, (ModelFeedback) object, cache);
        } else if (clazz.equals(ModelInvestments30Day.class)) {
            com_dalsavo_model_acorns_ModelInvestments30DayRealmProxy.a(realm, (ModelInvestments30Day) object, cache);
        } else if (clazz.equals(ModelRecurringDepositSettings.class)) {
            com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxy.a(realm, (ModelRecurringDepositSettings) object, cache);
        } else if (clazz.equals(ModelBalanceMetaAccount.class)) {
            com_dalsavo_model_acorns_ModelBalanceMetaAccountRealmProxy.a(realm, (ModelBalanceMetaAccount) object, cache);
        } else if (clazz.equals(ModelBalanceMeta.class)) {
            com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy.a(realm, (ModelBalanceMeta) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            com_dalsavo_helpers_realm_classes_RealmStringRealmProxy.a(realm, (RealmString) object, cache);
        } else if (clazz.equals(RealmInt.class)) {
            // The cache map is declared with Long values and is handed over without being read
            // here, so whatever the proxy stores in it stays with the caller after the call.
            com_dalsavo_helpers_realm_classes_RealmIntRealmProxy.a(realm, (RealmInt) object, cache);
        } else if (clazz.equals(ModelPrefsTrackExpensesTile.class)) {
            com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxy.a(realm, (ModelPrefsTrackExpensesTile) object, cache);
        } else if (clazz.equals(Income.class)) {
            com_dalsavo_core_data_model_IncomeRealmProxy.a(realm, (Income) object, cache);
        } else if (clazz.equals(BudgetCategory.class)) {
            com_dalsavo_core_data_model_BudgetCategoryRealmProxy.a(realm, (BudgetCategory) object, cache);
        } else if (clazz.equals(UserApplicationStatus.class)) {
            com_dalsavo_core_data_model_UserApplicationStatusRealmProxy.a(realm, (UserApplicationStatus) object, cache);
        } else if (clazz.equals(BudgetResponse.class)) {
            com_dalsavo_core_data_model_BudgetResponseRealmProxy.a(realm, (BudgetResponse) object, cache);
        } else if (clazz.equals(Budget.class)) {
            com_dalsavo_core_data_model_BudgetRealmProxy.a(realm, (Budget) object, cache);
        } else if (clazz.equals(MonthlySubscription.class)) {
            com_dalsavo_core_data_model_MonthlySubscriptionRealmProxy.a(realm, (MonthlySubscription) object, cache);
        } else if (clazz.equals(IncomeHistory.class)) {
            com_dalsavo_core_data_model_IncomeHistoryRealmProxy.a(realm, (IncomeHistory) object, cache);
        } else if (clazz.equals(BudgetWithMeta.class)) {
            com_dalsavo_core_data_model_BudgetWithMetaRealmProxy.a(realm, (BudgetWithMeta) object, cache);
        } else if (clazz.equals(Spending.class)) {
            com_dalsavo_core_data_model_SpendingRealmProxy.a(realm, (Spending) object, cache);
        } else if (clazz.equals(LoanStatus.class)) {
            com_dalsavo_features_loans_models_LoanStatusRealmProxy.a(realm, (LoanStatus) object, cache);
        } else if (clazz.equals(LoanFullOffer.class)) {
            com_dalsavo_features_loans_models_LoanFullOfferRealmProxy.a(realm, (LoanFullOffer) object, cache);
        } else if (clazz.equals(Image.class)) {
            com_dalsavo_features_loans_models_ImageRealmProxy.a(realm, (Image) object, cache);
        } else if (clazz.equals(LoanOffer.class)) {
            com_dalsavo_features_loans_models_LoanOfferRealmProxy.a(realm, (LoanOffer) object, cache);
        } else if (clazz.equals(LoanAmount.class)) {
            com_dalsavo_features_loans_models_LoanAmountRealmProxy.a(realm, (LoanAmount) object, cache);
        } else if (clazz.equals(LoanTargets.class)) {
            com_dalsavo_features_loans_models_LoanTargetsRealmProxy.a(realm, (LoanTargets) object, cache);
        } else if (clazz.equals(LoanOriginator.class)) {
            com_dalsavo_features_loans_models_LoanOriginatorRealmProxy.a(realm, (LoanOriginator) object, cache);
        } else if (clazz.equals(LoanTargetObject.class)) {
            com_dalsavo_features_loans_models_LoanTargetObjectRealmProxy.a(realm, (LoanTargetObject) object, cache);
        } else if (clazz.equals(BillHistoryObject.class)) {
            com_dalsavo_model_BillHistoryObjectRealmProxy.a(realm, (BillHistoryObject) object, cache);
        } else if (clazz.equals(APR.class)) {
            com_dalsavo_model_APRRealmProxy.a(realm, (APR) object, cache);
        } else if (clazz.equals(VerifiedAccount.class)) {
            com_dalsavo_model_VerifiedAccountRealmProxy.a(realm, (VerifiedAccount) object, cache);
        } else if (clazz.equals(Category.class)) {
            com_dalsavo_model_CategoryRealmProxy.a(realm, (Category) object, cache);
        } else if (clazz.equals(Paycheck.class)) {
            com_dalsavo_model_PaycheckRealmProxy.a(realm, (Paycheck) object, cache);
        } else if (clazz.equals(SavingsTransfer.class)) {
            com_dalsavo_model_SavingsTransferRealmProxy.a(realm, (SavingsTransfer) object, cache);
        } else if (clazz.equals(Institution.class)) {
            com_dalsavo_model_institution_InstitutionRealmProxy.a(realm, (Institution) object, cache);
        } else if (clazz.equals(ModelInstitutionLoginCredentials.class)) {
            com_dalsavo_model_institution_ModelInstitutionLoginCredentialsRealmProxy.a(realm, (ModelInstitutionLoginCredentials) object, cache);
        } else if (clazz.equals(Savings.class)) {
            com_dalsavo_model_SavingsRealmProxy.a(realm, (Savings) object, cache);
        } else if (clazz.equals(BillBrand.class)) {
            com_dalsavo_model_BillBrandRealmProxy.a(realm, (BillBrand) object, cache);
        } else if (clazz.equals(Balance.class)) {
            com_dalsavo_model_BalanceRealmProxy.a(realm, (Balance) object, cache);
        } else if (clazz.equals(Bill.class)) {
            com_dalsavo_model_BillRealmProxy.a(realm, (Bill) object, cache);
        } else if (clazz.equals(BillSelectedMonth.class)) {
            com_dalsavo_model_BillSelectedMonthRealmProxy.a(realm, (BillSelectedMonth) object, cache);
        } else if (clazz.equals(Transaction.class)) {
            com_dalsavo_model_TransactionRealmProxy.a(realm, (Transaction) object, cache);
        } else {
            // The object is written only after a branch has matched. An unregistered object ends
            // here with nothing written and the cache map left exactly as the caller passed it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Routes one object like insert does, but each branch calls the proxy's b overload with the
     * realm, object and cache. The single-object update path and the plain insert path therefore
     * stay separate all the way into the proxy classes.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Insert uses the proxies' a overload, while both insertOrUpdate methods use b for a
        // single object. Swapping the names between these chains would route a plain insert to the
        // update entry point and the reverse.
        if (clazz.equals(ModelPrefsCreditCardTile.class)) {
            com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxy.b(realm, (ModelPrefsCreditCardTile) obj, cache);
        } else if (clazz.equals(ModelPrefsCategorySpendingTile.class)) {
            com_dalsavo_model_prefs_ModelPrefsCategorySpendingTileRealmProxy.b(realm, (ModelPrefsCategorySpendingTile) obj, cache);
        } else if (clazz.equals(ModelPrefsPieChartAndLTSTile.class)) {
            com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxy.b(realm, (ModelPrefsPieChartAndLTSTile) obj, cache);
        } else if (clazz.equals(ModelPrefsTransactionsTile.class)) {
            com_dalsavo_model_prefs_ModelPrefsTransactionsTileRealmProxy.b(realm, (ModelPrefsTransactionsTile) obj, cache);
        } else if (clazz.equals(ModelSync.class)) {
            com_dalsavo_model_misc_ModelSyncRealmProxy.b(realm, (ModelSync) obj, cache);
        } else if (clazz.equals(ModelInsightContainer.class)) {
            com_dalsavo_model_insights_ModelInsightContainerRealmProxy.b(realm, (ModelInsightContainer) obj, cache);
        } else if (clazz.equals(ModelInsightData.class)) {
            com_dalsavo_model_insights_ModelInsightDataRealmProxy.b(realm, (ModelInsightData) obj, cache);
        } else if (clazz.equals(ModelInsightSubData.class)) {
            com_dalsavo_model_insights_ModelInsightSubDataRealmProxy.b(realm, (ModelInsightSubData) obj, cache);
        } else if (clazz.equals(ModelInsight.class)) {
            com_dalsavo_model_insights_ModelInsightRealmProxy.b(realm, (ModelInsight) obj, cache);
        } else if (clazz.equals(ModelCategorySpending.class)) {
            com_dalsavo_model_categorySpending_ModelCategorySpendingRealmProxy.b(realm, (ModelCategorySpending) obj, cache);
        } else if (clazz.equals(ModelCategorySpendingResponse.class)) {
            com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxy.b(realm, (ModelCategorySpendingResponse) obj, cache);
        } else if (clazz.equals(ModelClaritySavingsTransaction.class)) {
            com_dalsavo_model_claritySavings_ModelClaritySavingsTransactionRealmProxy.b(realm, (ModelClaritySavingsTransaction) obj, cache);
        } else if (clazz.equals(ModelCreditCardDetail.class)) {
            com_dalsavo_model_creditCardOffer_ModelCreditCardDetailRealmProxy.b(realm, (ModelCreditCardDetail) obj, cache);
        } else if (clazz.equals(ModelCreditCardOffer.class)) {
            com_dalsavo_model_creditCardOffer_ModelCreditCardOfferRealmProxy.b(realm, (ModelCreditCardOffer) obj, cache);
        } else if (clazz.equals(ModelIncome.class)) {
            com_dalsavo_model_user_ModelIncomeRealmProxy.b(realm, (ModelIncome) obj, cache);
        } else if (clazz.equals(ModelPlaidCredential.class)) {
            com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.b(realm, (ModelPlaidCredential) obj, cache);
        } else if (clazz.equals(ModelBrand.class)) {
            com_dalsavo_model_transactions_ModelBrandRealmProxy.b(realm, (ModelBrand) obj, cache);
        } else if (clazz.equals(ModelSpending.class)) {
            com_dalsavo_model_transactions_ModelSpendingRealmProxy.b(realm, (ModelSpending) obj, cache);
        } else if (clazz.equals(ModelTransaction.class)) {
            com_dalsavo_model_transactions_ModelTransactionRealmProxy.b(realm, (ModelTransaction) obj, cache);
        } else if (clazz.equals(ModelTransactionResponse.class)) {
            com_dalsavo_model_transactions_ModelTransactionResponseRealmProxy.b(realm, (ModelTransactionResponse) obj, cache);
        } else if (clazz.equals(ModelBillProvider.class)) {
            com_dalsavo_model_transactions_ModelBillProviderRealmProxy.b(realm, (ModelBillProvider) obj, cache);
        } else if (clazz.equals(ModelDailyAverage.class)) {
            com_dalsavo_model_transactions_ModelDailyAverageRealmProxy.b(realm, (ModelDailyAverage) obj, cache);
        } else if (clazz.equals(ModelProfile.class)) {
            com_dalsavo_model_profile_ModelProfileRealmProxy.b(realm, (ModelProfile) obj, cache);
        } else if (clazz.equals(ModelNotificationSettings.class)) {
            com_dalsavo_model_profile_ModelNotificationSettingsRealmProxy.b(realm, (ModelNotificationSettings) obj, cache);
        } else if (clazz.equals(ModelAvatar.class)) {
            com_dalsavo_model_profile_ModelAvatarRealmProxy.b(realm, (ModelAvatar) obj, cache);
        } else if (clazz.equals(ModelAggregateBalance.class)) {
            com_dalsavo_model_feed_ModelAggregateBalanceRealmProxy.b(realm, (ModelAggregateBalance) obj, cache);
        } else if (clazz.equals(ModelReferralInfo.class)) {
            com_dalsavo_model_feed_ModelReferralInfoRealmProxy.b(realm, (ModelReferralInfo) obj, cache);
        } else if (clazz.equals(ModelCreditFactorSet.class)) {
            com_dalsavo_model_creditScore_ModelCreditFactorSetRealmProxy.b(realm, (ModelCreditFactorSet) obj, cache);
        } else if (clazz.equals(ModelCreditScore.class)) {
            com_dalsavo_model_creditScore_ModelCreditScoreRealmProxy.b(realm, (ModelCreditScore) obj, cache);
        } else if (clazz.equals(ModelCreditFactor.class)) {
            com_dalsavo_model_creditScore_ModelCreditFactorRealmProxy.b(realm, (ModelCreditFactor) obj, cache);
        } else if (clazz.equals(ModelExperianProducts.class)) {
            com_dalsavo_model_creditScore_ModelExperianProductsRealmProxy.b(realm, (ModelExperianProducts) obj, cache);
        } else if (clazz.equals(ModelBalance.class)) {
            com_dalsavo_model_account_ModelBalanceRealmProxy.b(realm, (ModelBalance) obj, cache);
        } else if (clazz.equals(ModelAccountMeta.class)) {
            com_dalsavo_model_account_ModelAccountMetaRealmProxy.b(realm, (ModelAccountMeta) obj, cache);
        } else if (clazz.equals(ModelAccount.class)) {
            com_dalsavo_model_account_ModelAccountRealmProxy.b(realm, (ModelAccount) obj, cache);
        } else if (clazz.equals(ModelApplicationStatus.class)) {
            com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxy.b(realm, (ModelApplicationStatus) obj, cache);
        } else if (clazz.equals(ModelMissingInformation.class)) {
            com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy.b(realm, (ModelMissingInformation) obj, cache);
        } else if (clazz.equals(ModelFeedback.class)) {
            com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy.b(realm, (ModelFeedback) obj, cache);
        } else if (clazz.equals(ModelInvestments30Day.class)) {
            com_dalsavo_model_acorns_ModelInvestments30DayRealmProxy.b(realm, (ModelInvestments30Day) obj, cache);
        } else if (clazz.equals(ModelRecurringDepositSettings.class)) {
            com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxy.b(realm, (ModelRecurringDepositSettings) obj, cache);
        } else if (clazz.equals(ModelBalanceMetaAccount.class)) {
            com_dalsavo_model_acorns_ModelBalanceMetaAccountRealmProxy.b(realm, (ModelBalanceMetaAccount) obj, cache);
        } else if (clazz.equals(ModelBalanceMeta.class)) {
            com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy.b(realm, (ModelBalanceMeta) obj, cache);
        } else if (clazz.equals(RealmString.class)) {
            com_dalsavo_helpers_realm_classes_RealmStringRealmProxy.b(realm, (RealmString) obj, cache);
        } else if (clazz.equals(RealmInt.class)) {
            com_dalsavo_helpers_realm_classes_RealmIntRealmProxy.b(realm, (RealmInt) obj, cache);
        } else if (clazz.equals(ModelPrefsTrackExpensesTile.class)) {
            com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxy.b(realm, (ModelPrefsTrackExpensesTile) obj, cache);
        } else if (clazz.equals(Income.class)) {
            com_dalsavo_core_data_model_IncomeRealmProxy.b(realm, (Income) obj, cache);
        } else if (clazz.equals(BudgetCategory.class)) {
            com_dalsavo_core_data_model_BudgetCategoryRealmProxy.b(realm, (BudgetCategory) obj, cache);
        } else if (clazz.equals(UserApplicationStatus.class)) {
            com_dalsavo_core_data_model_UserApplicationStatusRealmProxy.b(realm, (UserApplicationStatus) obj, cache);
        } else if (clazz.equals(BudgetResponse.class)) {
            com_dalsavo_core_data_model_BudgetResponseRealmProxy.b(realm, (BudgetResponse) obj, cache);
        } else if (clazz.equals(Budget.class)) {
            com_dalsavo_core_data_model_BudgetRealmProxy.b(realm, (Budget) obj, cache);
        } else if (clazz.equals(MonthlySubscription.class)) {
            com_dalsavo_core_data_model_MonthlySubscriptionRealmProxy.b(realm, (MonthlySubscription) obj, cache);
        } else if (clazz.equals(IncomeHistory.class)) {
            com_dalsavo_core_data_model_IncomeHistoryRealmProxy.b(realm, (IncomeHistory) obj, cache);
        } else if (clazz.equals(BudgetWithMeta.class)) {
            com_dalsavo_core_data_model_BudgetWithMetaRealmProxy.b(realm, (BudgetWithMeta) obj, cache);
        } else if (clazz.equals(Spending.class)) {
            com_dalsavo_core_data_model_SpendingRealmProxy.b(realm, (Spending) obj, cache);
        } else if (clazz.equals(LoanStatus.class)) {
            com_dalsavo_features_loans_models_LoanStatusRealmProxy.b(realm, (LoanStatus) obj, cache);
        } else if (clazz.equals(LoanFullOffer.class)) {
            com_dalsavo_features_loans_models_LoanFullOfferRealmProxy.b(realm, (LoanFullOffer) obj, cache);
        } else if (clazz.equals(Image.class)) {
            com_dalsavo_features_loans_models_ImageRealmProxy.b(realm, (Image) obj, cache);
        } else if (clazz.equals(LoanOffer.class)) {
            com_dalsavo_features_loans_models_LoanOfferRealmProxy.b(realm, (LoanOffer) obj, cache);
        } else if (clazz.equals(LoanAmount.class)) {
            com_dalsavo_features_loans_models_LoanAmountRealmProxy.b(realm, (LoanAmount) obj, cache);
        } else if (clazz.equals(LoanTargets.class)) {
            com_dalsavo_features_loans_models_LoanTargetsRealmProxy.b(realm, (LoanTargets) obj, cache);
        } else if (clazz.equals(LoanOriginator.class)) {
            com_dalsavo_features_loans_models_LoanOriginatorRealmProxy.b(realm, (LoanOriginator) obj, cache);
        } else if (clazz.equals(LoanTargetObject.class)) {
            com_dalsavo_features_loans_models_LoanTargetObjectRealmProxy.b(realm, (LoanTargetObject) obj, cache);
        } else if (clazz.equals(BillHistoryObject.class)) {
            com_dalsavo_model_BillHistoryObjectRealmProxy.b(realm, (BillHistoryObject) obj, cache);
        } else if (clazz.equals(APR.class)) {
            com_dalsavo_model_APRRealmProxy.b(realm, (APR) obj, cache);
        } else if (clazz.equals(VerifiedAccount.class)) {
            com_dalsavo_model_VerifiedAccountRealmProxy.b(realm, (VerifiedAccount) obj, cache);
        } else if (clazz.equals(Category.class)) {
            com_dalsavo_model_CategoryRealmProxy.b(realm, (Category) obj, cache);
        } else if (clazz.equals(Paycheck.class)) {
            com_dalsavo_model_PaycheckRealmProxy.b(realm, (Paycheck) obj, cache);
        } else if (clazz.equals(SavingsTransfer.class)) {
            com_dalsavo_model_SavingsTransferRealmProxy.b(realm, (SavingsTransfer) obj, cache);
        } else if (clazz.equals(Institution.class)) {
            com_dalsavo_model_institution_InstitutionRealmProxy.b(realm, (Institution) obj, cache);
        } else if (clazz.equals(ModelInstitutionLoginCredentials.class)) {
            com_dalsavo_model_institution_ModelInstitutionLoginCredentialsRealmProxy.b(realm, (ModelInstitutionLoginCredentials) obj, cache);
        } else if (clazz.equals(Savings.class)) {
            com_dalsavo_model_SavingsRealmProxy.b(realm, (Savings) obj, cache);
        } else if (clazz.equals(BillBrand.class)) {
            com_dalsavo_model_BillBrandRealmProxy.b(realm, (BillBrand) obj, cache);
        } else if (clazz.equals(Balance.class)) {
            com_dalsavo_model_BalanceRealmProxy.b(realm, (Balance) obj, cache);
        } else if (clazz.equals(Bill.class)) {
            com_dalsavo_model_BillRealmProxy.b(realm, (Bill) obj, cache);
        } else if (clazz.equals(BillSelectedMonth.class)) {
            com_dalsavo_model_BillSelectedMonthRealmProxy.b(realm, (BillSelectedMonth) obj, cache);
        } else if (clazz.equals(Transaction.class)) {
            com_dalsavo_model_TransactionRealmProxy.b(realm, (Transaction) obj, cache);
        } else {
            // The same rejection as in insert: an object whose resolved class is not registered
            // never reaches any b overload.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts or updates a whole collection through one cache map shared by all its elements. The
     * first element is routed like the single-object method, and the rest of the iterator then
     * goes to the proxy's iterator-taking a overload in a single call. A list of 100 Transaction
     * objects therefore costs two walks of 75 comparisons, not one walk per element.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // objects must not be null: objects.iterator() and objects.size() both dereference it, and
        // the first throws NullPointerException before any work is done.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache capacity is the collection size, a sizing hint of one slot per element. An
        // empty collection gives a capacity of 0, which HashMap accepts; hasNext is then false and
        // the method returns without writing anything.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // The class is taken from the first element alone. The later elements are sent to that
            // class's proxy without being checked here, so every element must share the first
            // element's model class. A null first element throws NullPointerException at getClass.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // For the first element, do not use any Mediator method for inserting so that we can reuse the map produced.
            if (clazz.equals(ModelPrefsCreditCardTile.class)) {
                // After this call the iterator has already moved past the first element, because
                // next() was taken above, so the tail call below never sees it again.
                com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxy.b(realm, (ModelPrefsCreditCardTile) object, cache);
            } else if (clazz.equals(ModelPrefsCategorySpendingTile.class)) {
                com_dalsavo_model_prefs_ModelPrefsCategorySpendingTileRealmProxy.b(realm, (ModelPrefsCategorySpendingTile) object, cache);
            } else if (clazz.equals(ModelPrefsPieChartAndLTSTile.class)) {
                com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxy.b(realm, (ModelPrefsPieChartAndLTSTile) object, cache);
            } else if (clazz.equals(ModelPrefsTransactionsTile.class)) {
                com_dalsavo_model_prefs_ModelPrefsTransactionsTileRealmProxy.b(realm, (ModelPrefsTransactionsTile) object, cache);
            } else if (clazz.equals(ModelSync.class)) {
                com_dalsavo_model_misc_ModelSyncRealmProxy.b(realm, (ModelSync) object, cache);
            } else if (clazz.equals(ModelInsightContainer.class)) {
                com_dalsavo_model_insights_ModelInsightContainerRealmProxy.b(realm, (ModelInsightContainer) object, cache);
            } else if (clazz.equals(ModelInsightData.class)) {
                com_dalsavo_model_insights_ModelInsightDataRealmProxy.b(realm, (ModelInsightData) object, cache);
            } else if (clazz.equals(ModelInsightSubData.class)) {
                com_dalsavo_model_insights_ModelInsightSubDataRealmProxy.b(realm, (ModelInsightSubData) object, cache);
            } else if (clazz.equals(ModelInsight.class)) {
                com_dalsavo_model_insights_ModelInsightRealmProxy.b(realm, (ModelInsight) object, cache);
            } else if (clazz.equals(ModelCategorySpending.class)) {
                com_dalsavo_model_categorySpending_ModelCategorySpendingRealmProxy.b(realm, (ModelCategorySpending) object, cache);
            } else if (clazz.equals(ModelCategorySpendingResponse.class)) {
                com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxy.b(realm, (ModelCategorySpendingResponse) object, cache);
            } else if (clazz.equals(ModelClaritySavingsTransaction.class)) {
                com_dalsavo_model_claritySavings_ModelClaritySavingsTransactionRealmProxy.b(realm, (ModelClaritySavingsTransaction) object, cache);
            } else if (clazz.equals(ModelCreditCardDetail.class)) {
                com_dalsavo_model_creditCardOffer_ModelCreditCardDetailRealmProxy.b(realm, (ModelCreditCardDetail) object, cache);
            } else if (clazz.equals(ModelCreditCardOffer.class)) {
                com_dalsavo_model_creditCardOffer_ModelCreditCardOfferRealmProxy.b(realm, (ModelCreditCardOffer) object, cache);
            } else if (clazz.equals(ModelIncome.class)) {
                com_dalsavo_model_user_ModelIncomeRealmProxy.b(realm, (ModelIncome) object, cache);
            } else if (clazz.equals(ModelPlaidCredential.class)) {
                com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.b(realm, (ModelPlaidCredential) object, cache);
            } else if (clazz.equals(ModelBrand.class)) {
                com_dalsavo_model_transactions_ModelBrandRealmProxy.b(realm, (ModelBrand) object, cache);
            } else if (clazz.equals(ModelSpending.class)) {
                com_dalsavo_model_transactions_ModelSpendingRealmProxy.b(realm, (ModelSpending) object, cache);
            } else if (clazz.equals(ModelTransaction.class)) {
                com_dalsavo_model_transactions_ModelTransactionRealmProxy.b(realm, (ModelTransaction) object, cache);
            } else if (clazz.equals(ModelTransactionResponse.class)) {
                com_dalsavo_model_transactions_ModelTransactionResponseRealmProxy.b(realm, (ModelTransactionResponse) object, cache);
            } else if (clazz.equals(ModelBillProvider.class)) {
                com_dalsavo_model_transactions_ModelBillProviderRealmProxy.b(realm, (ModelBillProvider) object, cache);
            } else if (clazz.equals(ModelDailyAverage.class)) {
                com_dalsavo_model_transactions_ModelDailyAverageRealmProxy.b(realm, (ModelDailyAverage) object, cache);
            } else if (clazz.equals(ModelProfile.class)) {
                com_dalsavo_model_profile_ModelProfileRealmProxy.b(realm, (ModelProfile) object, cache);
            } else if (clazz.equals(ModelNotificationSettings.class)) {
                com_dalsavo_model_profile_ModelNotificationSettingsRealmProxy.b(realm, (ModelNotificationSettings) object, cache);
            } else if (clazz.equals(ModelAvatar.class)) {
                com_dalsavo_model_profile_ModelAvatarRealmProxy.b(realm, (ModelAvatar) object, cache);
            } else if (clazz.equals(ModelAggregateBalance.class)) {
                com_dalsavo_model_feed_ModelAggregateBalanceRealmProxy.b(realm, (ModelAggregateBalance) object, cache);
            } else if (clazz.equals(ModelReferralInfo.class)) {
                com_dalsavo_model_feed_ModelReferralInfoRealmProxy.b(realm, (ModelReferralInfo) object, cache);
            } else if (clazz.equals(ModelCreditFactorSet.class)) {
                com_dalsavo_model_creditScore_ModelCreditFactorSetRealmProxy.b(realm, (ModelCreditFactorSet) object, cache);
            } else if (clazz.equals(ModelCreditScore.class)) {
                com_dalsavo_model_creditScore_ModelCreditScoreRealmProxy.b(realm, (ModelCreditScore) object, cache);
            } else if (clazz.equals(ModelCreditFactor.class)) {
                com_dalsavo_model_creditScore_ModelCreditFactorRealmProxy.b(realm, (ModelCreditFactor) object, cache);
            } else if (clazz.equals(ModelExperianProducts.class)) {
                com_dalsavo_model_creditScore_ModelExperianProductsRealmProxy.b(realm, (ModelExperianProducts) object, cache);
            } else if (clazz.equals(ModelBalance.class)) {
                com_dalsavo_model_account_ModelBalanceRealmProxy.b(realm, (ModelBalance) object, cache);
            } else if (clazz.equals(ModelAccountMeta.class)) {
                com_dalsavo_model_account_ModelAccountMetaRealmProxy.b(realm, (ModelAccountMeta) object, cache);
            } else if (clazz.equals(ModelAccount.class)) {
                com_dalsavo_model_account_ModelAccountRealmProxy.b(realm, (ModelAccount) object, cache);
            } else if (clazz.equals(ModelApplicationStatus.class)) {
                com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxy.b(realm, (ModelApplicationStatus) object, cache);
            } else if (clazz.equals(ModelMissingInformation.class)) {
                com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy.b(realm, (ModelMissingInformation) object, cache);
            } else if (clazz.equals(ModelFeedback.class)) {
                com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy.b(realm, (ModelFeedback) object, cache);
            } else if (clazz.equals(ModelInvestments30Day.class)) {
                com_dalsavo_model_acorns_ModelInvestments30DayRealmProxy.b(realm, (ModelInvestments30Day) object, cache);
            } else if (clazz.equals(ModelRecurringDepositSettings.class)) {
                com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxy.b(realm, (ModelRecurringDepositSettings) object, cache);
            } else if (clazz.equals(ModelBalanceMetaAccount.class)) {
                com_dalsavo_model_acorns_ModelBalanceMetaAccountRealmProxy.b(realm, (ModelBalanceMetaAccount) object, cache);
            } else if (clazz.equals(ModelBalanceMeta.class)) {
                com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy.b(realm, (ModelBalanceMeta) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                // The first-element ladder and the tail ladder are separate if-else chains. A
                // class added to this one but not to the one below would have its first element
                // written and then hit the tail's throw with the rest unwritten.
                com_dalsavo_helpers_realm_classes_RealmStringRealmProxy.b(realm, (RealmString) object, cache);
            } else if (clazz.equals(RealmInt.class)) {
                com_dalsavo_helpers_realm_classes_RealmIntRealmProxy.b(realm, (RealmInt) object, cache);
            } else if (clazz.equals(ModelPrefsTrackExpensesTile.class)) {
                com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxy.b(realm, (ModelPrefsTrackExpensesTile) object, cache);
            } else if (clazz.equals(Income.class)) {
                com_dalsavo_core_data_model_IncomeRealmProxy.b(realm, (Income) object, cache);
            } else if (clazz.equals(BudgetCategory.class)) {
                com_dalsavo_core_data_model_BudgetCategoryRealmProxy.b(realm, (BudgetCategory) object, cache);
            } else if (clazz.equals(UserApplicationStatus.class)) {
                com_dalsavo_core_data_model_UserApplicationStatusRealmProxy.b(realm, (UserApplicationStatus) object, cache);
            } else if (clazz.equals(BudgetResponse.class)) {
                com_dalsavo_core_data_model_BudgetResponseRealmProxy.b(realm, (BudgetResponse) object, cache);
            } else if (clazz.equals(Budget.class)) {
                com_dalsavo_core_data_model_BudgetRealmProxy.b(realm, (Budget) object, cache);
            } else if (clazz.equals(MonthlySubscription.class)) {
                com_dalsavo_core_data_model_MonthlySubscriptionRealmProxy.b(realm, (MonthlySubscription) object, cache);
            } else if (clazz.equals(IncomeHistory.class)) {
                com_dalsavo_core_data_model_IncomeHistoryRealmProxy.b(realm, (IncomeHistory) object, cache);
            } else if (clazz.equals(BudgetWithMeta.class)) {
                com_dalsavo_core_data_model_BudgetWithMetaRealmProxy.b(realm, (BudgetWithMeta) object, cache);
            } else if (clazz.equals(Spending.class)) {
                com_dalsavo_core_data_model_SpendingRealmProxy.b(realm, (Spending) object, cache);
            } else if (clazz.equals(LoanStatus.class)) {
                com_dalsavo_features_loans_models_LoanStatusRealmProxy.b(realm, (LoanStatus) object, cache);
            } else if (clazz.equals(LoanFullOffer.class)) {
                com_dalsavo_features_loans_models_LoanFullOfferRealmProxy.b(realm, (LoanFullOffer) object, cache);
            } else if (clazz.equals(Image.class)) {
                com_dalsavo_features_loans_models_ImageRealmProxy.b(realm, (Image) object, cache);
            } else if (clazz.equals(LoanOffer.class)) {
                com_dalsavo_features_loans_models_LoanOfferRealmProxy.b(realm, (LoanOffer) object, cache);
            } else if (clazz.equals(LoanAmount.class)) {
                com_dalsavo_features_loans_models_LoanAmountRealmProxy.b(realm, (LoanAmount) object, cache);
            } else if (clazz.equals(LoanTargets.class)) {
                com_dalsavo_features_loans_models_LoanTargetsRealmProxy.b(realm, (LoanTargets) object, cache);
            } else if (clazz.equals(LoanOriginator.class)) {
                com_dalsavo_features_loans_models_LoanOriginatorRealmProxy.b(realm, (LoanOriginator) object, cache);
            } else if (clazz.equals(LoanTargetObject.class)) {
                com_dalsavo_features_loans_models_LoanTargetObjectRealmProxy.b(realm, (LoanTargetObject) object, cache);
            } else if (clazz.equals(BillHistoryObject.class)) {
                com_dalsavo_model_BillHistoryObjectRealmProxy.b(realm, (BillHistoryObject) object, cache);
            } else if (clazz.equals(APR.class)) {
                com_dalsavo_model_APRRealmProxy.b(realm, (APR) object, cache);
            } else if (clazz.equals(VerifiedAccount.class)) {
                com_dalsavo_model_VerifiedAccountRealmProxy.b(realm, (VerifiedAccount) object, cache);
            } else if (clazz.equals(Category.class)) {
                com_dalsavo_model_CategoryRealmProxy.b(realm, (Category) object, cache);
            } else if (clazz.equals(Paycheck.class)) {
                com_dalsavo_model_PaycheckRealmProxy.b(realm, (Paycheck) object, cache);
            } else if (clazz.equals(SavingsTransfer.class)) {
                com_dalsavo_model_SavingsTransferRealmProxy.b(realm, (SavingsTransfer) object, cache);
            } else if (clazz.equals(Institution.class)) {
                com_dalsavo_model_institution_InstitutionRealmProxy.b(realm, (Institution) object, cache);
            } else if (clazz.equals(ModelInstitutionLoginCredentials.class)) {
                com_dalsavo_model_institution_ModelInstitutionLoginCredentialsRealmProxy.b(realm, (ModelInstitutionLoginCredentials) object, cache);
            } else if (clazz.equals(Savings.class)) {
                com_dalsavo_model_SavingsRealmProxy.b(realm, (Savings) object, cache);
            } else if (clazz.equals(BillBrand.class)) {
                com_dalsavo_model_BillBrandRealmProxy.b(realm, (BillBrand) object, cache);
            } else if (clazz.equals(Balance.class)) {
                com_dalsavo_model_BalanceRealmProxy.b(realm, (Balance) object, cache);
            } else if (clazz.equals(Bill.class)) {
                com_dalsavo_model_BillRealmProxy.b(realm, (Bill) object, cache);
            } else if (clazz.equals(BillSelectedMonth.class)) {
                com_dalsavo_model_BillSelectedMonthRealmProxy.b(realm, (BillSelectedMonth) object, cache);
            } else if (clazz.equals(Transaction.class)) {
                com_dalsavo_model_TransactionRealmProxy.b(realm, (Transaction) object, cache);
            } else {
                // An unregistered first element stops the method before the tail is touched. The
                // first element itself is not written either, since no branch ran.
                throw getMissingProxyClassException(clazz);
            }

            // For a one-element collection hasNext is now false and the method ends after the
            // single write. With two or more elements, the tail dispatch below runs once for all
            // of them.
            if (iterator.hasNext()) {
                // re-use the map created above for all the subsequent elements.
                if (clazz.equals(ModelPrefsCreditCardTile.class)) {
                    // The iterator arrives positioned at the second element, together with the
                    // same cache map instance the first call received. The remaining elements are
                    // consumed by the proxy, not by this method, so this class never looks at
                    // their types.
                    com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelPrefsCategorySpendingTile.class)) {
                    com_dalsavo_model_prefs_ModelPrefsCategorySpendingTileRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelPrefsPieChartAndLTSTile.class)) {
                    com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelPrefsTransactionsTile.class)) {
                    com_dalsavo_model_prefs_ModelPrefsTransactionsTileRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelSync.class)) {
                    com_dalsavo_model_misc_ModelSyncRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelInsightContainer.class)) {
                    com_dalsavo_model_insights_ModelInsightContainerRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelInsightData.class)) {
                    com_dalsavo_model_insights_ModelInsightDataRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelInsightSubData.class)) {
                    com_dalsavo_model_insights_ModelInsightSubDataRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelInsight.class)) {
                    com_dalsavo_model_insights_ModelInsightRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelCategorySpending.class)) {
                    com_dalsavo_model_categorySpending_ModelCategorySpendingRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelCategorySpendingResponse.class)) {
                    com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelClaritySavingsTransaction.class)) {
                    com_dalsavo_model_claritySavings_ModelClaritySavingsTransactionRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelCreditCardDetail.class)) {
                    com_dalsavo_model_creditCardOffer_ModelCreditCardDetailRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelCreditCardOffer.class)) {
                    com_dalsavo_model_creditCardOffer_ModelCreditCardOfferRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelIncome.class)) {
                    com_dalsavo_model_user_ModelIncomeRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelPlaidCredential.class)) {
                    com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelBrand.class)) {
                    com_dalsavo_model_transactions_ModelBrandRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelSpending.class)) {
                    com_dalsavo_model_transactions_ModelSpendingRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelTransaction.class)) {
                    com_dalsavo_model_transactions_ModelTransactionRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelTransactionResponse.class)) {
                    com_dalsavo_model_transactions_ModelTransactionResponseRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelBillProvider.class)) {
                    com_dalsavo_model_transactions_ModelBillProviderRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelDailyAverage.class)) {
                    com_dalsavo_model_transactions_ModelDailyAverageRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelProfile.class)) {
                    com_dalsavo_model_profile_ModelProfileRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelNotificationSettings.class)) {
                    com_dalsavo_model_profile_ModelNotificationSettingsRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelAvatar.class)) {
                    com_dalsavo_model_profile_ModelAvatarRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelAggregateBalance.class)) {
                    com_dalsavo_model_feed_ModelAggregateBalanceRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelReferralInfo.class)) {
                    com_dalsavo_model_feed_ModelReferralInfoRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelCreditFactorSet.class)) {
                    com_dalsavo_model_creditScore_ModelCreditFactorSetRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelCreditScore.class)) {
                    com_dalsavo_model_creditScore_ModelCreditScoreRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelCreditFactor.class)) {
                    com_dalsavo_model_creditScore_ModelCreditFactorRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelExperianProducts.class)) {
                    com_dalsavo_model_creditScore_ModelExperianProductsRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelBalance.class)) {
                    com_dalsavo_model_account_ModelBalanceRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelAccountMeta.class)) {
                    com_dalsavo_model_account_ModelAccountMetaRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelAccount.class)) {
                    com_dalsavo_model_account_ModelAccountRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelApplicationStatus.class)) {
                    com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelMissingInformation.class)) {
                    com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelFeedback.class)) {
                    com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelInvestments30Day.class)) {
                    com_dalsavo_model_acorns_ModelInvestments30DayRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelRecurringDepositSettings.class)) {
                    com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelBalanceMetaAccount.class)) {
                    com_dalsavo_model_acorns_ModelBalanceMetaAccountRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelBalanceMeta.class)) {
                    com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    com_dalsavo_helpers_realm_classes_RealmStringRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(RealmInt.class)) {
                    com_dalsavo_helpers_realm_classes_RealmIntRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelPrefsTrackExpensesTile.class)) {
                    com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Income.class)) {
                    com_dalsavo_core_data_model_IncomeRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(BudgetCategory.class)) {
                    com_dalsavo_core_data_model_BudgetCategoryRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(UserApplicationStatus.class)) {
                    com_dalsavo_core_data_model_UserApplicationStatusRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(BudgetResponse.class)) {
                    com_dalsavo_core_data_model_BudgetResponseRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Budget.class)) {
                    com_dalsavo_core_data_model_BudgetRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(MonthlySubscription.class)) {
                    com_dalsavo_core_data_model_MonthlySubscriptionRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(IncomeHistory.class)) {
                    com_dalsavo_core_data_model_IncomeHistoryRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(BudgetWithMeta.class)) {
                    com_dalsavo_core_data_model_BudgetWithMetaRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Spending.class)) {
                    com_dalsavo_core_data_model_SpendingRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(LoanStatus.class)) {
                    com_dalsavo_features_loans_models_LoanStatusRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(LoanFullOffer.class)) {
                    com_dalsavo_features_loans_models_LoanFullOfferRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Image.class)) {
                    com_dalsavo_features_loans_models_ImageRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(LoanOffer.class)) {
                    com_dalsavo_features_loans_models_LoanOfferRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(LoanAmount.class)) {
                    com_dalsavo_features_loans_models_LoanAmountRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(LoanTargets.class)) {
                    com_dalsavo_features_loans_models_LoanTargetsRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(LoanOriginator.class)) {
                    com_dalsavo_features_loans_models_LoanOriginatorRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(LoanTargetObject.class)) {
                    com_dalsavo_features_loans_models_LoanTargetObjectRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(BillHistoryObject.class)) {
                    com_dalsavo_model_BillHistoryObjectRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(APR.class)) {
                    com_dalsavo_model_APRRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(VerifiedAccount.class)) {
                    com_dalsavo_model_VerifiedAccountRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    com_dalsavo_model_CategoryRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Paycheck.class)) {
                    com_dalsavo_model_PaycheckRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(SavingsTransfer.class)) {
                    com_dalsavo_model_SavingsTransferRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Institution.class)) {
                    com_dalsavo_model_institution_InstitutionRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ModelInstitutionLoginCredentials.class)) {
                    com_dalsavo_model_institution_ModelInstitutionLoginCredentialsRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Savings.class)) {
                    com_dalsavo_model_SavingsRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(BillBrand.class)) {
                    com_dalsavo_model_BillBrandRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Balance.class)) {
                    com_dalsavo_model_BalanceRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Bill.class)) {
                    com_dalsavo_model_BillRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(BillSelectedMonth.class)) {
                    com_dalsavo_model_BillSelectedMonthRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Transaction.class)) {
                    com_dalsavo_model_TransactionRealmProxy.a(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Returns a detached copy of a managed object through its proxy's static call, passing 0, the
     * caller's maxDepth and the cache map. The cast annotation covers the (E) conversion of the
     * Object that clazz.cast returns. As in copyOrUpdate, the class comes from the object, so no
     * checkClass guard runs.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // getSuperclass is applied without the proxy test the other methods use, so realmObject
        // has to be a proxy. An unmanaged model object resolves to its own parent type, which is
        // not a registered model class, and ends in the final throw. A null realmObject throws
        // NullPointerException here.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(ModelPrefsCreditCardTile.class)) {
            // The constant 0 is the same in every branch, so each top-level call passes the same
            // starting value alongside maxDepth; what the proxy does with the two numbers is up to
            // the proxy.
            return (E) clazz.cast(com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxy.a((ModelPrefsCreditCardTile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelPrefsCategorySpendingTile.class)) {
            return (E) clazz.cast(com_dalsavo_model_prefs_ModelPrefsCategorySpendingTileRealmProxy.a((ModelPrefsCategorySpendingTile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelPrefsPieChartAndLTSTile.class)) {
            return (E) clazz.cast(com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxy.a((ModelPrefsPieChartAndLTSTile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelPrefsTransactionsTile.class)) {
            return (E) clazz.cast(com_dalsavo_model_prefs_ModelPrefsTransactionsTileRealmProxy.a((ModelPrefsTransactionsTile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelSync.class)) {
            return (E) clazz.cast(com_dalsavo_model_misc_ModelSyncRealmProxy.a((ModelSync) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelInsightContainer.class)) {
            return (E) clazz.cast(com_dalsavo_model_insights_ModelInsightContainerRealmProxy.a((ModelInsightContainer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelInsightData.class)) {
            return (E) clazz.cast(com_dalsavo_model_insights_ModelInsightDataRealmProxy.a((ModelInsightData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelInsightSubData.class)) {
            return (E) clazz.cast(com_dalsavo_model_insights_ModelInsightSubDataRealmProxy.a((ModelInsightSubData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelInsight.class)) {
            return (E) clazz.cast(com_dalsavo_model_insights_ModelInsightRealmProxy.a((ModelInsight) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelCategorySpending.class)) {
            return (E) clazz.cast(com_dalsavo_model_categorySpending_ModelCategorySpendingRealmProxy.a((ModelCategorySpending) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelCategorySpendingResponse.class)) {
            return (E) clazz.cast(com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxy.a((ModelCategorySpendingResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelClaritySavingsTransaction.class)) {
            return (E) clazz.cast(com_dalsavo_model_claritySavings_ModelClaritySavingsTransactionRealmProxy.a((ModelClaritySavingsTransaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelCreditCardDetail.class)) {
            return (E) clazz.cast(com_dalsavo_model_creditCardOffer_ModelCreditCardDetailRealmProxy.a((ModelCreditCardDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelCreditCardOffer.class)) {
            return (E) clazz.cast(com_dalsavo_model_creditCardOffer_ModelCreditCardOfferRealmProxy.a((ModelCreditCardOffer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelIncome.class)) {
            return (E) clazz.cast(com_dalsavo_model_user_ModelIncomeRealmProxy.a((ModelIncome) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelPlaidCredential.class)) {
            return (E) clazz.cast(com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.a((ModelPlaidCredential) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelBrand.class)) {
            return (E) clazz.cast(com_dalsavo_model_transactions_ModelBrandRealmProxy.a((ModelBrand) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelSpending.class)) {
            return (E) clazz.cast(com_dalsavo_model_transactions_ModelSpendingRealmProxy.a((ModelSpending) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelTransaction.class)) {
            return (E) clazz.cast(com_dalsavo_model_transactions_ModelTransactionRealmProxy.a((ModelTransaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelTransactionResponse.class)) {
            return (E) clazz.cast(com_dalsavo_model_transactions_ModelTransactionResponseRealmProxy.a((ModelTransactionResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelBillProvider.class)) {
            return (E) clazz.cast(com_dalsavo_model_transactions_ModelBillProviderRealmProxy.a((ModelBillProvider) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelDailyAverage.class)) {
            return (E) clazz.cast(com_dalsavo_model_transactions_ModelDailyAverageRealmProxy.a((ModelDailyAverage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelProfile.class)) {
            return (E) clazz.cast(com_dalsavo_model_profile_ModelProfileRealmProxy.a((ModelProfile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelNotificationSettings.class)) {
            return (E) clazz.cast(com_dalsavo_model_profile_ModelNotificationSettingsRealmProxy.a((ModelNotificationSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelAvatar.class)) {
            return (E) clazz.cast(com_dalsavo_model_profile_ModelAvatarRealmProxy.a((ModelAvatar) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelAggregateBalance.class)) {
            return (E) clazz.cast(com_dalsavo_model_feed_ModelAggregateBalanceRealmProxy.a((ModelAggregateBalance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelReferralInfo.class)) {
            return (E) clazz.cast(com_dalsavo_model_feed_ModelReferralInfoRealmProxy.a((ModelReferralInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelCreditFactorSet.class)) {
            return (E) clazz.cast(com_dalsavo_model_creditScore_ModelCreditFactorSetRealmProxy.a((ModelCreditFactorSet) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelCreditScore.class)) {
            return (E) clazz.cast(com_dalsavo_model_creditScore_ModelCreditScoreRealmProxy.a((ModelCreditScore) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelCreditFactor.class)) {
            return (E) clazz.cast(com_dalsavo_model_creditScore_ModelCreditFactorRealmProxy.a((ModelCreditFactor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelExperianProducts.class)) {
            return (E) clazz.cast(com_dalsavo_model_creditScore_ModelExperianProductsRealmProxy.a((ModelExperianProducts) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelBalance.class)) {
            return (E) clazz.cast(com_dalsavo_model_account_ModelBalanceRealmProxy.a((ModelBalance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelAccountMeta.class)) {
            return (E) clazz.cast(com_dalsavo_model_account_ModelAccountMetaRealmProxy.a((ModelAccountMeta) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelAccount.class)) {
            return (E) clazz.cast(com_dalsavo_model_account_ModelAccountRealmProxy.a((ModelAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelApplicationStatus.class)) {
            return (E) clazz.cast(com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxy.a((ModelApplicationStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelMissingInformation.class)) {
            return (E) clazz.cast(com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy.a((ModelMissingInformation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelFeedback.class)) {
            return (E) clazz.cast(com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy.a((ModelFeedback) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelInvestments30Day.class)) {
            return (E) clazz.cast(com_dalsavo_model_acorns_ModelInvestments30DayRealmProxy.a((ModelInvestments30Day) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelRecurringDepositSettings.class)) {
            return (E) clazz.cast(com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxy.a((ModelRecurringDepositSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelBalanceMetaAccount.class)) {
            return (E) clazz.cast(com_dalsavo_model_acorns_ModelBalanceMetaAccountRealmProxy.a((ModelBalanceMetaAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelBalanceMeta.class)) {
            return (E) clazz.cast(com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy.a((ModelBalanceMeta) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmString.class)) {
            // The helper wrappers are detached through the same call shape as the domain models,
            // so a managed RealmString is copied by its own proxy rather than by any shared code
            // in this mediator.
            return (E) clazz.cast(com_dalsavo_helpers_realm_classes_RealmStringRealmProxy.a((RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmInt.class)) {
            return (E) clazz.cast(com_dalsavo_helpers_realm_classes_RealmIntRealmProxy.a((RealmInt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelPrefsTrackExpensesTile.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxy.a((ModelPrefsTrackExpensesTile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Income.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_IncomeRealmProxy.a((Income) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BudgetCategory.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_BudgetCategoryRealmProxy.a((BudgetCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserApplicationStatus.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_UserApplicationStatusRealmProxy.a((UserApplicationStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BudgetResponse.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_BudgetResponseRealmProxy.a((BudgetResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Budget.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_BudgetRealmProxy.a((Budget) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MonthlySubscription.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_MonthlySubscriptionRealmProxy.a((MonthlySubscription) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IncomeHistory.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_IncomeHistoryRealmProxy.a((IncomeHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BudgetWithMeta.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_BudgetWithMetaRealmProxy.a((BudgetWithMeta) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Spending.class)) {
            return (E) clazz.cast(com_dalsavo_core_data_model_SpendingRealmProxy.a((Spending) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoanStatus.class)) {
            return (E) clazz.cast(com_dalsavo_features_loans_models_LoanStatusRealmProxy.a((LoanStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoanFullOffer.class)) {
            return (E) clazz.cast(com_dalsavo_features_loans_models_LoanFullOfferRealmProxy.a((LoanFullOffer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Image.class)) {
            return (E) clazz.cast(com_dalsavo_features_loans_models_ImageRealmProxy.a((Image) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoanOffer.class)) {
            return (E) clazz.cast(com_dalsavo_features_loans_models_LoanOfferRealmProxy.a((LoanOffer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoanAmount.class)) {
            return (E) clazz.cast(com_dalsavo_features_loans_models_LoanAmountRealmProxy.a((LoanAmount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoanTargets.class)) {
            return (E) clazz.cast(com_dalsavo_features_loans_models_LoanTargetsRealmProxy.a((LoanTargets) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoanOriginator.class)) {
            return (E) clazz.cast(com_dalsavo_features_loans_models_LoanOriginatorRealmProxy.a((LoanOriginator) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoanTargetObject.class)) {
            return (E) clazz.cast(com_dalsavo_features_loans_models_LoanTargetObjectRealmProxy.a((LoanTargetObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BillHistoryObject.class)) {
            return (E) clazz.cast(com_dalsavo_model_BillHistoryObjectRealmProxy.a((BillHistoryObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(APR.class)) {
            return (E) clazz.cast(com_dalsavo_model_APRRealmProxy.a((APR) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VerifiedAccount.class)) {
            return (E) clazz.cast(com_dalsavo_model_VerifiedAccountRealmProxy.a((VerifiedAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Category.class)) {
            return (E) clazz.cast(com_dalsavo_model_CategoryRealmProxy.a((Category) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Paycheck.class)) {
            return (E) clazz.cast(com_dalsavo_model_PaycheckRealmProxy.a((Paycheck) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SavingsTransfer.class)) {
            return (E) clazz.cast(com_dalsavo_model_SavingsTransferRealmProxy.a((SavingsTransfer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Institution.class)) {
            return (E) clazz.cast(com_dalsavo_model_institution_InstitutionRealmProxy.a((Institution) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelInstitutionLoginCredentials.class)) {
            return (E) clazz.cast(com_dalsavo_model_institution_ModelInstitutionLoginCredentialsRealmProxy.a((ModelInstitutionLoginCredentials) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Savings.class)) {
            return (E) clazz.cast(com_dalsavo_model_SavingsRealmProxy.a((Savings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BillBrand.class)) {
            return (E) clazz.cast(com_dalsavo_model_BillBrandRealmProxy.a((BillBrand) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Balance.class)) {
            return (E) clazz.cast(com_dalsavo_model_BalanceRealmProxy.a((Balance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Bill.class)) {
            return (E) clazz.cast(com_dalsavo_model_BillRealmProxy.a((Bill) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BillSelectedMonth.class)) {
            return (E) clazz.cast(com_dalsavo_model_BillSelectedMonthRealmProxy.a((BillSelectedMonth) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Transaction.class)) {
            return (E) clazz.cast(com_dalsavo_model_TransactionRealmProxy.a((Transaction) realmObject, 0, maxDepth, cache));
        } else {
            // Nothing matches an unmanaged object or an unregistered class, and the exception is
            // thrown before any copy has been started or any cache entry added.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers a yes-or-no question in the inherited mediator contract, without looking at any
     * class, object or state.
     */
    @Override
    public boolean transformerApplied() {
        // The value is the constant true, so every caller sees the same answer on every call.
        return true;
    }
}
