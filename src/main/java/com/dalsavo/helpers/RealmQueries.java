/*
 * Wraps read access to the Realm database as RxJava observables, plus a few synchronous lookups.
 * Most query methods open a Realm through RealmManager, build a query, and hand the live results
 * to observeFiltered or observeFirstObject. Those helpers emit on each change, drop invalid or
 * unloaded results, and close the Realm when the stream terminates or is disposed. A subscriber
 * therefore owns the opened Realm through its subscription and must dispose it to release the
 * instance. Transaction filtering and sorting are delegated to TransactionRepository.
 */
package com.dalsavo.helpers;

import android.support.v4.util.Pair;

import com.dalsavo.containers.institutionsBalance.InstitutionAccountGroup;
import com.dalsavo.model.BaseRealmObject;
import com.dalsavo.model.Paycheck;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.categorySpending.ModelCategorySpendingResponse;
import com.dalsavo.model.claritySavings.ModelClaritySavingsTransaction;
import com.dalsavo.model.insights.ModelInsightContainer;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.enums.SortOption;

import io.reactivex.functions.Predicate;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RealmQueries abstracts away typical Realm DB access.
 */

public class RealmQueries {
    
    public RealmManager realmManager;

    public RealmQueries(RealmManager realmManager) {
        this.realmManager = realmManager;
    }

    /**
     * Results become unusable once their Realm is closed, and an async query may not have loaded
     * yet, so both checks must pass.
     */
    public boolean isListValid(RealmResults results) {
        return results.isValid() && results.isLoaded();
    }

    public boolean isResultsValid(RealmObject results) {
        return results.isValid() && results.isLoaded();
    }

    /**
     * Static form that works for any managed model, including ones that do not extend RealmObject.
     */
    public boolean isQueryValid(RealmModel realmQuery) {
        return RealmObject.isValid(realmQuery) && RealmObject.isLoaded(realmQuery);
    }

    
    // ------------------------------------- //
    // -- Rx Op Functions -- //
    // ------------------------------------- //

    public <T extends org.javatuples.Tuple> Predicate<? super T> createFilter() {
        // Every element of the tuple must be valid for the item to pass. Elements that are not
        // Realm types count as valid, and an empty tuple passes.
        return val -> {
            Object[] validations = val.toArray();
            boolean isValid = true;

            for(Object validation : validations) {
                boolean validated = true;
                if(validation instanceof RealmModel) {
                    validated = isQueryValid((RealmModel) validation);
                } else if(validation instanceof RealmObject) {
                    validated = isResultsValid((RealmObject) validation);
                } else if(validation instanceof RealmResults) {
                    validated = isListValid((RealmResults) validation);
                }
                isValid &= validated;
            }

            return isValid;
        };
    }

    private <T extends BaseRealmObject> io.reactivex.Observable<RealmResults<T>> observeFiltered(Realm realm, RealmResults<T> results) {
        // Emits the results each time Realm reports a change and skips emissions that are invalid
        // or not yet loaded. The Realm is closed after completion or error, and also on disposal.
        return results.asFlowable().toObservable()
                .filter(this::isListValid)
                .doAfterTerminate(realm::close)
                .doOnDispose(realm::close);
    }

    private <T extends BaseRealmObject> io.reactivex.Observable<T> observeFirstObject(Realm realm, RealmResults<T> results) {
        // Empty results emit nothing, so subscribers get an item only once at least one object
        // exists. With no sort on the query, "first" is whatever order Realm returns.
        return results.asFlowable().toObservable()
                .filter(entry -> entry != null && isListValid(entry) && entry.size() > 0)
                .map(entry -> entry.get(0))
                .doAfterTerminate(realm::close)
                .doOnDispose(realm::close);
    }


    // ------------------------------------- //
    // -- Transactions -- //
    // ------------------------------------- //

    public io.reactivex.Observable<RealmResults<ModelInsightContainer>> insightsBySubType(String subType) {
        Realm realm = this.realmManager.openRealm();
        // Keeps only insights not yet acted on, meaning actedAt is still null.
        return observeFiltered(realm, realm.where(ModelInsightContainer.class)
                .equalTo("insight.subType", subType)
                .isNull("actedAt")
                .findAll());
    }

