/*
 * Holds mutable OAuth registration data, including nested user data, as one parcelable class.
 */
package ru.gardetra.sbis.login.common.registration.domain.datastructures

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the code that writes and reads all eight properties through a Parcel.
 */
@Parcelize
data class RegistrationDataByOauth(
        var code: String,
        var regType: String,
        var userData: UserRegistrationData,
        var uids: String,
        var redirectUri: String,
        var accessToken: String,
        var provider: String,
        var url: String
) : Parcelable
