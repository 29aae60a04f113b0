/*
 * Parcelable registration state: form config, user details and existing/upgrade flags, all
 * defaulted so it builds with no arguments.
 */
package com.dalsavo.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RegistrationInfo(
        var config: SavingsFormConfig = SavingsFormConfig(),
        var userDetails: ModelSavingsUserDetails = ModelSavingsUserDetails(),
        var isExisting: Boolean = false,
        var isUpgrade: Boolean = false
): Parcelable
