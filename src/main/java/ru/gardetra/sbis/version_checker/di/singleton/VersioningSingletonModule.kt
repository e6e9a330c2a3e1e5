/*
 * Turns the parts of VersioningDependency into graph bindings and opens the module's private
 * preferences file.
 */
package ru.gardetra.sbis.version_checker.di.singleton

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.version_checker.contract.VersioningDependency

@Module
class VersioningSingletonModule {

    /**
     * Singleton scope means the graph keeps the first ApiService it reads from the dependency; the
     * NetworkUtils binding below works the same way.
     */
    @Provides
    @Singleton
    fun provideApiService(dependency: VersioningDependency): ApiService = dependency.apiService

    @Provides
    @Singleton
    fun provideNetworkUtils(dependency: VersioningDependency): NetworkUtils = dependency.networkUtils

    /**
     * Unscoped String binding: any plain String injected in this graph, such as
     * RequiredUpdatePresenter's appName, receives the app name.
     */
    @Provides
    fun provideAppName(dependency: VersioningDependency): String = dependency.versioningSettings.appName

    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private companion object {
        const val PREFERENCES_NAME = "versioning"
    }
}
