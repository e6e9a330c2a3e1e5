/*
 * Supplies the application-scoped bindings that need construction code: the private onboarding
 * SharedPreferences file, and the OnboardingProviderMediator built from the preference manager,
 * the app dependency and the optional login interface.
 */
package ru.gardetra.sbis.onboarding.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.sbis.onboarding.contract.OnboardingDependency
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingPreferenceManager
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingProviderMediator
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Module
abstract class OnboardingSingletonModule {

    companion object {

        /**
         * Name of the preferences file. If it changes, reads go to a new, empty file, and anything
         * stored under the old name is no longer read.
         */
        private const val PREFERENCES_NAME = "onboarding"

        @Provides
        @Singleton
        fun provideSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

        @Provides
        @Singleton
        fun provideOnboardingProviderMediator(
            preferenceManager: OnboardingPreferenceManager,
            onboardingDependency: OnboardingDependency,
            loginInterface: LoginInterface?
        ): OnboardingProviderMediator = OnboardingProviderMediator(preferenceManager, onboardingDependency, loginInterface)
    }
}
