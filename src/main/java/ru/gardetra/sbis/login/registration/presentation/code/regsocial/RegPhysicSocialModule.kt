/*
 * Dagger module for the social code screen that binds RegistrationPhysicSocialProcedure as the
 * RequestDelegate, returning the procedure itself, so the code steps complete at once and
 * sendSocialData does the work.
 */
package ru.gardetra.sbis.login.registration.presentation.code.regsocial

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicSocialProcedure

/**
 * Зависимости экрана кода регистрации через соцсеть.
 */
@Module
class RegPhysicSocialModule {

    @Provides
    @FragmentScope
    fun delegate(procedure: RegistrationPhysicSocialProcedure): RequestDelegate =
        procedure
}
