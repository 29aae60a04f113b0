package com.dalsavo.containers.interstitials.emailVerification

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.rxjava2.filterSome
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable

class ProfileRepository {
    /**
     * Starts at None, so firstProfile waits until saveProfile runs, while observeProfile skips
     * that empty value.
     */
    private val profileRelay = BehaviorRelay.createDefault<Optional<Profile>>(None)

    fun observeProfile() = profileRelay.hide().filterSome()

    fun firstProfile() = profileRelay.hide().filter { it is Some }.firstOrError().map(ProfileUnwrapper)

    fun saveProfile(profile: Profile) = Completable
        .fromCallable { profileRelay.accept(Some(profile)) }
}
