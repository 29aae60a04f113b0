/*
 * Pairs an email address with a flag saying whether it must be verified.
 */
package com.dalsavo.containers.interstitials.emailVerification

data class Profile(val mustVerifyEmail: Boolean, val email: String)
