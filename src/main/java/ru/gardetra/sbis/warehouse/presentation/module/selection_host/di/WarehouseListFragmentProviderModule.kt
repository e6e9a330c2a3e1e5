/*
 * Supplies the fragment provider that creates the host's first and drill-down list fragments,
 * choosing its kind by the multi-selection flag bound in WarehouseListHostComponent. Every Boolean
 * input comes from that component's factory, and Dagger tells them apart only by their @Named
 * keys. The list module contract comes from WarehouseListHostModule.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.warehouse.presentation.module.list.WarehouseListInputModuleContract
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.contract.WarehouseListFragmentProvider
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseListHostComponent.Companion.CHOICE_ALL_NAMED_KEY
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseListHostComponent.Companion.DISPLAY_FILTER_BY_OUR_ORGANISATION
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseListHostComponent.Companion.IS_MULTI_SELECTION_NAMED_KEY
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseListHostComponent.Companion.NEED_HIDE_ON_SCROLL_SEARCH_PANEL_NAMED_KEY
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseListHostComponent.Companion.TO_SIDE_IS_LAST_NAMED_KEY
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseListHostComponent.Companion.WITH_ONLY_USED_KEY_NAMED_KEY
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.view.provider.MultiSelectionFragmentProvider
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.view.provider.SingleSelectionFragmentProvider

/**
 * Модуль для создания экземпляра класса WarehouseListFragmentProvider
 */
@Module
class WarehouseListFragmentProviderModule {

    /**
     * Scoped to PerFeaturLayerScope, so one provider instance is made per component and reused by
     * everything injected from it.
     */
    @PerFeaturLayerScope
    @Provides
    fun provideWarehouseListFragmentProvider(
        data: WarehouseData?,
        @Named(IS_MULTI_SELECTION_NAMED_KEY) isMultiSelection: Boolean,
        @Named(CHOICE_ALL_NAMED_KEY) choiceAll: Boolean,
        organisation: WarehouseFeature.OurOrganisation?,
        @Named(WITH_ONLY_USED_KEY_NAMED_KEY) withOnlyUsed: Boolean,
        @Named(TO_SIDE_IS_LAST_NAMED_KEY) toSideIsLast: Boolean,
        @Named(DISPLAY_FILTER_BY_OUR_ORGANISATION) displayFilter: Boolean,
        warehouseListModuleContract: WarehouseListInputModuleContract,
        @Named(NEED_HIDE_ON_SCROLL_SEARCH_PANEL_NAMED_KEY) needHide: Boolean
    ): WarehouseListFragmentProvider {
        // Example: isMultiSelection = true yields a MultiSelectionFragmentProvider and choiceAll
        // is dropped. With false, a SingleSelectionFragmentProvider is built and receives
        // choiceAll.
        return if (isMultiSelection) {
            // The arguments are positional and several neighbours are Booleans, so reordering the
            // constructor parameters would still compile but would swap flags.
            MultiSelectionFragmentProvider(
                data,
                organisation,
                withOnlyUsed,
                toSideIsLast,
                displayFilter,
                warehouseListModuleContract,
                needHide
            )
        } else {
            // Takes the same arguments as the multi branch plus choiceAll in second position. Keep
            // this order in step with the constructor.
            SingleSelectionFragmentProvider(
                data,
                choiceAll,
                organisation,
                withOnlyUsed,
                toSideIsLast,
                displayFilter,
                warehouseListModuleContract,
                needHide
            )
        }
    }

}
