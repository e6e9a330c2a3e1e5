/*
 * Dagger subcomponent in the PerFeaturLayerScope that injects VatInfoFragment. Its Factory binds
 * the ViewModelStoreOwner and the InputParams as instances, so VatInfoComponentModule and
 * VatInfoViewModelFactory can take them as dependencies. A component must be created through the
 * Factory before inject is called.
 */
package ru.gardetra.sbis.wrhdoc.presentation.vat_info.di

import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.VatInfoInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.view.VatInfoFragment

/**
 * DI фрагмента окна выбора НДС
 *
 */
@Subcomponent(modules = [VatInfoComponentModule::class])
@PerFeaturLayerScope
interface VatInfoComponent {
    /**
     * Sets the fragment's members marked for injection from this graph, including the view model
     * from provideViewModel.
     */
    fun inject(receiverSelectionWindow: VatInfoFragment)

    /**
     * Фабрика для создания компонента.
     *
     */
    @Subcomponent.Factory
    interface Factory {

        /**
         * Создаем компонент.
         * @param wrapContentFragment владелец стора.
         * @return компонент.
         */
        fun create(
            @BindsInstance wrapContentFragment: ViewModelStoreOwner,
            @BindsInstance inputParams: VatInfoInputModuleContract.InputParams
        ): VatInfoComponent
    }
}
