/*
 * Sets the ImageLoader on an InsightCard through Dagger's MembersInjector, calling the stored
 * provider's get on each injectMembers call. A null card throws NullPointerException instead of
 * being skipped.
 */
package com.dalsavo.ui.feed.insight;

import com.dalsavo.helpers.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InsightCard_MembersInjector implements MembersInjector<InsightCard> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public InsightCard_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        // The assert runs only with Java assertions enabled. Without them, a null provider is
        // stored and fails when injection calls get.
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<InsightCard> create(Provider<ImageLoader> imageLoaderProvider) {
        return new InsightCard_MembersInjector(imageLoaderProvider);
    }

    public void injectMembers(InsightCard insightCard) {
        injectInsightCard(insightCard);
    }

    public void injectInsightCard(InsightCard insightCard) {
        if (insightCard != null) {
            insightCard.imageHelper = this.imageLoaderProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
