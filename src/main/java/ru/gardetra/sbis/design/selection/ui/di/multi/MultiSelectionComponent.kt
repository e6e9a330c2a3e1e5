/*
 * Dagger component for the multiple-selection host screen. Its factory binds the fragment, loader,
 * item handle strategy and counter format as instances, and the listed modules build the rest from
 * them. Each exposed property becomes injectable in MultiSelectionSbisListComponent, because that
 * component declares this interface as a dependency.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dagger.BindsInstance
import dagger.Component
import io.reactivex.functions.BiFunction
import ru.gardetra.sbis.design.selection.bl.contract.listener.SelectorItemHandleStrategy
import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.di.common.FilterFunctionModule
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory
import ru.gardetra.sbis.design.selection.ui.list.items.MultiSelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.CounterFormat
import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.FixedButtonListener

/**
 * Компонент экрана множественного выбора.
 */
@Component(modules = [MultiHostViewModelModule::class, FilterFunctionModule::class])
internal interface MultiSelectionComponent {

    /**
     * Each property is a provision that the dependent list component can inject. Removing one
     * makes that type unavailable there, unless a list module provides it.
     */
    val arguments: Bundle
    /**
     * Filters items by query text. It is provided through FilterFunctionModule, which is listed in
     * this component's modules.
     */
    val filterFunction: BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>>
    /**
     * The type is nullable, so consumers must handle a screen that has no fixed button.
     */
    val fixedButtonListener: FixedButtonListener<Any, FragmentActivity>?
    val metaFactory: ItemMetaFactory
    val multiSelectorCustomisation: MultiSelectorCustomisation
    /**
     * This is the selection ViewModel that the list component shares with the host screen.
     */
    val selectionVm: MultiSelectionViewModel<SelectorItemModel>
    val selectorCustomisation: SelectorCustomisation

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance loader: MultiSelectionLoader<out SelectorItemModel>,
            @BindsInstance strategy: SelectorItemHandleStrategy<SelectorItemModel>,
            @BindsInstance format: CounterFormat
        ): MultiSelectionComponent
    }
}
