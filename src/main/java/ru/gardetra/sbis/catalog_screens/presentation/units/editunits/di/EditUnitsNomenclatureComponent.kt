/*
 * Declares the Dagger subcomponent for the unit of measure window. Its factory binds the pack set
 * being edited (nullable), the list of packs and the view model store owner, and the component
 * injects both the container fragment and the dialog fragment.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di

import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view.EditUnitsNomenclatureContainerFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view.EditUnitsNomenclatureDialogFragment

/**
 * Компонент окна единицы измерения упаковки [packs].
 */
@Subcomponent(modules = [EditUnitsNomenclatureComponentModule::class])
internal interface EditUnitsNomenclatureComponent {

    fun inject(fragment: EditUnitsNomenclatureContainerFragment)

    fun inject(fragment: EditUnitsNomenclatureDialogFragment)

    @Subcomponent.Factory
    interface Factory {

        // The order of these arguments differs from the order in the pack window's factory, so
        // callers must match them by type.
        fun create(
            @BindsInstance packs: Packs?,
            @BindsInstance packsList: List<Packs.Pack>,
            @BindsInstance owner: ViewModelStoreOwner
        ): EditUnitsNomenclatureComponent
    }
}
