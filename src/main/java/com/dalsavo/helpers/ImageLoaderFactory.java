package com.dalsavo.helpers;

public final class ImageLoaderFactory implements a.a.b_2 {
    private final javax.a.a_2<com.i.a.t> provider;

    @Override
    public Object get() {
        return newInstance();
    }

    public ImageLoaderFactory(javax.a.a_2<com.i.a.t> provider) {
        // This check only runs when Java assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public ImageLoader newInstance() {
        return new ImageLoader(provider.get());
    }

    public static a.a.b_2<ImageLoader> create(javax.a.a_2<com.i.a.t> provider) {
        return new ImageLoaderFactory(provider);
    }
}
