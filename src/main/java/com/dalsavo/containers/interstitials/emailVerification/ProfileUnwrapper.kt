package com.dalsavo.containers.interstitials.emailVerification

import com.d.a.Optional
import io.c.d.Function

/**
 * Turns None into null so a missing profile can pass through map.
 */
internal object ProfileUnwrapper : Function<Optional<Profile>, Profile?> {
    override fun apply(optional: Optional<Profile>) = optional.toNullable()
}
