/*
 * A Dagger members injector for CategoryChangeFragment that holds one provider per injected
 * collaborator. injectMembers rejects a null instance, sets the inherited analytics field through
 * FragmentMembersInjector.injectHelper, and then assigns routes, preferences, the Realm
 * transformer, the data store, settings and the network transformer from their providers. Each
 * provider is asked once per injection, so every injected fragment gets whatever instance its
 * provider returns at that time. The static create method is a factory that forwards all seven
 * providers unchanged to the constructor.
 */
package com.dalsavo.containers.base.category;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CategoryChangeInjector implements MembersInjector<CategoryChangeFragment> {
	private final Provider<AnalyticsTracker> helperProvider;
	private final Provider<DalsaVoAPIRoutes> routesProvider;
	private final Provider<TransactionRepository> preferencesProvider;
	private final Provider<RealmTransformerBuilder> realmProvider;
	private final Provider<RealmQueries> dataStoreProvider;
	private final Provider<RealmManager> settingsProvider;
	private final Provider<NetworkOnlyTransformer> networkProvider;

	public CategoryChangeInjector(
			Provider<AnalyticsTracker> helperProvider,
			Provider<DalsaVoAPIRoutes> routesProvider,
			Provider<TransactionRepository> preferencesProvider,
			Provider<RealmTransformerBuilder> realmProvider,
			Provider<RealmQueries> dataStoreProvider,
			Provider<RealmManager> settingsProvider,
			Provider<NetworkOnlyTransformer> networkProvider) {
		// These null checks take effect only when assertions are enabled; otherwise a null
		// provider fails later, at injection.
		assert helperProvider != null;
		this.helperProvider = helperProvider;
		assert routesProvider != null;
		this.routesProvider = routesProvider;
		assert preferencesProvider != null;
		this.preferencesProvider = preferencesProvider;
		assert realmProvider != null;
		this.realmProvider = realmProvider;
		assert dataStoreProvider != null;
		this.dataStoreProvider = dataStoreProvider;
		assert settingsProvider != null;
		this.settingsProvider = settingsProvider;
		assert networkProvider != null;
		this.networkProvider = networkProvider;
	}

	public static MembersInjector<CategoryChangeFragment> create(
			Provider<AnalyticsTracker> helperProvider,
			Provider<DalsaVoAPIRoutes> routesProvider,
			Provider<TransactionRepository> preferencesProvider,
			Provider<RealmTransformerBuilder> realmProvider,
			Provider<RealmQueries> dataStoreProvider,
			Provider<RealmManager> settingsProvider,
			Provider<NetworkOnlyTransformer> networkProvider) {
		return new CategoryChangeInjector(helperProvider, routesProvider, preferencesProvider, realmProvider, dataStoreProvider, settingsProvider, networkProvider);
	}

	@Override
	public void injectMembers(CategoryChangeFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The base-class field is set through the shared helper, so ClarityBaseFragment injection
		// logic stays in one place.
		FragmentMembersInjector.injectHelper(instance, helperProvider);
		instance.routes = routesProvider.get();
		instance.preferences = preferencesProvider.get();
		instance.realmTransformer = realmProvider.get();
		instance.dataStore = dataStoreProvider.get();
		instance.settings = settingsProvider.get();
		instance.networkTransformer = networkProvider.get();
	}

}
