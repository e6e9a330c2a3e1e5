/*
 * Dagger singleton component that builds the clients feature API from ClientsSingletonDiModule and
 * provides factories for the single-selection and multi-selection list components. Every outside
 * dependency enters through the Builder as a bound instance, and build() then creates the
 * component. The app context, the common component and the permission provider have non-null
 * types. The clients filters, current account and employees controller providers have nullable
 * types, so null may be bound for them.
 */
package ru.gardetra.sbis.clients_impl

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.di.ClientListMultiSelectionComponent
import ru.gardetra.sbis.clients_impl.presentation.single_selection.di.ClientListSingleSelectionComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Синглтон-компонент работы с клиентами: API и компоненты экранов выбора.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
@Singleton
@Component(modules = [ClientsSingletonDiModule::class])
abstract class ClientsSingletonComponent {

    /**
     * Clients feature API, resolved from the component's bindings.
     */
    abstract val feature: ClientsFeature

    @JvmName("clientSingleSelectionComponent\$clients_impl_release")
    internal abstract fun clientSingleSelectionComponent(): ClientListSingleSelectionComponent.Factory

    /**
     * Factory for the multi-selection component, named the same way as the single-selection one.
     */
    @JvmName("clientMultiSelectionComponent\$clients_impl_release")
    internal abstract fun clientMultiSelectionComponent(): ClientListMultiSelectionComponent.Factory

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun appContext(appContext: Context): Builder

        @BindsInstance
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        /**
         * The type is nullable, so null can be bound here.
         */
        @BindsInstance
        fun clientsFiltersFeatureProvider(clientsFiltersFeatureProvider: FeatureProvider<ClientsFiltersFeature>?): Builder

        @BindsInstance
        fun permissionFeatureProvider(permissionFeatureProvider: FeatureProvider<PermissionFeature>): Builder

        /**
         * The type is nullable, so null can be bound here as well.
         */
        @BindsInstance
        fun currentAccountProvider(currentAccountProvider: FeatureProvider<CurrentAccount>?): Builder

        @BindsInstance
        fun employeesControllerWrapperProvider(
            employeesControllerWrapperProvider: FeatureProvider<EmployeesControllerWrapper.Provider>?
        ): Builder

        /**
         * Creates the component from the instances bound through the setters above.
         */
        fun build(): ClientsSingletonComponent
    }
}
