/*
 * Dagger module that supplies screen-scoped objects for the single-client selection list. It
 * builds an optional UserInteractor, then the widget holder, which takes that interactor together
 * with the data and view params and the features. It also exposes the host fragment's lifecycle.
 * Each feature is taken from its provider once, when the scoped object that needs it is built.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.clients_datasource.domain.CrmClientObservableCollectionWrapper
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.clients_impl.presentation.ScreenScope
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.interactor.UserInteractor
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * DI-модуль для модуля со списком клиентов для выбора одного.
 */
@Module
internal class ClientListSingleSelectionDiModule {

    /**
     * Filter support is optional, so with no filters provider the holder receives a null feature.
     * The permission provider is required and is resolved here.
     */
    @ScreenScope
    @Provides
    fun provideClientListSingleSelectionWidgetHolder(
        dataParams: SingleSelectionListModuleContract.DataParams,
        viewParams: SingleSelectionListModuleContract.ViewParams,
        crmCollectionWrapper: CrmClientObservableCollectionWrapper,
        clientsFiltersFeatureProvider: FeatureProvider<ClientsFiltersFeature>?,
        permissionFeatureProvider: FeatureProvider<PermissionFeature>,
        userInteractor: UserInteractor?
    ) = ClientListSingleSelectionWidgetHolder(
        dataParams = dataParams,
        viewParams = viewParams,
        crmCollectionWrapper = crmCollectionWrapper,
        clientsFiltersFeature = clientsFiltersFeatureProvider?.get(),
        permissionFeature = permissionFeatureProvider.get(),
        interactor = userInteractor
    )

    /**
     * Returns the fragment's own lifecycle, not the view lifecycle that the holder passes to the
     * widget factory.
     */
    @ScreenScope
    @Provides
    fun provideLifecycle(
        baseFragment: Fragment
    ): Lifecycle = baseFragment.lifecycle

    /**
     * Yields null when the employees controller provider is missing or its get returns null. A
     * missing current account alone still produces an interactor, with a null account.
     */
    @ScreenScope
    @Provides
    fun provideUserInteractor(
        currentAccountProvider: FeatureProvider<CurrentAccount>?,
        employeeControllerWrapperProvider: FeatureProvider<EmployeesControllerWrapper.Provider>?
    ): UserInteractor? = employeeControllerWrapperProvider?.get()?.let { wrapperProvider ->
        UserInteractor(
            currentAccount = currentAccountProvider?.get(),
            employeesControllerWrapper = wrapperProvider.getEmployeesControllerWrapper()
        )
    }
}
