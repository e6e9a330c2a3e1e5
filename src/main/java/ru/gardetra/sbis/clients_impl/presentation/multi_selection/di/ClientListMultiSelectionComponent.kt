/*
 * Declares the Dagger subcomponent for the multi-client selection screen. It is scoped with
 * ScreenScope and built from ClientListMultiSelectionDiModule.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection.di

import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.clients_impl.presentation.ScreenScope
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.view.ClientListMultiSelectionFragment

/**
 * Компонент экрана выбора нескольких клиентов.
 */
@ScreenScope
@Subcomponent(modules = [ClientListMultiSelectionDiModule::class])
internal interface ClientListMultiSelectionComponent {

    /**
     * Fills the fragment's injected members from this graph, so it has to run before the fragment
     * reads them.
     */
    fun inject(fragment: ClientListMultiSelectionFragment)

    @Subcomponent.Factory
    interface Factory {
        // Binds the data params so module providers can take them, and each call yields a separate
        // component with its own ScreenScope instances.
        fun create(@BindsInstance dataParams: MultiSelectionListModuleContract.DataParams): ClientListMultiSelectionComponent
    }
}
