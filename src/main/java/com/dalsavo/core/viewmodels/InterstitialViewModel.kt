/*
 * Backs an interstitial screen with three repository calls: submitting a tax-withholding exemption
 * through SavingsRepository, observing the profile, and saving a dismissal period in weeks through
 * ProfileRepository. Each call moves results to the Android main thread and pushes true to the
 * inherited loadingSubject on subscription. It pushes false when the stream terminates or is
 * disposed, and logs errors through its own Consumer object.
 */
package com.dalsavo.core.viewmodels

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dalsavo.core.data.source.repository.ProfileRepository
import com.dalsavo.core.data.source.repository.SavingsRepository
import com.dalsavo.core.viewmodels.base.ReactiveViewModel
import com.dalsavo.model.TaxWithHoldingExempt
import com.dalsavo.model.profile.ModelProfile
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

internal class InterstitialViewModel(private val interstitialRepository: ProfileRepository, private val savingRepository: SavingsRepository) : ReactiveViewModel() {


    fun submitTaxExempt(isTaxExempt: Boolean): Completable {
        // doOnError only logs through SubmitErrorLogger; the error still reaches the subscriber.
        return savingRepository.submitTaxWithholding(TaxWithHoldingExempt(isTaxExempt))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingSubject.onNext(true) }
                .doFinally { loadingSubject.onNext(false) }
                .doOnError(SubmitErrorLogger)
    }

    fun getProfile(): Flowable<ModelProfile> {
        // doFinally also runs on disposal, so leaving the screen mid-load still clears the loading
        // flag.
        return interstitialRepository.observeProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingSubject.onNext(true) }
                .doFinally { loadingSubject.onNext(false) }
                .doOnError(ProfileErrorLogger)
    }


    fun dismiss(weeks: Long): Completable {
        // The weeks count is passed to saveTime unchanged.
        return interstitialRepository.saveTime(weeks)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingSubject.onNext(true) }
                .doFinally { loadingSubject.onNext(false) }
                .doOnError(StatusErrorLogger)
    }

    class Factory(private val interstitialRepository: ProfileRepository, private val savingRepository: SavingsRepository) :
        ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes such as ViewModel; any unrelated class
            // throws, naming it in the message.
            return if (modelClass.isAssignableFrom(InterstitialViewModel::class.java)) {
                InterstitialViewModel(interstitialRepository, savingRepository) as T
            } else {
                throw RuntimeException("Wrong ViewModel Factory for " + modelClass.simpleName)
            }
        }
    }
}
