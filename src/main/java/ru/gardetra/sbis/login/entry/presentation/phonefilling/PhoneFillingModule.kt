/*
 * Binds the phone-input screen's RequestDelegate from auth_request_code, not the entry screen's
 * class of that name, to a PhoneFillingDelegate.
 */
package ru.gardetra.sbis.login.entry.presentation.phonefilling

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.entry.domain.AuthenticationProcedure

/**
 * Зависимости экрана ввода телефона.
 */
@Module
class PhoneFillingModule {

    /**
     * FragmentScope keeps one delegate per screen subcomponent.
     */
    @Provides
    @FragmentScope
    fun delegate(procedure: AuthenticationProcedure): RequestDelegate =
        PhoneFillingDelegate(procedure)
}
