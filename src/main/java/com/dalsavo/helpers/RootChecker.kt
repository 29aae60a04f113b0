package com.dalsavo.helpers

import java.io.File

/** Finds the su binary that a rooted device carries in one of its usual places. */
object RootChecker {
    private val SU_PATHS = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su",
            "/system/sd/xbin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su")

    @JvmStatic
    fun isRooted(): Boolean = SU_PATHS.any { File(it).exists() }
}
