/*
 * Supplies the page id as the plain String binding, read from the fragment being injected.
 * FeatureInteractor receives it as its uuid.
 */
package ru.gardetra.sbis.onboarding.di.ui.page

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureFragment

/**
 * Зависимости страницы-карточки: её идентификатор.
 */
@Module
abstract class FeatureFragmentModule {

    companion object {

        @Provides
        @JvmName("provideFeatureUuid")
        internal fun provideFeatureUuid(fragment: OnboardingFeatureFragment): String = fragment.uuid
    }
}
