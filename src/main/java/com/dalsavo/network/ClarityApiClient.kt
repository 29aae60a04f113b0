/*
 * Fetches daily average spending, passing the Retrofit call through two transformers in turn to
 * yield a Single emitting the list.
 */
package com.dalsavo.network

import com.dalsavo.core.service.rx.NetworkApiResponseTransformer
import com.dalsavo.core.service.rx.RetrofitResponseTransformer
import com.dalsavo.model.transactions.ModelDailyAverage
import com.dalsavo.network.routes.DalsaVoAPIRoutes

import io.reactivex.Single

class ClarityApiClient(val api: DalsaVoAPIRoutes) {

  fun dailyAverageSpending(): Single<List<ModelDailyAverage>> = api.getDailyAverageSpending()
    .compose(RetrofitResponseTransformer())
    .compose(NetworkApiResponseTransformer<List<ModelDailyAverage>>())
}