    public io.reactivex.Observable<RealmResults<ModelInsightContainer>> insightsForPrompts() {
        Realm realm = this.realmManager.openRealm();
        // Uses the same not-acted-on filter as insightsBySubType, but leaves out three subtypes by
        // name.
        return observeFiltered(realm, realm.where(ModelInsightContainer.class)
                .notEqualTo("insight.subType", "billfixer")
                .notEqualTo("insight.subType", "income_prompt")
                .notEqualTo("insight.subType", "rate_our_app")
                .isNull("actedAt")
                .findAll());
    }

    public io.reactivex.Observable<RealmResults<ModelTransaction>> transactionsInRange(Pair<Long, Long> dateRange, SortOption sort) {
        return transactionsByCategory(dateRange, null, sort);
    }

    public io.reactivex.Observable<RealmResults<ModelTransaction>> transactionsByCategory(Pair<Long, Long> dateRange, String category, SortOption sort) {
        Realm realm = this.realmManager.openRealm();
        RealmQuery<ModelTransaction> query = realm.where(ModelTransaction.class);
        // There are three cases. No category keeps only spending categories and drops excluded
        // transactions. "other" matches rows whose clarityCategory is "other", "unknown" or null.
        // Any other value must match exactly.
        if(category != null) {
            if("other".equals(category)) {
                query = query.beginGroup()
                        .in("clarityCategory", new String[] {"other", "unknown"})
                        .or()
                        .isNull("clarityCategory")
                        .endGroup();
            } else {
                query = query.equalTo("clarityCategory", category);
            }
        } else {
            // Excluded transactions are filtered out only in this branch, so the explicit-category
            // branches keep them.
            query = AppUtils.appendEqualToFilters(query, "clarityCategory", TransactionRepository.SPENDING_CATEGORIES)
                    .notEqualTo("isExcluded", true);
        }

        // Realm's between is inclusive at both ends, so transactions dated exactly at the start or
        // end epoch are included. dateRange must not be null here.
        query = query.between("epochDate", dateRange.first, dateRange.second);

        // TransactionRepository maps the sort option to parallel arrays of field names and
        // directions for the multi-field sort.
        Pair<String[], Sort[]> sorter = TransactionRepository.getSortArguments(sort);
        return observeFiltered(realm, query
                .sort(sorter.first, sorter.second)
                .findAll());
    }

    public io.reactivex.Observable<RealmResults<ModelTransaction>> filteredTransactions(TransactionRepository.TransactionFilterBuilder builder) {
        Realm realm = this.realmManager.openRealm();
        RealmQuery<ModelTransaction> query = realm.where(ModelTransaction.class);

        // Excluded transactions are dropped unless the builder asks for them. The remaining
        // filters come from TransactionRepository.
        if(!builder.includeExcluded) {
            query = query.equalTo("isExcluded", false);
        }
        query = TransactionRepository.applyFilters(query, builder.accountId, builder.transactionType, builder.sortOrder, builder.searchText);

        // A null date range puts no date bound on the query.
        if(builder.dateRange != null) {
            Pair<Long, Long> epochs = builder.dateRange.getDateRange();
            query = query.between("epochDate", epochs.first, epochs.second);
        }

        Pair<String[], Sort[]> sorter = TransactionRepository.getSortArguments(builder.sortOrder);
        return observeFiltered(realm, query
                .sort(sorter.first, sorter.second)
                .findAll());
    }

    public double totalAmount(TransactionRepository.TransactionFilterBuilder builder) {
        // Runs synchronously and closes its Realm on return, unlike the observable methods.
        try (Realm realm = this.realmManager.openRealmInstance()) {
            RealmQuery<ModelTransaction> query = realm.where(ModelTransaction.class);
            // Uses the same filters as filteredTransactions but adds no isExcluded condition, so
            // excluded transactions count toward the sum.
            query = TransactionRepository.applyFilters(query, builder.accountId, builder.transactionType, builder.sortOrder, builder.searchText);

            if (builder.dateRange != null) {
                Pair<Long, Long> epochs = builder.dateRange.getDateRange();
                query = query.between("epochDate", epochs.first, epochs.second);
            }

            // Realm returns zero for the sum when no object matches.
            return query.sum("amount").doubleValue();
        }
    }


