/*
 * Exposes the savings features of the repository to the UI: registration and transfer drafts,
 * savings and transfer streams, and commands that submit savings, transfers and goals. Most
 * getters and commands pass the inherited loadingSubject to the observeOnMainThread helpers or
 * addTo. getApr, getTransfer and closeSavingsAccount return repository streams unchanged.
 * Submitting reads the RegistrationInfo or TransferInfo stored earlier in the repository, so
 * buildSavings with an empty config uses whatever TransferInfo was last saved. getSavingsStatus
 * merges the accounts and savings streams into one AccountStatus for the UI.
 */
package com.dalsavo.core.viewmodels

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dalsavo.core.data.model.FormV2Item
import com.dalsavo.core.data.source.repository.SavingsRepository
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.observeOnMainThreadFlowable
import com.dalsavo.core.util.observeOnMainThreadSingle
import com.dalsavo.core.viewmodels.base.ReactiveViewModel
import com.dalsavo.helpers.AppUtils
import com.dalsavo.model.APR
import com.dalsavo.model.RegistrationInfo
import com.dalsavo.model.Savings
import com.dalsavo.model.SavingsFormConfig
import com.dalsavo.model.SavingsTransfer
import com.dalsavo.model.TransferInfo
import com.dalsavo.model.VerifiedAccount
import com.dalsavo.model.account.ModelAccount
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

internal class SavingsViewModel(private val savingRepository: SavingsRepository) : ReactiveViewModel() {

    /**
     * Registration and transfer drafts are read and written on the repository, not held in this
     * view model; the reset methods clear them there.
     */
    fun getRegistrationInfo(): RegistrationInfo {
        return savingRepository.registrationInfo
    }

    fun resetRegistration() {
        savingRepository.resetRegistrationInfo()
    }

    fun getTransferInfo(): TransferInfo {
        return savingRepository.transferInfo
    }

    fun saveTransferInfo(transferInfo: TransferInfo) {
        savingRepository.transferInfo = transferInfo
    }

    fun clearTransferInfo() {
        savingRepository.resetTransferInfo()
    }

    /**
     * Retrieves the list of formItems from [savingRepository.exchangeCode]
     *
     * @param token String used to exchange the public token
     * @return A Single list of FormItems
     */
    fun getFormItems(token: String, publicToken: String?): Single<List<FormV2Item>> {
        // The nullable publicToken is passed through to exchangeCode unchanged.
        return savingRepository.exchangeCode(token, publicToken).observeOnMainThreadSingle(loadingSubject)
    }



    fun getSavingsToken(): Single<String> {
        return savingRepository.fetchMarcusLoginPath().observeOnMainThreadSingle(loadingSubject)
    }

    fun closeSavingsAccount(): Completable {
        // Only asks the repository to refresh accounts; the returned Completable has no loading
        // signal or main-thread switch.
        return savingRepository.refreshAccounts()
    }

    fun getSavings(): Flowable<Savings> {
        return savingRepository.getSavings().observeOnMainThreadFlowable(loadingSubject)
    }

    fun getSavingsStatus(): Flowable<AccountStatus> {
        // combineLatest emits nothing until both accounts and savings have emitted once, then
        // recomputes the status whenever either emits again.
        val result = Flowable.combineLatest(savingRepository.getAccounts(),
                savingRepository.getSavings(), BiFunction<List<ModelAccount>, Savings, AccountStatus> { accounts, savings ->
            if (savingRepository.inProgress && savings.applicationId.isNullOrEmpty()) {
                return@BiFunction AccountStatus.HIDDEN
            }

            if (!isSavingsEnabled()) {
                return@BiFunction AccountStatus.HIDDEN
            }
            // The checks run in order and the first match wins; a savings record with a closure
            // date that also exists() yields CLOSED, because this check comes first.
            if (!savings.closureDate.isNullOrEmpty()) {
                return@BiFunction AccountStatus.CLOSED
            }
            if (savings.exists()) {
                return@BiFunction AccountStatus.OPEN
            }
            // When exists() is false, rawStatus decides: hard_decline hides the entry,
            // pending_ofac gives OFAC_PENDING, and any other value offers NEW only if at least one
            // account is verifiable.
            return@BiFunction when (savings.rawStatus) {
                "hard_decline" -> AccountStatus.HIDDEN
                "pending_ofac" -> AccountStatus.OFAC_PENDING
                else -> {
                    val verifiable = accounts.filter { it.isVerifiable }
                    return@BiFunction if (verifiable.isEmpty()) AccountStatus.HIDDEN else AccountStatus.NEW
                }
            }
        })
        return result.observeOnMainThreadFlowable(loadingSubject)
    }



    /**
     * Unlike most getters here, returns the repository stream without a main-thread switch or
     * loading signal.
     */
    fun getApr(): Flowable<APR> {
        return savingRepository.getAprs()
    }

    fun getVerifiedAccounts(): Flowable<List<VerifiedAccount>> {
        return savingRepository.getVerifiedAccounts().observeOnMainThreadFlowable(loadingSubject)
    }

    fun getLatestFormItems(): Single<List<FormV2Item>> {
        return savingRepository.fetchSavingsForm().observeOnMainThreadSingle(loadingSubject)
    }

