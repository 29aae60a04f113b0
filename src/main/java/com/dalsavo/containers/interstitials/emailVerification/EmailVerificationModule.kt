/*
 * Keeps a profileId and builds a new ProfileRepository on each createRepository call.
 */
package com.dalsavo.containers.interstitials.emailVerification

class EmailVerificationModule (val profileId: String) {
    fun createRepository() = ProfileRepository()
}
