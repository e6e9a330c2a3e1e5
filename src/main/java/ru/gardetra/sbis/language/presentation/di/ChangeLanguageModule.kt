/*
 * Provides the screen presenter as a new ChangeLanguagePresenterImpl wrapping the interactor; the
 * binding has no scope, so each request gets a fresh presenter.
 */
package ru.gardetra.sbis.language.presentation.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.language.domain.change.LanguageInteractor
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenterImpl

@Module
internal class ChangeLanguageModule {

    @Provides
    fun providePresenter(interactor: LanguageInteractor): ChangeLanguagePresenter = ChangeLanguagePresenterImpl(interactor)
}