    /**
     * Retrieves the registrationInfo from [SavingsRepository.getRegistrationInfo]
     * and saves the registration info to the backend
     *
     * @return Completable that signals when finished
     */
    fun submitSavings(): Completable {
        // Builds from the stored registration config; when that config is empty, buildSavings
        // falls back to the stored TransferInfo.
        val registrationInfo = getRegistrationInfo()
        val productConfig = buildSavings(registrationInfo.config, registrationInfo.isExisting)
        // User details are set after building because buildSavings does not fill them.
        productConfig.modelSavingsUserDetails = registrationInfo.userDetails
        return savingRepository.upsertSavings(productConfig, registrationInfo.isUpgrade)
                .addTo(loadingSubject)
    }

    /**
     * Submits the savings account config to make the savings active
     */
    fun submitSavingsConfig(config: SavingsFormConfig, isExisting: Boolean): Completable {
        // buildSavings always gets true here, so existingUser is set regardless of isExisting,
        // which only goes to activeIndicator.
        return savingRepository.setSavingsActive(savings = buildSavings(config, true), activeIndicator = isExisting)
                .addTo(loadingSubject)
    }

    /**
     * Accesses the [SavingsFormConfig] to get the type, frequency and day options
     * to create the Savings object
     *
     * @return Savings object
     */
    fun buildSavings(config: SavingsFormConfig, isExisting: Boolean): Savings {
        val savings = Savings()
        // An empty config means a one-off transfer from the saved TransferInfo: frequency becomes
        // ONE_TIME when transfer_date is non-empty, otherwise null, and type and schedule days
        // keep their Savings defaults.
        if (config.isEmpty) {
            with(getTransferInfo()) {
                savings.accountIdentifier = account_id
                savings.amount = amount
                savings.oneTimeDate = transfer_date
                savings.frequency = if (!transfer_date.isEmpty()) "ONE_TIME" else null
            }
        } else {
            savings.accountIdentifier = config.selectedAccount
            savings.type = config.selectedType
            savings.amount = config.selectedMonetaryValue
            savings.oneTimeDate = config.oneTimeDate
            savings.frequency = config.selectedScheduleFrequency

            // The schedule day goes to the field matching the frequency and the other field is
            // nulled, so WEEKLY sets dayOfWeek and clears dayOfMonth; any other frequency leaves
            // both untouched.
            when {
                AppUtils.equalsIgnoreCaseOrBothEmpty(config.selectedScheduleFrequency, "WEEKLY") -> {
                    savings.dayOfWeek = config.selectedScheduleDay
                    savings.dayOfMonth = null
                }
                AppUtils.equalsIgnoreCaseOrBothEmpty(config.selectedScheduleFrequency, "MONTHLY") -> {
                    savings.dayOfMonth = config.selectedScheduleDay
                    savings.dayOfWeek = null
                }
            }

        }
        // Terms are marked accepted for every built Savings, on both branches.
        savings.acceptedTerms = true
        savings.existingUser = isExisting
        return savings
    }

    fun submitTransfer(transferInfo: TransferInfo): Completable {
        return savingRepository.makeTransfer(transferInfo)
                .addTo(loadingSubject)
    }
    /**
     * Returns transfers with [TransferFrequency.ONCE]
     *
     * @return transfers with [TransferFrequency.ONCE]
     */
    fun getOneTimeTransfers(): Flowable<List<SavingsTransfer>> {
        // Applies OneTimeTransferFilter to each emitted list, keeping only ONCE transfers.
        return getAllTransfers().map(OneTimeTransferFilter)
    }

    fun getAllTransfers(): Flowable<List<SavingsTransfer>> {
        return savingRepository.getSavingsTransfers().observeOnMainThreadFlowable(loadingSubject)
    }

    fun deleteTransfer(seqNum: String): Flowable<List<SavingsTransfer>> {
        // After the delete completes, subscribes to the one-time transfer stream, so callers get
        // the refreshed ONCE list rather than all transfers; a failed delete ends the stream with
        // its error.
        return savingRepository.deleteTransfer(seqNum)
                .andThen(getOneTimeTransfers())
                .observeOnMainThreadFlowable(loadingSubject)
    }

    /**
     * get a transfer with a certain sequence number
     * @param sequenceNumber
     */

    fun getTransfer(sequenceNumber: String): Flowable<SavingsTransfer> {
        // Returned without a main-thread switch or loading signal.
        return savingRepository.getTransfer(sequenceNumber)
    }

    fun updateGoal(goalName: String): Completable {
        // The request body is a JSON object with the single property goal_name.
        val body = JsonObject()
        body.addProperty("goal_name", goalName)
        return savingRepository.updateGoal(body).addTo(loadingSubject)
    }

    fun getDisclosure(type: String?, window: Boolean): String {
        return savingRepository.getAccountName(type, window)
    }

    private fun isSavingsEnabled(): Boolean {
        // Savings counts as enabled exactly when the repository reports a verified email.
        return savingRepository.isEmailVerified()
    }

    class Factory(private val savingRepository: SavingsRepository) :
        ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes such as ViewModel; any unrelated class
            // throws, naming the requested class.
            return if (modelClass.isAssignableFrom(SavingsViewModel::class.java)) {
                SavingsViewModel(savingRepository) as T
            } else {
                throw RuntimeException("Wrong ViewModel Factory for " + modelClass.simpleName)
            }
        }

    }
}
