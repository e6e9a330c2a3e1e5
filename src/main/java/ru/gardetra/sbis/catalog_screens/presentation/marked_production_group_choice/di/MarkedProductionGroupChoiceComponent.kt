/*
 * Dagger subcomponent for choosing a marked production group. Its factory takes three instances in
 * one call: the view model store owner, the application and the currently chosen group. The
 * component injects either the default or the retail choice fragment.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di

import android.app.Application
import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceFragment
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceRetailFragment

/**
 * Компонент выбора группы маркированной продукции; [group] - выбранная сейчас.
 */
@Subcomponent(modules = [MarkedProductionGroupChoiceComponentModule::class])
internal interface MarkedProductionGroupChoiceComponent {

    fun inject(fragment: MarkedProductionGroupChoiceFragment)

    fun inject(fragment: MarkedProductionGroupChoiceRetailFragment)

    @Subcomponent.Factory
    interface Factory {

        // Unlike a builder, this factory takes all three bindings at once, so none can be left
        // out. group may still be null when nothing is chosen yet.
        fun create(
            @BindsInstance owner: ViewModelStoreOwner,
            @BindsInstance application: Application,
            @BindsInstance group: MarkedProductionGroup?
        ): MarkedProductionGroupChoiceComponent
    }
}
