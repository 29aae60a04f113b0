/*
 * Splits an optional link into path segments and query parameters with Android's Uri parser, and
 * maps the first segment to a tab index. A null link or a parse failure leaves both collections
 * empty.
 */
package com.dalsavo.helpers

import android.net.Uri
import java.util.ArrayList

class DeepLink private constructor() {

    private var pathSegments: List<String> = ArrayList()
    private var queryParams: Map<String, String> = mapOf()

    private constructor(link: String) : this() {
        try {
            val uri = Uri.parse(link)
            pathSegments = uri.pathSegments
            queryParams = uri.queryParameterNames
                    .associate { it to uri.getQueryParameter(it) }
        } catch (exception: Exception) {
            timber.log.Timber.w("Failed to parse deeplink, not a valid link.")
        }
    }

    private fun isPathEmpty() = try {
        pathSegments.isEmpty()
    } catch (exception: Exception) {
        false
    }

    /**
     * An out-of-range index returns the notAvailable marker rather than throwing.
     */
    fun getPathSegment(index: Int) = try {
        pathSegments[index]
    } catch (exception: java.lang.Exception) {
        notAvailable
    }

    fun getQueryParams() = queryParams

    /**
     * A path of /accounts/5 gives 1, while an empty path or an unmatched first segment gives 0.
     */
    fun getTabIndex(): Int = if (isPathEmpty()) 0 else when (getPathSegment(0)) {
        "feed" -> 0
        "accounts" -> 1
        "profile" -> 3
        else -> 0
    }

    companion object DeepLinkFactory {
        private var notAvailable = "NOT_AVAILABLE"

        fun create(link: String?) = link?.let { DeepLink(it) } ?: DeepLink()
    }

}
