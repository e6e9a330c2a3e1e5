package ru.gardetra.sbis.clients_filters.di

import androidx.annotation.Nullable
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.clients_filters.presentation.ClientSelectionPresenterFactory
import ru.gardetra.sbis.clients_filters.presentation.ClientsFilterContent
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionProvider
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionResultManagerProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

/**
 * Компонент подключения окна фильтрации списка клиентов.
 */
@Singleton
@Component(modules = [ClientSelectionFilterModule::class])
internal abstract class ClientSelectionFilterComponent {

    /** Фича фильтров списка клиентов. */
    abstract val feature: ClientsFiltersFeature

    /** Фабрика презентера фильтров по клиентам. */
    abstract val presenterFactory: ClientSelectionPresenterFactory

    /**
     * Выполнить внедрение в данный экземпляр контента фильтров списка клиентов.
     *
     * @param clientsFilterContent  - инстанс фрагмента списка кллиентов.
     */
    abstract fun inject(clientsFilterContent: ClientsFilterContent)

    /**
     * Every dependency is bound as a nullable instance, so the graph builds even when the plugin
     * holds no provider for it. Consumers then receive null.
     */
    @Component.Builder
    interface Builder {

        /**
         * Предоставить поставщик провайдера сервиса сотрудников.
         *
         * @param provider  - поставщик провайдера сервиса сотрудников.
         */
        @BindsInstance
        fun employeesControllerWrapperProvider(
            @Nullable provider: FeatureProvider<EmployeesControllerWrapper.Provider>?
        ): Builder

        /**
         * Предоставить поставщик выбора сотрудника.
         *
         * @param provider  - поставщик выбора сотрудника.
         */
        @BindsInstance
        fun employeesSelectionProvider(
            @Nullable provider: FeatureProvider<EmployeesSelectionProvider>?
        ): Builder

        /**
         * Предоставить поставщик менеджера результатов/ошибок выбора сотрудника.
         *
         * @param provider  - поставщик менеджера результатов/ошибок выбора сотрудника.
         */
        @BindsInstance
        fun employeesSelectionResultManagerProvider(
            @Nullable provider: FeatureProvider<EmployeesSelectionResultManagerProvider>?
        ): Builder

        // The component is @Singleton, so scoped bindings are shared for the life of the built
        // instance. ClientsFiltersPlugin keeps one lazily, and calls all three setters before
        // build, passing null for absent dependencies.
        fun build(): ClientSelectionFilterComponent
    }
}
