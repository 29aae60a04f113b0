/*
 * Reads and writes loan data through a local Realm store and a remote loans service. The user's
 * chosen loan amount is kept as a stored LoanAmount, which later feeds the offer requests. Offer
 * fetching polls the service until the response is no longer pending. Loan targets fetched from
 * the service are written to Realm and then read back as a flow that yields the offer list. The
 * nested objects hold the queries, mappers and the asset reader that the public methods pass into
 * Realm and Rx calls.
 */
package com.dalsavo.features.loans

import android.content.Context
import com.dalsavo.core.data.model.FormV2Item
import com.dalsavo.core.data.source.local.RealmDataSource
import com.dalsavo.core.service.rx.ScheduledApiResponseTransformer
import com.dalsavo.features.loans.models.LoanAmount
import com.dalsavo.features.loans.models.LoanGetResponse
import com.dalsavo.features.loans.models.LoanOffer
import com.dalsavo.features.loans.models.LoanTargetObject
import com.dalsavo.model.account.ModelAccount
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery
import java.util.concurrent.Callable

class LoansRepository(
        private val realmDao: RealmDataSource,
        private val loansService: LoansService
) {

    /**
     * Each list of visible credit accounts from the query is reduced to the sum of its current
     * balances.
     */
    fun getTotalBalance(): Flowable<Double> {
        return realmDao.queryList({ realm -> CreditAccountsQuery.queryCreditAccounts(realm) })
                .map(BalanceSumMapper::sumBalances)
    }

    /**
     * Uses the first stored LoanAmount, so this yields a value only after saveLoanAmount has
     * written one.
     */
    fun getLoanAmount(): Flowable<Int> {
        return realmDao.queryFirst({ realm -> LoanAmountQuery.queryLoanAmounts(realm) })
                .map(LoanAmountMapper::toAmount)
    }

    fun saveLoanAmount(amount: Int): Completable {
        return realmDao.insert(LoanAmount(amount))
    }

    /**
     * Runs the full polling sequence for its side effects and drops the final response.
     */
    fun prefetchLoanOffers(amount: Int): Completable {
        return tryGetLoanOffers(amount).ignoreElement()
    }

    /**
     * Requests offers in "even" mode and asks again while the response says pending. Attempts 0 to
     * 3 may each trigger one more request, so at most five requests are made. After that the last
     * response is returned even if it is still pending.
     */
    @Suppress("SameParameterValue")
    private fun tryGetLoanOffers(
            loanAmount: Int,
            evenUuid: String? = null,
            attempt: Int = 0
    ): Single<LoanGetResponse> {
        return loansService
                .getLoanOffers(
                        amount = loanAmount,
                        mode = "even",
                        evenUUID = evenUuid
                )
                .subscribeOn(Schedulers.io())
                .compose(ScheduledApiResponseTransformer())
                .flatMap { loanGetResponse ->
                    // Poll again while the offers are still pending
                    if (loanGetResponse.pending && attempt <= 3) {
                        // Waits five seconds before the next request.
                        Thread.sleep(5000L)
                        // Sends the evenUuid from this response with the next request, along with
                        // the same amount.
                        tryGetLoanOffers(loanAmount, loanGetResponse.evenUuid, attempt + 1)
                    } else {
                        Single.just(loanGetResponse)
                    }
                }
    }

    /**
     * Asks for offers with the "fake" persona, reset set and a four second timeout, ignoring the
     * result. No scheduler or response transformer is applied here; the ViewModel adds the io
     * scheduler.
     */
    fun seedFakeLoanOffers(amount: Int): Completable {
        return loansService.getLoanOffers(
                amount = amount,
                mode = null,
                persona = "fake",
                reset = true,
                timeoutSeconds = 4
        )
                .ignoreElement()
    }

    /**
     * A target with no loan yields an empty list rather than an error.
     */
    fun getLoanOffers(): Flowable<List<LoanOffer>> {
        return getLoanTargetObject().map(LoanOffersSelector::selectOffers)
    }

    /**
     * Ignores stored data and reads offers from the bundled JSON file.
     */
    fun loadLoanOffersFromAssets(context: Context): Flowable<List<LoanOffer>> {
        return Flowable.fromCallable(LoanOffersAssetLoader(context))
    }

    fun getLoanTargetObject(): Flowable<LoanTargetObject> {
        return realmDao.queryFirst({ realm -> LoanTargetQuery.queryLoanTargets(realm) })
    }

    /**
     * Reads Realm synchronously and returns null when no target has been stored.
     */
    fun getCachedLoanTargetObject(): LoanTargetObject? {
        return realmDao.realm.where(LoanTargetObject::class.java).findFirst()
    }

    /**
     * Returns null when no amount has been saved yet.
     */
    fun getCachedLoanAmount(): Int? {
        return realmDao.realm.where(LoanAmount::class.java).findFirst()?.amount
    }

    fun getLoanFormFields(): Single<List<FormV2Item>> {
        return loansService.getLoanFormFields()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ScheduledApiResponseTransformer())
    }

    /**
     * Writes the fetched loan targets to Realm, which getLoanTargetObject then reads.
     */
    fun syncLoanTargets(): Completable {
        return loansService.getLoanTargets()
                .compose(ScheduledApiResponseTransformer())
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { loanGetResponse ->
                    realmDao.insert(loanGetResponse)
                }
    }

    object CreditAccountsQuery {
        /**
         * Matches only accounts whose "isHidden" is false and whose "type" is "credit".
         */
        fun queryCreditAccounts(realm: Realm): RealmQuery<ModelAccount> {
            return realm.where(ModelAccount::class.java)
                    .equalTo("isHidden", false)
                    .equalTo("type", "credit")
        }
    }

    object BalanceSumMapper {
        /**
         * An empty account list gives 0.0.
         */
        fun sumBalances(accounts: List<ModelAccount>): Double {
            var total = 0.0
            for (account in accounts) {
                total += account.balance.current
            }
            return total
        }
    }

    object LoanAmountQuery {
        fun queryLoanAmounts(realm: Realm): RealmQuery<LoanAmount> {
            return realm.where(LoanAmount::class.java)
        }
    }

    object LoanAmountMapper {
        fun toAmount(loanAmount: LoanAmount): Int = loanAmount.amount
    }

    object LoanTargetQuery {
        fun queryLoanTargets(realm: Realm): RealmQuery<LoanTargetObject> {
            return realm.where(LoanTargetObject::class.java)
        }
    }

    object LoanOffersSelector {
        fun selectOffers(loanTarget: LoanTargetObject): RealmList<LoanOffer> {
            return loanTarget.loan?.offers ?: RealmList()
        }
    }

    /**
     * Wrapped by Flowable.fromCallable, so the file is read when the flow is subscribed and yields
     * one list.
     */
    class LoanOffersAssetLoader(
            private val context: Context
    ) : Callable<List<LoanOffer>> {

        override fun call(): List<LoanOffer> {
            return readOffersFromAssets()
        }

        private fun readOffersFromAssets(): List<LoanOffer> {
            // The use block closes the reader even if parsing throws.
            return context.assets.open("loan_offers.json").bufferedReader().use { reader ->
                Gson().fromJson<List<LoanOffer>>(
                        reader,
                        LoanOffersTypeToken().type
                )
            }
        }

        /**
         * The subclass keeps the generic type so Gson builds an ArrayList of LoanOffer.
         */
        private class LoanOffersTypeToken : TypeToken<ArrayList<LoanOffer>>()
    }
}
