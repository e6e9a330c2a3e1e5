/*
 * Builds the delegate of the person code screen by combining both procedures: Kotlin delegation
 * sends every RequestDelegate call to RegistrationPhysicProcedure except sendSocialData, which
 * goes to RegistrationPhysicSocialProcedure.
 */
package ru.gardetra.sbis.login.registration.presentation.code.regphysic

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicProcedure
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicSocialProcedure
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Зависимости экрана кода регистрации физического лица: код - регистрация по телефону, данные соцсети - регистрация через соцсеть.
 */
@Module
class RegPhysicModule {

    @Provides
    @FragmentScope
    fun delegate(physicProcedure: RegistrationPhysicProcedure, socialProcedure: RegistrationPhysicSocialProcedure): RequestDelegate =
        object : RequestDelegate by physicProcedure {
            // Without this override social data would reach
            // RegistrationPhysicProcedure.sendSocialData, which completes without doing anything.
            override fun sendSocialData(socialAuthData: SocialAuthData) = socialProcedure.sendSocialData(socialAuthData)
        }
}
