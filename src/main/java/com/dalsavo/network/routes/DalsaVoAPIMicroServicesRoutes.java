/*
 * Retrofit route for the statements endpoint. Wrapping the result in Response exposes status codes
 * and headers to callers alongside the parsed body.
 */
package com.dalsavo.network.routes;

import com.dalsavo.model.savings.SavingsMonthlyStatementResponse;
import com.dalsavo.network.APIResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;

public interface DalsaVoAPIMicroServicesRoutes {

    // Fetch User's Monthly Statement.
    @GET("statements")
    Observable<Response<APIResponse<SavingsMonthlyStatementResponse>>> getMonthlyStatement();
}
