package com.dalsavo.containers.interstitials.emailVerification

import com.gojuno.koptional.Optional
import io.reactivex.functions.Function

/**
 * Turns None into null so a missing profile can pass through map.
 */
internal object ProfileUnwrapper : Function<Optional<Profile>, Profile?> {
    override fun apply(optional: Optional<Profile>) = optional.toNullable()
}
