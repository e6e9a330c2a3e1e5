/*
 * Dagger module that builds both language repositories from the same Prefs, with each kept in the
 * app scope through @PerApp.
 */
package ru.gardetra.sbis.language.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.language.data.Prefs
import ru.gardetra.sbis.language.data.change.ChangeLanguageRepositoryImpl
import ru.gardetra.sbis.language.data.listening.ListeningLanguageRepositoryImpl
import ru.gardetra.sbis.language.domain.change.ChangeLanguageRepository
import ru.gardetra.sbis.language.domain.listening.ListeningLanguageRepository

/**
 * Репозитории языка: смена языка и прослушивание его смены на сервере.
 */
@Module
class LanguageModule {

    /**
     * Requests for the interface get a ChangeLanguageRepositoryImpl, and the PerApp scope keeps a
     * single instance for the component's lifetime.
     */
    @Provides
    @PerApp
    fun provideLanguageRepo(prefs: Prefs): ChangeLanguageRepository = ChangeLanguageRepositoryImpl(prefs)

    @Provides
    @PerApp
    fun provideListeningLanguageRepo(prefs: Prefs): ListeningLanguageRepository = ListeningLanguageRepositoryImpl(prefs)
}
