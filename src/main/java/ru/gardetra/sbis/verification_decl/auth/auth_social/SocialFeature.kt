/*
 * Offers entry points for social, Apple and ESIA login. Each getter's result is nullable, so
 * callers must check it before use.
 */
package ru.gardetra.sbis.verification_decl.auth.auth_social

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Вход через соцсети, Apple и ЕСИА.
 */
interface SocialFeature : Feature {

    fun getSocialVmDelegateFactory(): SocialDelegateFactory?

    fun getAppleFragment(): Fragment?

    fun getEsiaFragment(): Fragment?

    fun getMoreFragmentFactory(): MoreFragmentFactory?
}