    // ------------------------------------- //
    // -- Savings -- //
    // ------------------------------------- //

    public io.reactivex.Observable<RealmResults<ModelClaritySavingsTransaction>> savingsTransactions(TransactionRepository.TransactionFilterBuilder builder) {
        Realm realm = this.realmManager.openRealm();
        RealmQuery<ModelClaritySavingsTransaction> query = realm.where(ModelClaritySavingsTransaction.class);
        
        // Only withdrawal and deposit narrow the query by the name field. Any other type adds no
        // type condition.
        switch(builder.transactionType) {
            case WITHDRAWAL:
                query = query.equalTo("name", "Withdrawal");
                break;
            case DEPOSIT:
                query = query.equalTo("name", "Deposit");
                break;
        }

        if(!AppUtils.isBlank(builder.searchText)) {
            // These calls rely on the RealmQuery being changed in place, since their return values
            // are not reassigned.
            query.beginGroup();
            List<Field> stringFields = AppUtils.getFieldsOfType(ModelClaritySavingsTransaction.class, String.class);
            if(!stringFields.isEmpty()) {
                // The first String field opens the group without or(), because or() needs a
                // condition before it. The remaining fields are joined with or(). For example,
                // fields a, b and c give a case-insensitive contains on a or b or c.
                query.contains(stringFields.remove(0).getName(), builder.searchText, Case.INSENSITIVE);
            }

            for(Field field : stringFields) {
                query.or()
                        .contains(field.getName(), builder.searchText, Case.INSENSITIVE);
            }

            query.endGroup();
        }

        Pair<String[], Sort[]> sorter = TransactionRepository.getSortArguments(builder.sortOrder);
        return observeFiltered(realm, query
                .sort(sorter.first, sorter.second)
                .findAll());
    }

    
    // ------------------------------------- //
    // -- Accounts -- //
    // ------------------------------------- //

    public io.reactivex.Observable<RealmResults<ModelAccount>> creditAccounts() {
        Realm realm = this.realmManager.openRealm();
        // Returns credit accounts that are not hidden, with the largest current balance first.
        return observeFiltered(realm, realm.where(ModelAccount.class)
                .equalTo("type", "credit")
                .notEqualTo("isHidden", true)
                .sort("balance.current", Sort.DESCENDING)
                .findAll());
    }

    public io.reactivex.Observable<ModelCategorySpendingResponse> categorySpending(SpendingPeriodHolder.SpendingPeriod filter) {
        Realm realm = this.realmManager.openRealm();
        RealmQuery<ModelCategorySpendingResponse> query = realm.where(ModelCategorySpendingResponse.class);

        // A null filter puts no condition on the label, so the first stored response of any period
        // is emitted.
        if(filter != null) {
            query = query.equalTo("filter", filter.label);
        }

        return observeFirstObject(realm, query.findAll());
    }

    /**
     * @return all plaid credentials in the Realm database
     */
    public io.reactivex.Observable<RealmResults<ModelPlaidCredential>> plaidCredentials() {
        Realm realm = this.realmManager.openRealm();
        return observeFiltered(realm, realm.where(ModelPlaidCredential.class)
            .sort("institution.name", Sort.ASCENDING)
            .findAll());
    }

    /**
     * Query realm for all ModelAccounts that are either hidden or not
     * @param hidden  true if you want to get hidden accounts
     * @return        accounts matching the hidden flag
     * @see           ModelAccount
     */
    public io.reactivex.Observable<RealmResults<ModelAccount>> accountsByHidden(boolean hidden) {
        Realm realm = this.realmManager.openRealm();
        return observeFiltered(realm, realm.where(ModelAccount.class)
                .equalTo("isHidden", hidden)
                .sort("institutionName", Sort.ASCENDING)
                .findAll());
    }

