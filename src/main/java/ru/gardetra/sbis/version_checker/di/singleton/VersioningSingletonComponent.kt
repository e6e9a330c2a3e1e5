/*
 * Application-wide Dagger graph of the version checker. The plugin creates it once through
 * Factory.create with the application and its dependency object. Other modules and screens take
 * Analytics, the managers and the fragment injectors from it.
 */
package ru.gardetra.sbis.version_checker.di.singleton

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.version_checker.analytics.Analytics
import ru.gardetra.sbis.version_checker.contract.VersioningDependency
import ru.gardetra.sbis.version_checker.di.subcomponents.DebugUpdateFragmentComponent
import ru.gardetra.sbis.version_checker.di.subcomponents.RecommendedUpdateFragmentComponent
import ru.gardetra.sbis.version_checker.di.subcomponents.RequiredUpdateFragmentComponent
import ru.gardetra.sbis.version_checker.domain.InstallerManager
import ru.gardetra.sbis.version_checker.domain.VersionManager
import ru.gardetra.sbis.version_checker.domain.source.UpdateCommandFactory

/**
 * Компонент проверки версии на время жизни приложения.
 */
@Singleton
@Component(modules = [VersioningSingletonModule::class, VersioningDispatcherModule::class])
interface VersioningSingletonComponent {

    fun getAnalytics(): Analytics

    fun getCommandFactory(): UpdateCommandFactory

    fun getInstallerManager(): InstallerManager

    fun getVersionDependency(): VersioningDependency

    /**
     * VersionManager carries no scope, so every call returns a new instance, and each instance's
     * init launches a version check.
     */
    fun getVersionManager(): VersionManager

    /**
     * These return the subcomponents directly; each one has only an inject method for its
     * fragment.
     */
    fun recommendedComponentFactory(): RecommendedUpdateFragmentComponent

    fun requiredComponentFactory(): RequiredUpdateFragmentComponent

    fun debugComponentFactory(): DebugUpdateFragmentComponent

    /**
     * Both arguments become bindings, so Application and VersioningDependency can be injected
     * anywhere in this graph.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            @BindsInstance dependency: VersioningDependency
        ): VersioningSingletonComponent
    }
}
