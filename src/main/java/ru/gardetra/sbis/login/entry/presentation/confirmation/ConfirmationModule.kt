/*
 * Dagger module that provides the RequestDelegate for the confirmation screen as a
 * ConfirmationDelegate around the injected AuthenticationProcedure.
 */
package ru.gardetra.sbis.login.entry.presentation.confirmation

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.entry.domain.AuthenticationProcedure

/**
 * Зависимости экрана подтверждения входа кодом.
 */
@Module
class ConfirmationModule {

    /**
     * Because of FragmentScope, one delegate is shared within each fragment-scoped component.
     */
    @Provides
    @FragmentScope
    fun delegate(procedure: AuthenticationProcedure): RequestDelegate =
        ConfirmationDelegate(procedure)
}
