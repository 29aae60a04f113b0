/*
 * Passes ExperianRepository's credit score and product streams through to the UI, unchanged.
 * Refreshing the score is done by syncing the Experian products. The nested factory supplies the
 * repository when the view model is created.
 */
package com.dalsavo.core.viewmodels

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dalsavo.core.viewmodels.base.ReactiveViewModel
import com.dalsavo.model.creditScore.ModelCreditScore
import com.dalsavo.model.creditScore.ModelExperianProducts
import io.reactivex.Completable
import io.reactivex.Flowable

class CreditScoreViewModel(private val experianRespository: ExperianRepository) : ReactiveViewModel() {
    fun observeCreditScore(): Flowable<ModelCreditScore> {
        return experianRespository.observeCreditScore()
    }

    fun observeExperianProducts(): Flowable<ModelExperianProducts> {
        return experianRespository.observeExperianProducts()
    }

    /**
     * The refresh does not touch the score directly. It returns the product sync Completable as
     * is.
     */
    fun refreshCreditScore(): Completable {
        return experianRespository.syncExperianProducts()
    }

    class CreditScoreViewModelFactory(private val experianRespository: ExperianRepository) : ViewModelProvider.Factory {
        /**
         * Only CreditScoreViewModel or its supertypes can be created. Any other class throws,
         * naming the requested class.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CreditScoreViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return CreditScoreViewModel(experianRespository) as T
            }
            throw RuntimeException("Wrong ViewModel Factory for " + modelClass.simpleName)
        }
    }
}
