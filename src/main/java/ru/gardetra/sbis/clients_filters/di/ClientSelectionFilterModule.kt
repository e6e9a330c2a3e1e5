/*
 * Tells Dagger how to create the client filters feature and the tag service. It also unwraps the
 * optional employee-related FeatureProviders that are passed to the component builder, and it
 * includes the presenter module's bindings.
 */
package ru.gardetra.sbis.clients_filters.di

import androidx.annotation.Nullable
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.clients_filters.feature.ClientsFiltersFeatureImpl
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.data.DependencyProvider.create
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionProvider
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionResultManagerProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.tags.generated.TagService

/**
 * Модуль подключения окна фильтрации списка клиентов.
 */
@Module(includes = [ClientSelectionFilterPresenterModule::class])
internal class ClientSelectionFilterModule {

    @Provides
    fun provideClientsFiltersFeature(): ClientsFiltersFeature = ClientsFiltersFeatureImpl()

    /**
     * If the optional dependency never arrived, the builder received null and this returns null
     * instead of failing. Otherwise it returns the result of `get()` on the provider.
     */
    @Provides
    fun provideEmployeesControllerWrapper(
        @Nullable provider: FeatureProvider<EmployeesControllerWrapper.Provider>?
    ): EmployeesControllerWrapper.Provider? = provider?.get()

    /**
     * Uses the same null-propagating unwrapping as the controller wrapper provider above.
     */
    @Provides
    fun provideEmployeesSelectionProvider(
        @Nullable provider: FeatureProvider<EmployeesSelectionProvider>?
    ): EmployeesSelectionProvider? = provider?.get()

    /**
     * Also null when that optional dependency is absent.
     */
    @Provides
    fun provideEmployeesSelectionResultManagerProvider(
        @Nullable provider: FeatureProvider<EmployeesSelectionResultManagerProvider>?
    ): EmployeesSelectionResultManagerProvider? = provider?.get()

    /**
     * Hands the `TagService::instance` reference to `DependencyProvider.create` rather than
     * calling it here.
     */
    @Provides
    fun provideTagService(): DependencyProvider<TagService> = create(TagService::instance)
}
