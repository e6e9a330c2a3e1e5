/*
 * Groups eighteen boolean switches for login into one immutable value that the initializer builds
 * from customization options and binds into the Dagger component.
 */
package ru.gardetra.sbis.login.di

/**
 * The initializer passes all fields positionally, so reordering these same-typed parameters would
 * swap flags without a compile error.
 */
data class AuthConfig(
    val autoDiscoveryVisible: Boolean = false,
    val yandexAuthEnable: Boolean = false,
    val vkAuthEnable: Boolean = false,
    val googleAuthEnable: Boolean = false,
    val esiaAuthEnable: Boolean = false,
    val appleAuthEnable: Boolean = false,
    val moreButtonEnable: Boolean = false,
    val registrationSocialAuthEnable: Boolean = true,
    val registrationButtonVisible: Boolean = true,
    val mySbisHostAllowed: Boolean = false,
    val redirectLoginEnable: Boolean = true,
    val bottomPaddingEnable: Boolean = false,
    val registrationForPhysicOnly: Boolean = false,
    val separateFioFieldsForRegistration: Boolean = true,
    val recoveryAllowed: Boolean = true,
    val initialProdHostForAuthInReleaseMode: Boolean = true,
    val allowQrCodeRegistration: Boolean = true,
    val clearDebugModeOnLogout: Boolean = true
)
