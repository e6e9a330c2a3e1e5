/*
 * Holds the dependency providers assigned by ClientsPlugin and turns them into the
 * Dagger-generated component in createComponent. The fields are mutable state on a shared object,
 * so they must be set before createComponent runs. permissionFeature is lateinit and throws if it
 * is still unset. The three optional providers may reach the builder as null.
 */
package ru.gardetra.sbis.clients_impl

import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Инициализатор [ClientsSingletonComponent].
 *
 * @see init
 */
object ClientsSingletonComponentInitializer : BaseSingletonComponentInitializer<ClientsSingletonComponent>() {

    /** Получение зависимости permissionFeature. */
    lateinit var permissionFeature: FeatureProvider<PermissionFeature>

    /** Получение зависимости filtersFeature. */
    var filtersFeature: FeatureProvider<ClientsFiltersFeature>? = null

    /** Получение зависимости currentAccount. */
    var currentAccount: FeatureProvider<CurrentAccount>? = null

    /** Получение зависимости employeesControllerWrapper. */
    var employeesControllerWrapper: FeatureProvider<EmployeesControllerWrapper.Provider>? = null

    /**
     * The application context is taken from the common component passed in, and the same common
     * component is also handed to the builder so its bindings can be forwarded by
     * ClientsSingletonDiModule.
     */
    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): ClientsSingletonComponent =
        DaggerClientsSingletonComponent.builder()
            .appContext(commonSingletonComponent.context)
            .commonSingletonComponent(commonSingletonComponent)
            .clientsFiltersFeatureProvider(filtersFeature)
            .permissionFeatureProvider(permissionFeature)
            .currentAccountProvider(currentAccount)
            .employeesControllerWrapperProvider(employeesControllerWrapper)
            .build()
}
