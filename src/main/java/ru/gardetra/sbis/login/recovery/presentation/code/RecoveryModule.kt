/*
 * Gives the code screen the RecoveryProcedure it receives, retyped as its RequestDelegate, with
 * the result scoped to the fragment's subcomponent.
 */
package ru.gardetra.sbis.login.recovery.presentation.code

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure

/**
 * Зависимости экрана ввода кода восстановления.
 */
@Module
class RecoveryModule {

    @Provides
    @FragmentScope
    fun provideDelegate(procedure: RecoveryProcedure): RequestDelegate =
        procedure
}
