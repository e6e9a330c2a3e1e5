/*
 * Dagger component for the single-selection host screen, built from the fragment, loader, item
 * handle strategy and counter format through SingleHostViewModelModule. Its properties are what
 * SingleSelectionSbisListComponent can inject from it. Unlike the multiple-selection host, it
 * exposes no filter function and no multi-selector customisation. The list side gets its filter
 * from SingleMapperDependencies instead.
 */
package ru.gardetra.sbis.design.selection.ui.di.single

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.design.selection.bl.contract.listener.SelectorItemHandleStrategy
import ru.gardetra.sbis.design.selection.bl.vm.selection.single.SingleSelectionViewModel
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.CounterFormat
import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.FixedButtonListener

/**
 * Компонент экрана одиночного выбора.
 */
@Component(modules = [SingleHostViewModelModule::class])
internal interface SingleSelectionComponent {

    val arguments: Bundle
    /**
     * Provided as null by SingleHostViewModelModule, so this screen has no fixed button.
     */
    val fixedButtonListener: FixedButtonListener<Any, FragmentActivity>?
    val metaFactory: ItemMetaFactory
    val selectionVm: SingleSelectionViewModel<SelectorItemModel>
    val selectorCustomisation: SelectorCustomisation

    @Component.Factory
    interface Factory {
        /**
         * Each argument becomes a binding by its exact declared type. The strategy and format
         * types match the constructor parameters of ItemMetaFactoryImpl.
         */
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance loader: SingleSelectionLoader<out SelectorItemModel>,
            @BindsInstance strategy: SelectorItemHandleStrategy<SelectorItemModel>,
            @BindsInstance format: CounterFormat
        ): SingleSelectionComponent
    }
}
