/*
 * Supplies the bindings of the clients Dagger component. Most providers construct an
 * implementation with no arguments and are @Singleton, so the component creates one instance and
 * shares it with every consumer. ResourceProvider and ScrollHelper are unscoped and are forwarded
 * from the CommonSingletonComponent. ClientsFeature is bound to ClientsFeatureImpl, which Dagger
 * builds through its @Inject constructor from providers of the two list-module contracts declared
 * here.
 */
package ru.gardetra.sbis.clients_impl

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.sbis.clients_datasource.data.CrmClientsDataService
import ru.gardetra.sbis.clients_datasource.domain.CrmClientObservableCollectionWrapper
import ru.gardetra.sbis.clients_datasource.domain.CrmClientObservableCollectionWrapperImpl
import ru.gardetra.sbis.clients_datasource.domain.CrmClientsDataServiceImpl
import ru.gardetra.sbis.clients_datasource.domain.IndividualSuggestCollectionWrapperImpl
import ru.gardetra.sbis.clients_datasource.domain.IndividualSuggestContactDataService
import ru.gardetra.sbis.clients_datasource.domain.IndividualSuggestContactDataServiceImpl
import ru.gardetra.sbis.clients_datasource.domain.IndividualSuggestObservableCollectionWrapper
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModule
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModule
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

/**
 * Модуль скоупа компонента [ClientsSingletonComponent], внедряющий в графы зависимостей необходимые данные для работы.
 */
@Module
class ClientsSingletonDiModule {

    /**
     * One instance per component, shared by every class that injects CrmClientsDataService.
     */
    @Provides
    @Singleton
    fun provideCrmClientDataService(): CrmClientsDataService {
        return CrmClientsDataServiceImpl()
    }

    @Provides
    @Singleton
    fun provideCrmClientObservableCollectionWrapper(): CrmClientObservableCollectionWrapper {
        return CrmClientObservableCollectionWrapperImpl()
    }

    @Provides
    @Singleton
    fun provideIndividualSuggestContactDataService(): IndividualSuggestContactDataService {
        return IndividualSuggestContactDataServiceImpl()
    }

    @Provides
    @Singleton
    fun provideIndividualSuggestObservableCollectionWrapper(): IndividualSuggestObservableCollectionWrapper {
        return IndividualSuggestCollectionWrapperImpl()
    }

    @Provides
    @Singleton
    fun provideMultiSelectionModule(): MultiSelectionListModuleContract {
        return MultiSelectionListModule()
    }

    /**
     * Unscoped: every injection reads the property from the common component again; nothing is
     * cached in this component.
     */
    @Provides
    fun provideResourceProvider(commonSingletonComponent: CommonSingletonComponent): ResourceProvider {
        return commonSingletonComponent.resourceProvider
    }

    /**
     * Also unscoped, so any caching is left to the common component.
     */
    @Provides
    fun provideScrollHelper(commonSingletonComponent: CommonSingletonComponent): ScrollHelper {
        return commonSingletonComponent.scrollHelper
    }

    @Provides
    @Singleton
    fun provideSingleSelectionModule(): SingleSelectionListModuleContract {
        return SingleSelectionListModule()
    }

    @Provides
    @Singleton
    fun provideFeature(feature: ClientsFeatureImpl): ClientsFeature {
        return feature
    }
}
