/*
 * Dagger-style factory that builds an ImageLoader from the Picasso supplied by a provider; both
 * get and newInstance build a fresh ImageLoader on every call.
 */
package com.dalsavo.helpers;

public final class ImageLoaderFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<com.squareup.picasso.Picasso> provider;

    @Override
    public Object get() {
        return newInstance();
    }

    public ImageLoaderFactory(javax.inject.Provider<com.squareup.picasso.Picasso> provider) {
        // This check runs only when Java assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public ImageLoader newInstance() {
        return new ImageLoader(provider.get());
    }

    public static dagger.internal.Factory<ImageLoader> create(javax.inject.Provider<com.squareup.picasso.Picasso> provider) {
        return new ImageLoaderFactory(provider);
    }
}
