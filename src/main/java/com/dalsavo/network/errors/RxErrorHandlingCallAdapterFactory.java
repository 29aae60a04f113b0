/*
 * Wraps each adapter from RxJava2CallAdapterFactory so the returned Flowable, Observable,
 * Completable, Maybe or Single re-signals any HttpException as a RetrofitException built from the
 * failed response. Every other error passes through unchanged. get decides whether a return type
 * is handled and builds the delegate adapter. RxCallAdapterWrapper.adapt then attaches an
 * onErrorResumeNext that maps the error through wrappedOrDefault.
 */
package com.dalsavo.network.errors;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.reactivestreams.Publisher;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Built once per factory. Every adapter this factory returns delegates the actual
     * Call-to-stream conversion to it.
     */
    private final RxJava2CallAdapterFactory originalCallAdapterFactory;

    /**
     * Private, so create() is the only way to obtain an instance.
     */
    private RxErrorHandlingCallAdapterFactory() {
        originalCallAdapterFactory = RxJava2CallAdapterFactory.create();
    }

    public static RxErrorHandlingCallAdapterFactory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(type);
        boolean isFlowable = rawType == Flowable.class;
        boolean isSingle = rawType == Single.class;
        boolean isMaybe = rawType == Maybe.class;
        boolean isObservable = rawType == Observable.class;
        boolean isCompletable = rawType == Completable.class;
        // Returning null tells Retrofit this factory does not handle the type, so Retrofit asks
        // the next registered factory. For example, a method returning Call<User> has raw type
        // Call and ends here.
        if (!isFlowable && !isSingle && !isMaybe && !isObservable && !isCompletable) {
            return null;
        }
        // The delegate gets the full parameterized type, such as Observable<Response<X>>, so
        // working out the body type stays with RxJava2CallAdapterFactory.
        CallAdapter<?, ?> wrappedCallAdapter = originalCallAdapterFactory.get(type, annotations, retrofit);

        // noinspection unchecked
        return new RxCallAdapterWrapper(wrappedCallAdapter, rawType);
    }

    private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {

        private final CallAdapter<R, ?> wrappedCallAdapter;
        /**
         * Chooses which cast and error operator adapt applies. It is never used to build the
         * stream itself.
         */
        private final Class<?> rawType;

        RxCallAdapterWrapper(CallAdapter<R, ?> wrappedCallAdapter, Class<?> rawType) {
            this.rawType = rawType;
            this.wrappedCallAdapter = wrappedCallAdapter;
        }

        @Override
        public Type responseType() {
            // Delegated so Retrofit converts the body exactly as the unwrapped adapter would.
            return wrappedCallAdapter.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            // The delegate produces the stream. Each branch below leaves emitted values untouched
            // and only replaces the error signal.
            Object adapted = wrappedCallAdapter.adapt(call);
            if (rawType == Flowable.class) {
                return ((Flowable<R>) adapted).onErrorResumeNext((Function<Throwable, Publisher<R>>) throwable ->
                        Flowable.error(wrappedOrDefault(throwable))
                );
            }
            if (rawType == Observable.class) {
                return ((Observable<R>) adapted).onErrorResumeNext((Function<Throwable, ObservableSource<R>>) throwable ->
                        Observable.error(wrappedOrDefault(throwable))
                );
            }
            if (rawType == Completable.class) {
                return ((Completable) adapted).onErrorResumeNext(throwable ->
                        Completable.error(wrappedOrDefault(throwable))
                );
            }
            if (rawType == Maybe.class) {
                return ((Maybe<R>) adapted).onErrorResumeNext((Function<Throwable, MaybeSource<R>>) throwable ->
                        Maybe.error(wrappedOrDefault(throwable))
                );
            }
            if (rawType == Single.class) {
                return ((Single<R>) adapted).onErrorResumeNext(throwable ->
                        Single.error(wrappedOrDefault(throwable))
                );
            }
            // get only builds wrappers for the five raw types checked there, so this line runs
            // only if a wrapper is created with some other rawType.
            throw new IllegalArgumentException("You should not be here. You are not part of Rx Family.");
        }

        /**
         * An HttpException becomes a RetrofitException carrying the same Response. Any other
         * throwable, such as an IOException from the network, is returned as is.
         */
        private Throwable wrappedOrDefault(Throwable throwable) {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                return new RetrofitException(httpException.response());
            }

            return throwable;
        }
    }
}
