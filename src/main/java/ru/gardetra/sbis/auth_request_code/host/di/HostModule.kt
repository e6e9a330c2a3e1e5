/*
 * Supplies the host's Dagger bindings from the fragment, back-press flag and container id it is
 * constructed with. The router is built from the context and a command runner that wraps the same
 * fragment. The error handler is built on that router.
 */
package ru.gardetra.sbis.auth_request_code.host.di

import android.content.Context
import android.content.res.Resources

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Модуль Дагер для инъекции Роутера хоста кода.
 */
@Module
class HostModule(
        val fragment: CodeHostFragment,
        private val closeOnBackPress: Boolean,
        private val containerId: Int
) {

    /**
     * This binding is host-scoped, so the fragment's hostRouter and every ErrorHandler share one
     * router per component.
     */
    @HostScope
    @Provides
    fun provideCodeHostRouter(
            context: Context,
            commandRunner: FragmentCommandRunner<CodeHostFragment>
    ): CodeHostRouter = CodeHostRouter(context, fragment, commandRunner, containerId)

    @HostScope
    @Provides
    fun provideResources(context: Context): Resources = context.resources

    @HostScope
    @Provides
    fun provideResourcesProvider(context: Context): ResourceProvider = ResourceProvider(context)

    /**
     * This binding is scoped, so the router and anything else in this component get the same
     * runner for this fragment.
     */
    @HostScope
    @Provides
    fun provideCommandRunner(): FragmentCommandRunner<CodeHostFragment> = FragmentCommandRunner(fragment)

    /**
     * This binding is unscoped, so each request creates a new ErrorHandler, but all of them wrap
     * the same scoped router.
     */
    @Provides
    fun provideErrorHandler(
            resources: Resources,
            router: CodeHostRouter
    ) = ErrorHandler(resources, router)

    @Named("closeOnBackPress")
    @Provides
    fun provideCloseOnBackPress() = closeOnBackPress
}
