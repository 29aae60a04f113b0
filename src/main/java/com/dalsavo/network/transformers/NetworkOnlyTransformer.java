/*
 * Turns a stream of Retrofit responses into a stream of API bodies without touching local storage.
 * The request is subscribed on the RxJava io scheduler, each response is checked and unwrapped in
 * map, and results and errors are delivered on the Android main thread.
 */
package com.dalsavo.network.transformers;

import com.dalsavo.network.APIResponse;
import com.dalsavo.network.errors.RetrofitException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import retrofit2.Response;

public class NetworkOnlyTransformer<T> implements ObservableTransformer<Response<APIResponse<T>>, APIResponse<T>> {


  public NetworkOnlyTransformer() {

  }


  @Override
  public ObservableSource<APIResponse<T>> apply(Observable<Response<APIResponse<T>>> observable) {

    return observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .map(
            response -> {
              // Retrofit fills errorBody only for unsuccessful replies; throwing inside map turns
              // such a reply into onError carrying the whole Response.
              if (response.errorBody() != null) {
                throw new RetrofitException(response);
              }
              APIResponse<T> result = response.body();
              // The HTTP code is copied onto the body so subscribers still see it after the
              // Response wrapper is dropped; a null body throws NullPointerException here, which
              // also ends the stream with an error.
              result.statusCode = response.code();
              return result;
            })
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext((Throwable throwable) -> Observable.error(throwable));

  }
}
