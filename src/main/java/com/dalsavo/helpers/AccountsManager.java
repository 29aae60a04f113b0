/*
 * Fetches the user's accounts and bank credentials from the API, links each account to its
 * credential by id, clears stored transactions of hidden accounts and saves the accounts to Realm,
 * emitting the merged list. The static helpers translate account type names into type keys, and
 * toUpdateType produces the same keys that AccountType.fromKey switches on. AccountType then gives
 * each type a display title, a colour, debt and primary flags, and a figure picked from an
 * aggregate balance.
 */
package com.dalsavo.helpers;

import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.institutionsBalance.InstitutionAccountGroup;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.account.ModelAccountUpdateType;
import com.dalsavo.model.feed.ModelAggregateBalance;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

public class AccountsManager
{
   public RealmManager realmProvider;
   public DalsaVoAPIRoutes routes;
   public RealmTransformerBuilder transformerBuilder;
   public ImageLoader store;
   public RealmQueries statusNotifier;
   /**
    * Orders institution groups through accountType's own compareTo; it holds no state, so the
    * single static instance can serve any sort.
    */
   public static final Comparator<InstitutionAccountGroup> BALANCE_COMPARATOR = ( ig1, ig2 ) -> compareByName( ig1, ig2 );

   public AccountsManager( @NonNull RealmManager realmProvider,
                           @NonNull DalsaVoAPIRoutes routes,
                           @NonNull RealmTransformerBuilder transformerBuilder,
                           @NonNull ImageLoader store,
                           @NonNull RealmQueries statusNotifier )
   {
      this.realmProvider = realmProvider;
      this.routes = routes;
      this.transformerBuilder = transformerBuilder;
      this.store = store;
      this.statusNotifier = statusNotifier;
   }

   /**
    * Sort by accountType
    */
   private static int compareByName( @NonNull InstitutionAccountGroup ig1, @NonNull InstitutionAccountGroup ig2 )
   {
      return ig1.accountType.compareTo( ig2.accountType );
   }

   /**
    * Map an account type name to its update type
    */
   @NonNull
   public static ModelAccountUpdateType toUpdateType( @NonNull String accountType )
   {
      // The lowercased value is what checking and savings matches pass on as the second argument,
      // so "Savings" would be passed on as "savings".
      accountType = accountType.toLowerCase();
      // Groups are tried in this order and the first match returns; only checking and savings
      // carry a subtype, and a name matching no group falls through to "other".
      if( AppUtils.equalsIgnoreCaseOrBothEmpty( accountType, new String[]{"checking", "savings"} ) )
      {
         return new ModelAccountUpdateType( "depository", accountType );
      }
      if( AppUtils.equalsIgnoreCaseOrBothEmpty( accountType, new String[]{"investments"} ) )
      {
         return new ModelAccountUpdateType( "brokerage" );
      }
      if( AppUtils.equalsIgnoreCaseOrBothEmpty( accountType, new String[]{"loan"} ) )
      {
         return new ModelAccountUpdateType( "loan" );
      }
      if( AppUtils.equalsIgnoreCaseOrBothEmpty( accountType, new String[]{"credit card"} ) )
      {
         return new ModelAccountUpdateType( "credit" );
      }
      if( AppUtils.equalsIgnoreCaseOrBothEmpty( accountType, new String[]{"mortgage"} ) )
      {
         return new ModelAccountUpdateType( "mortgage" );
      }
      // Every key returned here is one that AccountType.fromKey maps to its own constant.
      return new ModelAccountUpdateType( "other" );
   }

   /**
    * Load the remote accounts and credentials, attach each account's
    * credential to it and store the accounts.
    *
    * @return the loaded accounts.
    */
   public Observable<List<ModelAccount>> loadAccounts()
   {
      //Query the remote data for accounts and credentials
      final Observable<List<ModelAccount>> accountsStream = this.routes.getAccounts()
            .compose( this.transformerBuilder.getNewListTransformer( ModelAccount.class ) );
      // combineLatest below emits only after each of these streams has emitted once, and again
      // whenever either emits later, rerunning the merge and save with the newest pair of lists.
      final Observable<List<ModelPlaidCredential>> credentialsStream = this.routes.getCredentials()
            .compose( this.transformerBuilder.getNewListTransformer( ModelPlaidCredential.class ) );
      //Wait for both of these streams to both have data
      return Observable.combineLatest(
            accountsStream,
            credentialsStream,
            ( accounts, credentials ) -> mergeAccountsWithCredentials( accounts, credentials ) )
            .subscribeOn( Schedulers.io() )
            .observeOn( AndroidSchedulers.mainThread() );
   }

