/*
 * Declares the Dagger subcomponent for the single-client selection screen, scoped with ScreenScope
 * and built from ClientListSingleSelectionDiModule. Its factory binds the host fragment and both
 * parameter sets, and inject then fills the fragment.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.clients_impl.presentation.ScreenScope
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract
import ru.gardetra.sbis.clients_impl.presentation.single_selection.view.ClientListSingleSelectionFragment

/**
 * Компонент экрана выбора одного клиента.
 */
@ScreenScope
@Subcomponent(modules = [ClientListSingleSelectionDiModule::class])
internal interface ClientListSingleSelectionComponent {

    /**
     * Must run before the fragment reads any injected member.
     */
    fun inject(fragment: ClientListSingleSelectionFragment)

    @Subcomponent.Factory
    interface Factory {
        // Unlike the multi-selection factory, this one also binds the Fragment and the view
        // params, so module providers can depend on them as well as on the data params.
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance viewParams: SingleSelectionListModuleContract.ViewParams,
            @BindsInstance dataParams: SingleSelectionListModuleContract.DataParams
        ): ClientListSingleSelectionComponent
    }
}
