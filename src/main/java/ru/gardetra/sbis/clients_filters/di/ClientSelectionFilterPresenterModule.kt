/*
 * Binds the presenter factory interface to its implementation.
 */
package ru.gardetra.sbis.clients_filters.di

import dagger.Binds
import dagger.Module
import ru.gardetra.sbis.clients_filters.presentation.ClientSelectionPresenterFactory
import ru.gardetra.sbis.clients_filters.presentation.ClientSelectionPresenterFactoryImpl

@Suppress("unused")
@Module
internal interface ClientSelectionFilterPresenterModule {

    @Binds
    fun providePresenter(presenterFactory: ClientSelectionPresenterFactoryImpl): ClientSelectionPresenterFactory
}
