/*
 * Connects the loan screens to LoansRepository and the profile API, turning stored loan data into
 * UI models. The amount the user picks is clamped and saved first. loadLoanOffers then reads that
 * amount to fetch or seed offers. Submitting the loan form updates the profile and SSN, reloads
 * offers and then syncs loan targets in that order, so the observed target and tile flows can pick
 * up new data. The nested mappers decide which offer list flags and which tile content to show
 * from a stored LoanTargetObject.
 */
package com.dalsavo.features.loans

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.content.Context
import com.dalsavo.android.prod.R
import com.dalsavo.core.data.model.FormV2Item
import com.dalsavo.core.viewmodels.base.ReactiveViewModel
import com.dalsavo.features.loans.models.LoanOffer
import com.dalsavo.features.loans.models.LoanOffersUiModel
import com.dalsavo.features.loans.models.LoanStatusEnum
import com.dalsavo.features.loans.models.LoanTargetObject
import com.dalsavo.features.loans.models.LoanTileUiModel
import com.dalsavo.helpers.RemoteConfig
import com.dalsavo.model.form.ModelFormSubmit
import com.dalsavo.model.form.ModelFormSubmitAlternative
import com.dalsavo.network.routes.DalsaVoAPIRoutes
import com.dalsavo.network.transformers.NetworkOnlyTransformer
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class LoansViewModel private constructor(
        private val loansRepository: LoansRepository,
        private val dalsaVoApiRoutes: DalsaVoAPIRoutes
) : ReactiveViewModel() {

    /**
     * The constructor is private, so instances are made only through this factory.
     */
    class ViewModelFactory(
            private val loansRepository: LoansRepository,
            private val dalsaVoApiRoutes: DalsaVoAPIRoutes
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Rejects any requested class that LoansViewModel cannot be assigned to.
            if (!modelClass.isAssignableFrom(LoansViewModel::class.java)) {
                throw RuntimeException("Wrong ViewModel Factory for ${modelClass.simpleName}")
            }
            return LoansViewModel(loansRepository, dalsaVoApiRoutes) as T
        }
    }

    fun getTotalBalance(): Flowable<Double> {
        return loansRepository.getTotalBalance()
    }

    fun saveLoanAmount(amount: Int): Completable {
        // Clamps the amount to between 3000 and 40000. For example, 500 is saved as 3000 and 52000
        // as 40000.
        var correctedAmount = amount
        if (correctedAmount < 3000) correctedAmount = 3000
        if (correctedAmount > 40000) correctedAmount = 40000
        return loansRepository.saveLoanAmount(correctedAmount)
    }

    /**
     * Takes the first saved amount and fails if none can be read. It then either seeds fake offers
     * or polls for real ones on the io scheduler.
     */
    fun loadLoanOffers(seedOffers: Boolean): Completable {
        return loansRepository.getLoanAmount()
                .firstOrError()
                .flatMapCompletable { loanAmount ->
                    if (seedOffers) {
                        loansRepository.seedFakeLoanOffers(loanAmount)
                                .subscribeOn(Schedulers.io())
                    } else {
                        loansRepository.prefetchLoanOffers(loanAmount)
                                .subscribeOn(Schedulers.io())
                    }
                }
    }

    fun observeLoanOffers(context: Context?): Flowable<LoanOffersUiModel> {
        // With a context, offers come from the bundled asset file instead of the database.
        val offersFlow = if (context != null) {
            loansRepository.loadLoanOffersFromAssets(context)
        } else {
            loansRepository.getLoanOffers()
        }
        return offersFlow.map { offers -> LoanOffersMapper.toUiModel(offers) }
    }

    fun observeLoanTiles(): Flowable<LoanTileUiModel> {
        return loansRepository.getLoanTargetObject()
                .map { loanTargetObject -> LoanTileMapper.toTileUiModel(loanTargetObject) }
    }

    fun getLoanFormFields(): Single<List<FormV2Item>> {
        return loansRepository.getLoanFormFields()
    }

    /**
     * The full field map goes to the profile update, and only the "ssn" entry goes to the SSN
     * update.
     */
    fun submitLoanForm(modelFormSubmit: ModelFormSubmit, reloadOffers: Boolean): Completable {
        val profileFields = ModelFormSubmitAlternative()
        profileFields.putAll(modelFormSubmit.fields)

        val ssnFields = ModelFormSubmitAlternative()
        ssnFields.put("ssn", profileFields["ssn"])

        // mergeDelayError runs both updates and reports any error only after both finish. An error
        // stops the chain, so offers are reloaded and targets synced only if both updates succeed.
        return Completable.fromObservable(
                Observable.mergeDelayError(
                        listOf(
                                dalsaVoApiRoutes.updateProfile(profileFields)
                                        .compose(NetworkOnlyTransformer()),
                                dalsaVoApiRoutes.updateSsn(ssnFields)
                                        .compose(NetworkOnlyTransformer())
                        )
                )
        )
                .andThen(loadLoanOffers(reloadOffers))
                .andThen(refreshData())
    }

    fun refreshData(): Completable {
        // Syncs loan targets only when the remote loans feature flag is on. Otherwise it completes
        // at once.
        return if (RemoteConfig.getValue(RemoteConfig.RemoteConfigKey.FEATURE_LOANS_ENABLED) as Boolean) {
            loansRepository.syncLoanTargets()
        } else Completable.complete()
    }

    /**
     * Reads cached values synchronously for analytics.
     */
    fun getAnalyticsProperties(): Map<String, Any?> {
        val properties: MutableMap<String, Any?> = hashMapOf()
        val targetObject = loansRepository.getCachedLoanTargetObject()
        // Uses the name of new_ when no loan status is stored.
        properties["state"] = targetObject?.loan?.status ?: LoanStatusEnum.new_.name
        // Stays null when no amount has been saved.
        properties["value"] = loansRepository.getCachedLoanAmount()
        return properties
    }

    object LoanOffersMapper {
        /**
         * The disclaimer flag is set if any offer's originator key matches the checked key. The
         * sort button appears only with four or more offers, so three offers give false.
         */
        fun toUiModel(offers: List<LoanOffer>): LoanOffersUiModel {
            val marcusOffer = offers.firstOrNull { offer ->
                offer.fullOffer?.originator?.key == "marcus"
            }
            return LoanOffersUiModel(
                    offers = offers,
                    showMarcusDisclaimer = marcusOffer != null,
                    showSortButton = offers.size >= 4
            )
        }
    }

    object LoanTileMapper {
        /**
         * The checks run in order and the first match wins. An offered loan takes precedence over
         * any savings figures. Interest paid is checked before loan cost, so interestPaid 30 with
         * loanCost 100 gives the interest tile. Values must exceed 25, so exactly 25.0 falls
         * through. A missing target counts as 0.0.
         */
        fun toTileUiModel(loanTargetObject: LoanTargetObject): LoanTileUiModel {
            if (loanTargetObject.loan?.statusEnum == LoanStatusEnum.offered) {
                // No title resource when the offer list is empty
                val title = if (loanTargetObject.loan?.offers?.isNullOrEmpty() == true) {
                    0
                } else {
                    R.string.loans_tile_title_delayed
                }

                return LoanTileUiModel(
                        status = LoanStatusEnum.offered,
                        titleRes = title,
                        textRes = R.string.loans_tile_text_delayed,
                        buttonTextRes = R.string.loans_tile_button_delayed,
                        showLinkLoanButton = true
                )
            }

            if ((loanTargetObject.targets?.interestPaid ?: 0.0) > 25.0) {
                return LoanTileUiModel(
                        status = LoanStatusEnum.new_,
                        titleRes = R.string.loans_tile_title_interest,
                        textRes = R.string.loans_tile_text_interest,
                        buttonTextRes = R.string.loans_tile_button_start,
                        showInterestFootnote = true
                )
            }

            if ((loanTargetObject.targets?.loanCost ?: 0.0) > 25.0) {
                return LoanTileUiModel(
                        status = LoanStatusEnum.new_,
                        titleRes = R.string.loans_tile_title_savings,
                        textRes = R.string.loans_tile_text_savings,
                        buttonTextRes = R.string.loans_tile_button_start,
                        showSavingsDisclosure = true
                )
            }

            return LoanTileUiModel(
                    status = LoanStatusEnum.new_,
                    titleRes = R.string.loans_tile_title_no_savings,
                    textRes = R.string.loans_tile_text_no_savings,
                    buttonTextRes = R.string.loans_tile_button_start
            )
        }
    }
}
