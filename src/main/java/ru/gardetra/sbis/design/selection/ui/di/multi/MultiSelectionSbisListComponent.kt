/*
 * Dagger component for the list part of the multiple-selection screen. It depends on
 * MultiSelectionComponent, so the parent's exposed properties (selection ViewModel,
 * customisations, filter function, arguments) are injectable here together with the instances
 * bound by its own factory. The parent must be built first and passed as the last factory
 * argument. The listed modules combine these into the screen ViewModel, search ViewModel and item
 * mapper that the fragment reads.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.di.common.EntityFactoryModule
import ru.gardetra.sbis.design.selection.ui.di.common.InteractorModule
import ru.gardetra.sbis.design.selection.ui.di.common.ListScreenViewModelModule
import ru.gardetra.sbis.design.selection.ui.di.common.MapperModule
import ru.gardetra.sbis.design.selection.ui.di.common.SearchViewModelModule
import ru.gardetra.sbis.design.selection.ui.di.common.SelectorItemListenersModule
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.list.ListItemMapper
import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenVM
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.FixedButtonListener
import ru.gardetra.sbis.design.selection.ui.utils.vm.SearchViewModel
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper

/**
 * Компонент списка экрана множественного выбора (дочерний к [MultiSelectionComponent]).
 */
@Component(
    dependencies = [MultiSelectionComponent::class],
    modules = [
        InteractorModule::class, ListScreenViewModelModule::class, SearchViewModelModule::class,
        MultiMapperDependencies::class, EntityFactoryModule::class, MapperModule::class,
        MultiViewHolderHelperModule::class, MultiSelectorListFilterMetaFactoryModule::class,
        SelectorItemListenersModule::class
    ]
)
internal interface MultiSelectionSbisListComponent {

    /**
     * This ViewModel is what AbstractSelectorFragment binds to the list for paging and search.
     */
    val screenVm: SelectionListScreenVM
    val searchVm: SearchViewModel
    val listItemMapper: ListItemMapper
    /**
     * The type is nullable, like the parent's provision, so callers must handle the absence of a
     * fixed button.
     */
    val fixedButtonListener: FixedButtonListener<Any, FragmentActivity>?

    @Component.Factory
    interface Factory {
        // Here serviceWrapper is nullable, unlike in the single-selection list factory, so every
        // binding that consumes ServiceWrapper must accept null. cachingSelectionEnabled is bound
        // as a plain Boolean, so no other unqualified Boolean binding can exist in this graph. The
        // component parameter has no @BindsInstance because Dagger takes it as the component
        // dependency.
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance serviceWrapper: ServiceWrapper<Any, Any>?,
            @BindsInstance loader: MultiSelectionLoader<out SelectorItemModel>,
            @BindsInstance filterFactory: FilterFactory<SelectorItemModel, *, Any>,
            @BindsInstance resultHelper: ResultHelper<Any, Any>,
            @BindsInstance mapper: ListMapper<Any, out SelectorItemModel>,
            @BindsInstance strings: SelectorStrings,
            @BindsInstance cachingSelectionEnabled: Boolean,
            component: MultiSelectionComponent
        ): MultiSelectionSbisListComponent
    }
}
