package com.dalsavo.containers.interstitials.emailVerification

import com.gojuno.koptional.Optional
import io.reactivex.functions.Function

/**
 * Takes the profile out of its Optional; firstProfile maps only a Some through it.
 */
internal object ProfileUnwrapper : Function<Optional<Profile>, Profile?> {
    override fun apply(optional: Optional<Profile>) = optional.toNullable()
}
