/*
 * Declares the Dagger subcomponent for the pack edit window. Its factory binds the view model
 * store owner, the store that receives the saved pack, the existing list of pack sets, and the set
 * being edited, which is null when a new one is added. The container fragment and the dialog are
 * both injected from it.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di

import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.EditPackNomenclatureContainerFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.EditPackNomenclatureDialogFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore

/**
 * Компонент окна упаковки: добавление новой или правка [units].
 */
@Subcomponent(modules = [EditPackNomenclatureComponentModule::class])
internal interface EditPackNomenclatureComponent {

    /**
     * Both fragments draw the same view model binding from this graph.
     */
    fun inject(fragment: EditPackNomenclatureContainerFragment)

    fun inject(fragment: EditPackNomenclatureDialogFragment)

    @Subcomponent.Factory
    interface Factory {

        // The owner decides which store keeps the view model; giving both fragments the same owner
        // makes them share one instance.
        fun create(
            @BindsInstance owner: ViewModelStoreOwner,
            @BindsInstance store: UnitsNomenclatureStore,
            @BindsInstance packsList: List<Packs>,
            @BindsInstance units: Packs?
        ): EditPackNomenclatureComponent
    }
}
