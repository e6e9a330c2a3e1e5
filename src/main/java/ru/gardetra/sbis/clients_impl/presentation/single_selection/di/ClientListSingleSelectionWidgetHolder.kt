/*
 * Keeps the injected params, features and interactor for the single-client selection list and
 * assembles the widget on demand. create builds a config from the params and a view over the
 * binding's views whose callbacks forward into the widget. It then builds a factory that combines
 * the config, view and features into the widget; destroy drops the widget. create needs the
 * fragment's view to exist, because it reads the binding and the fragment's view lifecycle owner.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.di

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.clients_datasource.domain.CrmClientObservableCollectionWrapper
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.clients_impl.R
import ru.gardetra.sbis.clients_impl.databinding.ClientsFragmentSingleSelectionBinding
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.factory.ClientListSingleSelectionWidgetFactoryImpl
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.interactor.UserInteractor
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.view.ClientListSingleSelectionViewImpl
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.widget.ClientListSingleSelectionWidget
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Класс-холдер для полной инициализации виджета со списком клиентов для выбора одного.
 */
internal class ClientListSingleSelectionWidgetHolder(
    val dataParams: SingleSelectionListModuleContract.DataParams,
    val viewParams: SingleSelectionListModuleContract.ViewParams,
    val crmCollectionWrapper: CrmClientObservableCollectionWrapper,
    val clientsFiltersFeature: ClientsFiltersFeature?,
    val permissionFeature: PermissionFeature,
    val interactor: UserInteractor?
) {

    /**
     * Инициализированный виджет.
     */
    var widget: ClientListSingleSelectionWidget? = null
        /**
         * Only create and destroy change it, so it is null before create runs and again after
         * destroy.
         */
        private set

    /**
     * Инициализация виджета.
     *
     * @param [baseFragment] фрагмент, в котором будет размещён виджет списка клиентов.
     * @param [binding] биндинг со вью для ClientListSingleSelectionWidget.
     */
    fun create(baseFragment: Fragment, binding: ClientsFragmentSingleSelectionBinding) {
        // The list always goes by folders, whatever the params say.
        val config = ClientListSingleSelectionWidget.Config(
            parentFolder = dataParams.parentFolder,
            shouldShowInn = viewParams.shouldShowInn,
            shouldShowTags = dataParams.shouldShowTags,
            shouldShowFiltering = dataParams.shouldShowFiltering,
            withFolders = true,
            searchHint = viewParams.searchHint,
            userInfo = dataParams.userInfo,
            registryTitle = viewParams.registryTitle
        )

        // Each callback reads the widget property when it fires, not when the lambda is built.
        // That lets it reach the widget assigned at the end of create, and any event that arrives
        // while the property is null is ignored. The progress view is found by id on the binding
        // root, not through a binding field.
        val view = ClientListSingleSelectionViewImpl(
            sbisList = binding.recyclerView,
            emptyProgress = binding.root.findViewById(R.id.clients_impl_progress_id),
            swipeRefreshLayout = binding.swipeRefreshLayout,
            stubView = binding.emptyView,
            searchPanel = binding.searchField,
            sbisToolbar = binding.toolbar.sbisToolbar,
            currentFolderView = binding.currentFolderPointer,
            backPressButton = binding.toolbar.sbisToolbar.leftPanel,
            searchHint = config.searchHint,
            registryTitle = config.registryTitle,
            onClientClick = { widget?.onClickClient(it) },
            onFolderClick = { widget?.onClickFolder(it) },
            onRefreshCallback = { widget?.refreshAllPage() },
            onLoadNexPageCallback = { widget?.loadNewPage() },
            onLoadPreviousPageCallback = { widget?.loadPreviousPage() }
        )

        // The fragment itself serves as the store owner, while the lifecycle owner is the
        // fragment's view lifecycle.
        val factory = ClientListSingleSelectionWidgetFactoryImpl(
            storeOwner = baseFragment,
            lifecycleOwner = baseFragment.viewLifecycleOwner,
            view = view,
            config = config,
            crmCollectionWrapper = crmCollectionWrapper,
            clientsFiltersFeature = clientsFiltersFeature,
            permissionFeature = permissionFeature,
            userInteractor = interactor
        )

        // Calling create again builds a fresh config, view and factory and replaces the stored
        // widget with the new one.
        widget = factory.createWidget()
    }

    /**
     * Уничтожение существующего виджета.
     */
    fun destroy() {
        // Only clears the held reference and releases nothing inside the widget. After this, all
        // view callbacks become no-ops.
        widget = null
    }

}
