/*
 * Coordinates savings features between the remote SavingsService and the local Realm store. Reads
 * such as getSavings, getAccounts and getSavingsTransfers are Flowables over local queries, while
 * remote calls run through ScheduledApiResponseTransformer on the io scheduler. Most calls that
 * change server state end with fetchRemoteSavings. That method downloads the savings account,
 * syncs upcoming transfers when the account exists and writes the result locally, so the local
 * reads pick up the new state. registrationInfo and transferInfo are in-memory form state that
 * callers reset explicitly through the reset methods.
 */
package com.dalsavo.core.data.source.repository

import com.dalsavo.core.data.model.FormV2Item
import com.dalsavo.core.data.source.local.RealmDataSource
import com.dalsavo.core.service.SavingsService
import com.dalsavo.core.service.rx.ScheduledApiResponseTransformer
import com.dalsavo.core.util.whereNotIn
import com.dalsavo.model.APR
import com.dalsavo.model.ModelClaritySavingsUpdate
import com.dalsavo.model.RegistrationInfo
import com.dalsavo.model.Savings
import com.dalsavo.model.SavingsFormConfig
import com.dalsavo.model.SavingsTransfer
import com.dalsavo.model.TaxWithHoldingExempt
import com.dalsavo.model.TransferInfo
import com.dalsavo.model.TransferType
import com.dalsavo.model.VerifiedAccount
import com.dalsavo.model.account.ModelAccount
import com.dalsavo.model.claritySavings.ModelClaritySavingsTransaction
import com.dalsavo.model.profile.ModelProfile
import com.dalsavo.network.errors.RetrofitException
import com.dalsavo.ui.feed.savings.widgets.DalsaVoSavingsForm
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmModel
import io.realm.Sort

/**
 * Loads savings data from [SavingsService] and keeps a local copy of it through [RealmDataSource].
 */
