/*
 * Dagger singleton component that receives the application and two feature providers at creation
 * and exposes them, with the shared-login feature, as provision properties. SharedUiComponent
 * depends on it, so these four properties are all that the screen component can take from it.
 */
package ru.gardetra.sbis.auth_shared.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.auth.auth_shared.AuthSharedFeature

/**
 * Компонент модуля входа общим аккаунтом: фича модуля и зависимости экрана выбора аккаунта.
 */
@Singleton
@Component
interface SharedSingletonComponent {

    val context: Application

    val resourceProvider: FeatureProvider<ResourceProvider>

    val networkUtilsProvider: FeatureProvider<NetworkUtils>

    val sharedFeature: AuthSharedFeature

    @Component.Factory
    interface Factory {
        /**
         * All three arguments become bindings as given. No module is listed on this component.
         */
        fun create(
            @BindsInstance application: Application,
            @BindsInstance resourceProvider: FeatureProvider<ResourceProvider>,
            @BindsInstance networkUtilsProvider: FeatureProvider<NetworkUtils>
        ): SharedSingletonComponent
    }
}
