/*
 * Application-wide onboarding graph, built once through Factory from a Context, the app's
 * OnboardingDependency and the optional permission and login features. The abstract properties are
 * the only bindings that dependent components, such as the host-fragment component, can see. A
 * type needed there must therefore also be exposed here.
 */
package ru.gardetra.sbis.onboarding.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.onboarding.contract.OnboardingDependency
import ru.gardetra.sbis.onboarding.contract.impl.OnboardingNavigatorManager
import ru.gardetra.sbis.onboarding.domain.OnboardingRepository
import ru.gardetra.sbis.onboarding.domain.holder.PermissionFeatureHolder
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingPreferenceManager
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingProviderMediator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Компонент онбординга на время жизни приложения.
 */
@Singleton
@Component(modules = [OnboardingSingletonModule::class])
abstract class OnboardingSingletonComponent {

    abstract val context: Context
    abstract val mainActivityProvider: MainActivityProvider
    abstract val navigatorManager: OnboardingNavigatorManager
    abstract val onboardingFeature: OnboardingFeature
    abstract val onboardingPreferenceManager: OnboardingPreferenceManager
    abstract val onboardingProviderMediator: OnboardingProviderMediator
    abstract val onboardingRepository: OnboardingRepository
    abstract val permissionFeatureHolder: PermissionFeatureHolder

    @Component.Factory
    interface Factory {
        /**
         * permissionFeature and loginInterface are nullable instances. An app without either
         * feature passes null, and consumers such as PermissionFeatureHolder receive that null.
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance onboardingDependency: OnboardingDependency,
            @BindsInstance permissionFeature: PermissionFeature?,
            @BindsInstance loginInterface: LoginInterface?
        ): OnboardingSingletonComponent
    }
}
