/*
 * Dagger module for the company code screen that binds RegistrationCompanyProcedure as the
 * RequestDelegate, returning the procedure itself rather than a wrapper.
 */
package ru.gardetra.sbis.login.registration.presentation.code.regcompany

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationCompanyProcedure

/**
 * Зависимости экрана кода регистрации компании.
 */
@Module
class RegCompanyModule {

    @Provides
    @FragmentScope
    fun delegate(procedure: RegistrationCompanyProcedure): RequestDelegate =
        procedure
}
