/*
 * Fetches Experian products, the credit score and credit factors from ExperianService, and stores
 * them through RealmDataSource. Each remote call passes through ScheduledApiResponseTransformer.
 * syncExperianProducts chains the steps: it saves the products first, then requests the score and
 * factors together and saves them. The observe methods read only from the local store, so they
 * reflect whatever a sync has written.
 */
package com.dalsavo.core.viewmodels

import com.dalsavo.core.data.source.local.RealmDataSource
import com.dalsavo.core.service.rx.ScheduledApiResponseTransformer
import com.dalsavo.model.creditScore.ModelCreditFactorSet
import com.dalsavo.model.creditScore.ModelCreditScore
import com.dalsavo.model.creditScore.ModelExperianProducts
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.realm.Sort
import java.util.Date

class ExperianRepository(
        private val experianService: ExperianService,
        private val dao: RealmDataSource
) {

    fun getExperianProductsRemote(): Single<ModelExperianProducts> {
        return experianService.getExperianProducts().compose(ScheduledApiResponseTransformer())
    }

    fun fetchCreditScore(): Single<ModelCreditScore> {
        return experianService.getCreditScore()
                .compose(ScheduledApiResponseTransformer())
                .map { it.dateOfReportDate = getDate(it.dateOfReport); it }
    }

    fun fetchCreditFactors(): Single<List<ModelCreditFactorSet>> {
        return experianService.getCreditFactors().compose(ScheduledApiResponseTransformer())
    }

    // Stores the products; only when enrolled in the free score product are score and factors fetched and stored too.
    fun syncExperianProducts(): Completable {
        return getExperianProductsRemote().toObservable()
                .flatMap<ModelExperianProducts> { experianProducts ->
                    dao.insert<ModelExperianProducts>(experianProducts).andThen(Observable.just(experianProducts))
                }
                .filter { it.isFreeScoreProductEnrolled }
                .flatMapCompletable { experianProducts ->
                    Observable.zip(
                            fetchCreditScore().toObservable(),
                            fetchCreditFactors().toObservable(),
                            BiFunction { creditScore: ModelCreditScore, creditFactorSets: List<ModelCreditFactorSet> ->
                                Pair(creditScore, creditFactorSets)
                            }
                    ).flatMapCompletable { scoreAndFactorsPair ->
                        dao.insert<ModelCreditScore>(scoreAndFactorsPair.first)
                                .andThen(dao.insertAll<ModelCreditFactorSet>(scoreAndFactorsPair.second))
                    }
                }
    }

    fun observeCreditScore(): Flowable<ModelCreditScore> {
        // The descending sort is on the dateOfReport string field, not the parsed Date, so the
        // first result is the greatest string.
        return dao.queryFirst { it.where(ModelCreditScore::class.java).sort("dateOfReport", Sort.DESCENDING) }
    }

    fun observeExperianProducts(): Flowable<ModelExperianProducts> {
        return dao.queryFirst { it.where(ModelExperianProducts::class.java) }
    }

    private fun getDate(input: String): Date {
        return org.joda.time.DateTime.parse(input).toDate()
    }
}