class SavingsRepository(
        private val dao: RealmDataSource,
        private val savingsService: SavingsService
) {
    var inProgress = false
        private set

    /**
     * The same literal values are rebuilt in resetRegistrationInfo, so changing this default means
     * changing both places.
     */
    var registrationInfo = RegistrationInfo(SavingsFormConfig(5.0, DalsaVoSavingsForm.babyType, "WEEKLY", 1))
        private set
    /**
     * Publicly settable, unlike registrationInfo; resetTransferInfo swaps in a fresh empty
     * instance rather than clearing fields.
     */
    var transferInfo = TransferInfo()

    fun resetTransferInfo() {
        transferInfo = TransferInfo()
    }


    /**
     * Synchronous lookup on dao.realm by identifier. A match with nameNumber "Main 1234" gives
     * "Main 1234 account" when appendAccount is true and "Main 1234" otherwise. With no match the
     * result is an empty string.
     */
    fun getAccountName(identifier: String?, appendAccount: Boolean): String {
        val modelAccount = dao.realm.where(ModelAccount::class.java)
                .equalTo("identifier", identifier)
                .findFirst()

        return if (modelAccount != null) {
            when (appendAccount) {
                true -> modelAccount.nameNumber + " account"
                false -> modelAccount.nameNumber
            }
        } else {
            ""
        }
    }

    /**
     * Returns false when no profile has been stored yet, so callers cannot tell "unverified" from
     * "no profile".
     */
    fun isEmailVerified(): Boolean {
        val profile = dao.realm.where(ModelProfile::class.java).findFirst()

        return if (profile !== null) {
            profile.isEmailVerified
        } else {
            false
        }
    }

    fun getSavings(): Flowable<Savings> {
        return dao.queryFirst { realm -> realm.where(Savings::class.java) }
    }

    /**
     * The upcoming-transfer refresh runs before the account is saved, and only when the fetched
     * account exists.
     */
    private fun fetchRemoteSavings(): Completable {
        return savingsService.getSavingsAccount()
                .compose(ScheduledApiResponseTransformer())
                .subscribeOn(Schedulers.io())
                // refresh the upcoming transfers before emitting an existing account
                .flatMap {
                    if (it.exists()) refreshUpcomingTransferList().andThen(Single.just(it))
                    else Single.just(it)
                }
                .flatMapCompletable { saveItem(it) }
                .onErrorResumeNext { refreshUpcomingTransferList().andThen(Completable.complete()) }
    }

    fun getAprs(): Flowable<APR> {
        return dao.queryFirst { realm -> realm.where(APR::class.java) }
    }

    /**
     * Only refreshAccounts calls this, and the APR it emits is saved there.
     */
    private fun fetchRemoteApr(): Single<APR> {
        return savingsService.getRate()
                .compose(ScheduledApiResponseTransformer())
                .subscribeOn(Schedulers.io())
    }

    private fun saveItem(modelClaritySavingsItem: RealmModel): Completable {
        return dao.insert(modelClaritySavingsItem)
    }

    private fun saveItems(modelClaritySavingsItem: List<RealmModel>): Completable {
        return dao.insertAll(modelClaritySavingsItem)
    }

    /**
     * Merges server transfers into the store in one transaction. Local rows missing from the
     * server list are deleted, and only unseen sequence numbers are inserted. For local {A,B} and
     * server {B,C}: A is deleted, C is inserted, and B keeps its existing local fields rather than
     * being overwritten.
     */
    private fun syncTransfers(transfers: List<SavingsTransfer>): Completable {
        return Completable.fromAction {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // Captured before the delete. Any rows removed are absent from the server
                    // list, so they never block an insert.
                    val existingTransfers = it.where(SavingsTransfer::class.java)
                            .findAll()
                            .map { it.sequenceNumber }

                    it.where(SavingsTransfer::class.java)
                            .whereNotIn("sequenceNumber", transfers.map { it.sequenceNumber })
                            .findAll().deleteAllFromRealm()

                    val savingsTransfers = transfers.filter { !existingTransfers.contains(it.sequenceNumber) }
                    if (savingsTransfers.isNotEmpty()) {
                        it.insert(savingsTransfers)
                    }
                }
            }
        }
    }

    fun getAccounts(): Flowable<List<ModelAccount>> {
        // Lists accounts whose number equals the savings displayNumber. switchMap drops the query
        // from the earlier savings emission when a new one arrives.
        return getSavings().switchMap { s ->
            return@switchMap dao.queryList<ModelAccount> { realm ->
                realm.where(ModelAccount::class.java).equalTo("number", s.displayNumber)
            }
        }
    }

    fun getVerifiedAccounts(): Flowable<List<VerifiedAccount>> {
        return dao.queryList { realm -> realm.where(VerifiedAccount::class.java) }
    }

    fun fetchMarcusLoginPath(): Single<String> {
        return savingsService.getMarcusLoginPath()
                .compose(ScheduledApiResponseTransformer())
                .subscribeOn(Schedulers.io())
    }

    fun exchangeCode(token: String, temporaryCode: String?): Single<List<FormV2Item>> {
        return savingsService.exchangeCode(token, temporaryCode)
                .compose(ScheduledApiResponseTransformer())
                .subscribeOn(Schedulers.io())
    }

    /**
     * Steps run in order: clear verified accounts, fetch and save new ones, fetch and save the
     * APR, then reload savings. The first failure stops the chain and is swallowed. Completion
     * therefore does not mean everything refreshed, and a failed account fetch leaves the
     * verified-account table empty because it was cleared first.
     */
    fun refreshAccounts(): Completable {
        return dao.deleteAll(VerifiedAccount::class.java)
                .andThen(
                        fetchVerifiedAccounts()
                                .flatMapCompletable { items -> saveItems(items) })
                .andThen(fetchRemoteApr().flatMapCompletable { saveItem(it) }).andThen(
                        fetchRemoteSavings())
                .onErrorResumeNext { Completable.complete() }
    }

    /**
     * Used only by refreshAccounts, after the old VerifiedAccount rows are deleted.
     */
    private fun fetchVerifiedAccounts(): Single<List<VerifiedAccount>> {
        return savingsService.getVerifiedAccounts()
                .compose(ScheduledApiResponseTransformer())
                .subscribeOn(Schedulers.io())
    }

    /**
     * Returns the form definition straight from the service; nothing is written to the local
     * store.
     */
    fun fetchSavingsForm(): Single<List<FormV2Item>> {
        return savingsService.getSavingsForm()
                .compose(ScheduledApiResponseTransformer())
                .subscribeOn(Schedulers.io())
    }

    /**
     * upgrade selects the upgrade endpoint, otherwise a new account is created. On success,
     * savings are reloaded so local observers see the result.
     */
    fun upsertSavings(savings: Savings, upgrade: Boolean): Completable {
        return (if (upgrade) savingsService.upgradeSavings(savings) else savingsService.createSavingsAccount(savings))
                .compose(ScheduledApiResponseTransformer())
                .onErrorResumeNext {
                    // For a RetrofitException whose body contains any of the four listed codes,
                    // savings are reloaded first and then the original error is re-emitted. The
                    // local copy then reflects the server after the rejected attempt. All other
                    // errors pass through without a reload.
                    if (it is RetrofitException) {
                        if (it.errorBody!!.contains("OFAC_FAILED")
                            || it.errorBody!!.contains("MARCUS_HARD_DECLINE")
                            || it.errorBody!!.contains("CREATING_MARCUS_TRANSFER_FAILED")
                            || it.errorBody!!.contains("TRANSFER_VALIDATION_FAILED")) {
                            return@onErrorResumeNext fetchRemoteSavings()
                                    .andThen(Single.error<Any>(it))
                        }
                    }
                    Single.error<Any>(it)
                }
                .flatMapCompletable { fetchRemoteSavings() }
    }

    /**
     * Activating sends the whole savings object through the Completable update endpoint. Pausing
     * instead sends an update object carrying only active=false. Both paths reload savings
     * afterwards.
     */
    fun setSavingsActive(savings: Savings, activeIndicator: Boolean): Completable {
        return if (activeIndicator) savingsService.updateSavingsAccount(savings).subscribeOn(Schedulers.io()).andThen(fetchRemoteSavings())
        else {
            val modelClaritySavingsUpdate = ModelClaritySavingsUpdate()
            modelClaritySavingsUpdate.setActive(activeIndicator)
            savingsService.pauseSavingsAccount(modelClaritySavingsUpdate)
                    .compose(ScheduledApiResponseTransformer())
                    .subscribeOn(Schedulers.io())
                    .flatMapCompletable { fetchRemoteSavings() }
        }
    }

    fun resetRegistrationInfo() {
        registrationInfo = RegistrationInfo(SavingsFormConfig(5.0, DalsaVoSavingsForm.babyType, "WEEKLY", 1))
    }

    fun submitTaxWithholding(taxWithHoldingExempt: TaxWithHoldingExempt): Completable {
        return savingsService.submitTaxWithholding(taxWithHoldingExempt)
                .compose(ScheduledApiResponseTransformer())
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { fetchRemoteSavings() }
    }

    /**
     * The parameter shadows the transferInfo property, so the argument is sent, not the stored
     * form state. The when is exhaustive over TransferType, so a new type needs its own branch
     * here.
     */
    fun makeTransfer(transferInfo: TransferInfo): Completable {
        return when (transferInfo.type) {
            TransferType.DEPOSIT -> savingsService.makeOneTimeDeposit(transferInfo)
            TransferType.WITHDRAWAL -> savingsService.makeOneTimeWithdrawal(transferInfo)
        }
                .compose(ScheduledApiResponseTransformer())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { throwable ->
                    fetchRemoteSavings().andThen(Single.error<ModelClaritySavingsTransaction>(throwable))
                }
                .flatMapCompletable { fetchRemoteSavings() }
    }

    /**
     * Ordered by startDate ascending, earliest transfer first.
     */
    fun getSavingsTransfers(): Flowable<List<SavingsTransfer>> {
        return dao.queryList { realm -> realm.where(SavingsTransfer::class.java).sort("startDate", Sort.ASCENDING) }
    }

    fun getTransfer(sequenceNumber: String): Flowable<SavingsTransfer> {
        return dao.queryFirst { realm -> realm.where(SavingsTransfer::class.java).equalTo("sequenceNumber", sequenceNumber) }
    }

    /**
     * Uses neither the response transformer nor a returned body; completion of the update triggers
     * the savings reload.
     */
    fun updateGoal(goal: JsonObject): Completable {
        return savingsService.updateGoal(goal)
                .subscribeOn(Schedulers.io())
                .andThen(fetchRemoteSavings())
    }

    /**
     * Errors are swallowed so that a failed transfer refresh never blocks saving the account in
     * fetchRemoteSavings.
     */
    private fun refreshUpcomingTransferList(): Completable {
        return savingsService.getUpcomingTransfers()
                .compose(ScheduledApiResponseTransformer<List<SavingsTransfer>>())
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { syncTransfers(it) }
                .onErrorResumeNext { Completable.complete() }
    }

    /**
     * Same pattern as makeTransfer: savings are reloaded after success, and also before the
     * original error is re-emitted on failure.
     */
    fun deleteTransfer(seqNum: String): Completable {
        return savingsService.deleteTransfer(seqNum)
                .compose(ScheduledApiResponseTransformer())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { throwable ->
                    fetchRemoteSavings().andThen(Single.error<SavingsTransfer>(throwable))
                }
                .flatMapCompletable { fetchRemoteSavings() }
    }
}
