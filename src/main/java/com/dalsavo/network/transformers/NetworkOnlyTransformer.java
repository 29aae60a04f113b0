package com.dalsavo.network.transformers;

import com.dalsavo.network.APIResponse;
import com.dalsavo.network.errors.RetrofitException;

import io.c.a.b.a_2;
import io.c.n;
import io.c.s;
import io.c.t;

import retrofit2.Response;

/**
 * Converts a response into its parsed body with the HTTP status attached. A response carrying an
 * error body is turned into a RetrofitException instead.
 */
public class NetworkOnlyTransformer<T> implements t<Response<APIResponse<T>>, APIResponse<T>> {


  public NetworkOnlyTransformer() {

  }


  @Override
  public s<APIResponse<T>> apply(n<Response<APIResponse<T>>> observable) {

    return observable.subscribeOn(io.c.j.a_2.b())
        .map(
            response -> {
              // Retrofit fills errorBody only for unsuccessful responses, so body() is read only
              // on success.
              if (response.errorBody() != null) {
                throw new RetrofitException(response);
              }
              APIResponse<T> result = response.body();
              // The status code is copied onto the parsed body so callers have it without the
              // Response.
              result.statusCode = response.code();
              return result;
            })
            .observeOn(a_2.a())
            .onErrorResumeNext((Throwable throwable) -> n.error(throwable));

  }
}
