package logging.util

import timber.log.Timber

/** The app's error log: writes through Timber. */
object ErrorLogger {
    @JvmStatic
    fun debug(message: String?) = Timber.d(message)

    @JvmStatic
    fun error(message: String?) = Timber.e(message)

    @JvmStatic
    fun log(throwable: Throwable, message: String) = Timber.e(throwable, message)
}
