package com.dalsavo.containers.interstitials.emailVerification

import com.d.a.None
import com.d.a.Optional
import com.d.a.Some
import com.d.a.a.filterSome
import com.e.d.BehaviorRelay
import io.c.Completable

class ProfileRepository {
    /**
     * Starts at None, so firstProfile yields null until saveProfile runs, while observeProfile
     * skips that empty value.
     */
    private val profileRelay = BehaviorRelay.createDefault<Optional<Profile>>(None)

    fun observeProfile() = profileRelay.hide().filterSome()

    fun firstProfile() = profileRelay.hide().firstOrError().map(ProfileUnwrapper)

    fun saveProfile(profile: Profile) = Completable
        .fromCallable { profileRelay.accept(Some(profile)) }
}