   /**
    * Acts as the combineLatest combiner: it changes the account objects in place, deletes
    * transactions of hidden accounts, saves every account in one Realm transaction and returns the
    * same list it received.
    */
   @NonNull
   private List<ModelAccount> mergeAccountsWithCredentials( @NonNull List accounts,
                                              @NonNull List credentials ) throws Exception
   {
      //Use the credential list to map the credential to each account
      final Map<String, ModelPlaidCredential> credentialsById = mapCredentialsById( credentials );
      // The raw list is cast because the combiner receives it untyped; an element that is not a
      // ModelAccount throws ClassCastException.
      for( ModelAccount account : (List<ModelAccount>) accounts )
      {
         // An account whose credential id is absent from the map is left with whatever credential
         // it already had and is still saved.
         if( credentialsById.containsKey( account.realmGet$plaidCredentialId() ) ) //Handles dead links
         {
            account.setPlaidCredential( credentialsById.get( account.realmGet$plaidCredentialId() ) );
         }
         // Hidden accounts are still saved below; only their stored transactions are removed, each
         // in its own transaction that runs before the accounts are written.
         if( account.realmGet$isHidden() )
         {
            hideAccount( account );
         }
      }
      // try-with-resources closes this Realm even if the transaction throws; executeTransaction
      // cancels and rethrows, so the failure reaches the subscriber as an error.
      try( final Realm realm = this.realmProvider.openRealmInstance() )
      {
         realm.executeTransaction( instance -> saveAccounts( accounts, instance ) );
      }
      return accounts;
   }

   private static void saveAccounts( @NonNull List accounts,
                                     @NonNull Realm realm )
   {
      // copyToRealmOrUpdate inserts new rows or overwrites rows with the same primary key, so
      // repeated loads replace accounts rather than duplicate them.
      realm.copyToRealmOrUpdate( (Iterable) accounts );
   }

   /**
    * Remove the stored transactions of a hidden account.
    */
   private void hideAccount( @NonNull ModelAccount account )
   {
      try( final Realm realm = this.realmProvider.openRealmInstance() )
      {
         realm.executeTransaction( instance -> deleteAccountTransactions( account, instance ) );
      }
   }

   /**
    * Delete all of the account's transactions
    */
   private static void deleteAccountTransactions( @NonNull ModelAccount account, @NonNull Realm realm )
   {
      // Matches transactions whose accountId equals this account's identifier; an account with
      // none deletes nothing.
      realm.where( ModelTransaction.class )
            .equalTo( "accountId", account.realmGet$identifier() )
            .findAll()
            .deleteAllFromRealm();
   }

   @NonNull
   private Map<String, ModelPlaidCredential> mapCredentialsById( @NonNull List<ModelPlaidCredential> credentials )
   {
      // If two credentials share an identifier, the later one in the list replaces the earlier in
      // the map.
      final Map<String, ModelPlaidCredential> credentialsById = new HashMap<>();
      for( ModelPlaidCredential credential : credentials )
      {
         credentialsById.put( credential.realmGet$identifier(), credential );
      }
      return credentialsById;
   }

   /**
    * Enumerate the types, determine their significance, and get their balances
    */
   public enum AccountType
   {
      //Depository is cash
      TYPE_DEPOSITORY( "depository", R.string.title_account_cash, false, true ),
      TYPE_CREDIT( "credit", R.string.title_account_credit_debt, true, true ),
      TYPE_LOAN( "loan", R.string.title_account_loans, true, false ),
      TYPE_MORTGAGE( "mortgage", R.string.title_account_mortgage, true, false ),
      TYPE_BROKERAGE( "brokerage", R.string.title_account_investments, false, false ),
      TYPE_OTHER( "other", R.string.title_account_other, false, false );

      @NonNull
      final public String key;
      @StringRes
      final public int titleRes;
      /**
       * isDebt decides the colour in getColorRes; credit, loan and mortgage are the debt types.
       */
      final public boolean isDebt;
      /**
       * Only depository and credit are marked primary.
       */
      final public boolean isPrimary;

      AccountType( @NonNull String key, @StringRes int titleRes, boolean isDebt, boolean isPrimary )
      {
         this.key = key;
         this.titleRes = titleRes;
         this.isDebt = isDebt;
         this.isPrimary = isPrimary;
      }

      @NonNull
      public static AccountType fromKey( @NonNull String key )
      {
         // Matching is exact and case-sensitive, so "Credit" gives TYPE_OTHER; a null key throws
         // NullPointerException from the string switch.
         switch( key )
         {
            case "depository":
               return TYPE_DEPOSITORY;
            case "credit":
               return TYPE_CREDIT;
            case "loan":
               return TYPE_LOAN;
            case "mortgage":
               return TYPE_MORTGAGE;
            case "brokerage":
               return TYPE_BROKERAGE;
            default:
               return TYPE_OTHER;
         }
      }

      @ColorRes
      final public int getColorRes()
      {
         return isDebt ? R.color.clarity_blue : R.color.clarity_turquoise;
      }

      /**
       * Only depository, credit and brokerage read a figure from the aggregate (cash, debt and
       * investments); loan, mortgage and other return null, so callers must handle null.
       */
      public Double getBalance( @NonNull ModelAggregateBalance balance )
      {
         Double result;
         switch( this )
         {
            case TYPE_DEPOSITORY:
               result = balance.realmGet$cash();
               break;
            case TYPE_CREDIT:
               result = balance.realmGet$debt();
               break;
            case TYPE_BROKERAGE:
               result = balance.realmGet$investments();
               break;
            default:
               result = null;
               break;
         }
         return result;
      }
   }
}
