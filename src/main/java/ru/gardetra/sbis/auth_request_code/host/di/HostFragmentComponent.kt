/*
 * Dagger component for one code host fragment. Its factory takes the application context, request
 * delegate and config as bound instances, plus a HostModule. Its accessors expose the router,
 * resources, error handler and back-press flag built from those inputs.
 */
package ru.gardetra.sbis.auth_request_code.host.di

import android.content.Context
import android.content.res.Resources

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.login.common.utils.ErrorHandler

@HostScope
@Component(modules = [HostModule::class])
interface HostFragmentComponent {

    fun context(): Context

    fun hostRouter(): CodeHostRouter

    fun resources(): Resources

    fun errorHandler(): ErrorHandler

    fun requestCodeConfig(): RequestCodeConfig

    fun requestDelegate(): RequestDelegate

    /**
     * The qualifier must match the one on HostModule.provideCloseOnBackPress so that Dagger can
     * resolve this Boolean.
     */
    @Named("closeOnBackPress")
    fun provideCloseOnBackPress(): Boolean

    @Component.Factory
    interface Factory {
        /**
         * HostModule is passed as an instance because it carries the fragment, the flag and the
         * container id as constructor state.
         */
        fun create(
                @BindsInstance context: Context,
                @BindsInstance requestDelegate: RequestDelegate,
                @BindsInstance requestCodeConfig: RequestCodeConfig,
                module: HostModule
        ): HostFragmentComponent
    }
}
