/*
 * Builds a Profile from a ModelProfile, copying its mustEmailVerify flag and email.
 */
package com.dalsavo.containers.interstitials.emailVerification

import com.dalsavo.model.profile.ModelProfile

fun ModelProfile.toProfile() = Profile(mustEmailVerify, email)