    public io.reactivex.Observable<ModelAccount> visibleAcornsAccounts() {
        Realm realm = realmManager.openRealm();
        return observeFirstObject(realm, realm.where(ModelAccount.class)
                .equalTo("isHidden", false)
                .equalTo("institutionType", "acorns")
                .findAll());
    }

    /**
     * Emits the first paycheck object from realm once one exists.
     *
     * @return  paycheck object
     */
    public io.reactivex.Observable<Paycheck> paychecks() {
        Realm realm = this.realmManager.openRealm();
        return observeFirstObject(realm, realm.where(Paycheck.class).findAll());
    }

    /**
     * Gets one visible (not hidden) account per account type. For each type it creates a new object
     * holding all visible accounts of that type, Clarity accounts first and then by institution name,
     * and returns them sorted.
     *
     * @return  List of Institution Balances, all unique account types
     */
    public io.reactivex.Observable<List<InstitutionAccountGroup>> institutionBalances() {
        Realm realm = this.realmManager.openRealm();
        // The Realm stays open past the return because the stream keeps reading from it. The outer
        // query keeps one account per distinct type and re-emits whenever accounts change.
        return realm
                .where(ModelAccount.class)
                .equalTo("isHidden", false)
                .distinct("type")
                .findAll()
                .asFlowable()
                .toObservable()
                .map(allAccounts -> {
                    // For example, visible accounts of types credit, credit and depository give
                    // two representatives, and so two groups.
                    List<InstitutionAccountGroup> urls = new ArrayList<>(allAccounts.size());

                    for(ModelAccount account : allAccounts) {
                        AccountsManager.AccountType type = account.getAccountType();
                        // Each group holds live results from the same Realm, with true
                        // isClarityAccount values first and then institution name. They stay
                        // usable only until the stream closes the Realm.
                        RealmResults<ModelAccount> results = realm
                                .where(ModelAccount.class)
                                .equalTo("isHidden", false)
                                .equalTo("type", account.realmGet$type())
                                .sort(new String[] {"isClarityAccount", "institutionName"}, new Sort[] {Sort.DESCENDING, Sort.ASCENDING})
                                .findAll();
                        urls.add(new InstitutionAccountGroup(type, results));
                    }
                    // Groups are ordered by AccountsManager's balance comparator, not by type.
                    Collections.sort(urls, AccountsManager.BALANCE_COMPARATOR);
                    return urls;
                })
                .doAfterTerminate(realm::close)
                .doOnDispose(realm::close);
    }


    // ------------------------------------- //
    // -- Credentials -- //
    // ------------------------------------- //

    /**
     * Queries Realm for Plaid credentials that are not valid
     * and have isBankLoginRequired set to false.
     *
     * @return if there are results or not.
     */
    public io.reactivex.Observable<Boolean> hasLoginRequiredCredentials() {
        Realm realm = this.realmManager.openRealm();
        // Emits true whenever at least one matching credential exists, and emits the new answer
        // again after each change.
        return observeFiltered(realm, realm.where(ModelPlaidCredential.class)
                    .equalTo("isValid", false)
                    .equalTo("isBankLoginRequired", false)
                    .findAll()
                ).map(results -> !results.isEmpty());

    }


    // ------------------------------------- //
    // -- Generic -- //
    // ------------------------------------- //

    public <T extends BaseRealmObject> io.reactivex.Observable<T> queryAll(Class<T> objectType) {
        Realm realm = realmManager.openRealm();
        // Only the first object of the type is emitted, not the full list, and nothing is emitted
        // while the table is empty.
        return observeFirstObject(realm, realm.where(objectType).findAll());
    }

    public <T extends BaseRealmObject> io.reactivex.Observable<RealmResults<T>> queryAllResults(Class<T> objectType) {
        Realm realm = realmManager.openRealm();
        return observeFiltered(realm, realm.where(objectType).findAll());
    }

    public <T extends BaseRealmObject> T findByIdentifier(Class<T> type, String identifier) {
        Realm realm = this.realmManager.openRealm();
        // Returns null when no object has this identifier. The returned object is managed, so it
        // is only usable while its Realm stays open.
        return realm.where(type)
                .equalTo("identifier", identifier)
                .findFirst();
    }
}
