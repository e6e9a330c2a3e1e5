/*
 * Dagger module that builds the widget holder for the multi-selection client list from the
 * selection parameters, the clients data service, the observable collection wrapper and the
 * permission feature.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.clients_datasource.data.CrmClientsDataService
import ru.gardetra.sbis.clients_datasource.domain.CrmClientObservableCollectionWrapper
import ru.gardetra.sbis.clients_impl.presentation.ScreenScope
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Provider-class для [ClientListMultiSelectionWidgetHolder]
 */
@Module
internal class ClientListMultiSelectionDiModule {

    /**
     * ScreenScope makes one holder shared within a component of that scope, and the permission
     * feature is pulled from its provider once, when the holder is built; the holder's constructor
     * takes the collection wrapper before the data service.
     */
    @Provides
    @ScreenScope
    fun provideWidgetHolder(
            dataParams: MultiSelectionListModuleContract.DataParams,
            crmClientListDataService: CrmClientsDataService,
            crmCollectionWrapper: CrmClientObservableCollectionWrapper,
            permissionFeatureProvider: FeatureProvider<PermissionFeature>
    ) = ClientListMultiSelectionWidgetHolder(
            dataParams,
            crmCollectionWrapper,
            crmClientListDataService,
            permissionFeatureProvider.get()
    )
}
