/*
 * Singleton-scoped Dagger component for the link opener. Its factory binds the application
 * context, the dependency bridge and the configuration as instances. Its getters expose those,
 * along with the controller, registrar, handler creator and pending-link feature built from
 * LinkOpenerSingletonModule. LinkOpenerPlugin compares getContext against the current application
 * to decide whether its cached component is still valid.
 */
package ru.gardetra.sbis.link_opener.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator

/**
 * Компонент модуля открытия ссылок.
 */
@Singleton
@Component(modules = [LinkOpenerSingletonModule::class])
interface LinkOpenerSingletonComponent {

    fun getConfiguration(): LinkOpenerFeatureConfiguration

    fun getContext(): Context

    fun getDependency(): LinkOpenerDependency

    fun getOpenLinkController(): OpenLinkController

    fun getLinkOpenerRegistrar(): LinkOpenerRegistrar

    fun getLinkOpenHandlerCreator(): LinkOpenHandlerCreator

    fun getLinkOpenerPendingLinkFeature(): LinkOpenerPendingLinkFeature

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance dependency: LinkOpenerDependency,
            @BindsInstance configuration: LinkOpenerFeatureConfiguration
        ): LinkOpenerSingletonComponent
    }
}
