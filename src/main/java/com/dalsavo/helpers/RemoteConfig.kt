package com.dalsavo.helpers

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's remote settings, read through Firebase Remote Config. Each key has a type (Long,
 * Boolean or String) and an in-app default that holds until a fetched value is activated.
 */
object RemoteConfig {

    enum class RemoteConfigKey(val key: String, val defaultValue: Any) {
        SCREEN_LOCK_TIMEOUT_MS("screen_lock_timeout_ms", 300_000L),
        FEATURE_ENABLE_BUDGETING("feature_enable_budgeting", true),
        FEATURE_TILE_RECURRING_EXPENSES("feature_tile_recurring_expenses", true),
        FEATURE_LOANS_ENABLED("feature_loans_enabled", true),
        FEATURE_ENABLE_SAVINGS_MULTIPLE_ACCOUNTS("feature_enable_savings_multiple_accounts", true),
        INTERSTITIAL_BACKUP_TAXWITHHOLDING("interstitial_backup_taxwithholding", ""),
        INTERSTITIAL_SUNSET("interstitial_sunset", ""),
        SYSTEM_FORCE_REFRESH("system_force_refresh", ""),
        CLOUDFRONT_FORBIDDEN_STRINGCHECK("cloudfront_forbidden_stringcheck", "CloudFront"),
        BUDGETING_EXPERIMENT("budgeting_experiment", ExperimentVariant.DefaultVariant.variantName()),
        SAVINGS_NEW_APY_POPOVER_TEXT("savings_new_apy_popover_text", "");
    }

    @JvmStatic
    val instance: RemoteConfig
        get() = this

    private val config: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance().apply {
            setDefaults(RemoteConfigKey.values().associate { it.key to it.defaultValue })
        }

    /** Fetches, activates what came, then calls back whatever the outcome. */
    @JvmStatic
    fun fetch(cacheExpiration: Long, callback: () -> Unit) {
        val config = config
        config.fetch(cacheExpiration).addOnCompleteListener(RemoteConfigFetchListener(config, callback))
    }

    /** A Long, Boolean or String, after the key's default. */
    @JvmStatic
    fun get(key: RemoteConfigKey): Any = config.run {
        when (key.defaultValue) {
            is Long -> getLong(key.key)
            is Boolean -> getBoolean(key.key)
            else -> getString(key.key)
        }
    }

    @JvmStatic
    fun getValue(key: RemoteConfigKey): Any = get(key)

    /** Every key with its value, for analytics. */
    @JvmStatic
    fun getProperties(): Map<String, Any> = RemoteConfigKey.values().associate { it.key to get(it) }
}
