/*
 * Forwards text at debug level and throwables at error level to Timber; @JvmStatic lets Java call
 * these as static methods.
 */
package logging.util

import timber.log.Timber

/** The app's log: writes through Timber. */
object Logger {
    @JvmStatic
    fun log(message: String) = Timber.d(message)

    @JvmStatic
    fun log(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun logError(throwable: Throwable, message: String) = Timber.e(throwable, message)
}
