/*
 * Holds the multi-selection widget for a fragment: create builds the view from the layout binding,
 * then the widget factory assembles the widget from that view, the data sources, a config taken
 * from the selection parameters, and the permission feature. The view's callbacks reach the widget
 * only through the widget property, so they do nothing until create assigns it or after destroy
 * clears it.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection.di

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.view.ClientListMultiSelectionViewImpl
import ru.gardetra.sbis.clients_datasource.data.CrmClientsDataService
import ru.gardetra.sbis.clients_datasource.domain.CrmClientObservableCollectionWrapper
import ru.gardetra.sbis.clients_impl.databinding.ClientsFragmentMultiSelectionBinding
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.factory.ClientListMultiSelectionWidgetFactoryImpl
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.widget.ClientListMultiSelectionWidget
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Класс держатель виджета для выбора клиентов и папок
 */
internal class ClientListMultiSelectionWidgetHolder constructor (
        private val dataParams: MultiSelectionListModuleContract.DataParams,
        private val crmCollectionWrapper: CrmClientObservableCollectionWrapper,
        private val crmClientListDataService: CrmClientsDataService,
        private val permissionFeature: PermissionFeature
) {
    /**
     * Null before create and after destroy, so any caller must null-check it.
     */
    var widget: ClientListMultiSelectionWidget? = null
        /**
         * Only create and destroy change this reference.
         */
        private set

    /**
     * Прикрепляет виджет к фрагменту
     *
     * @param fragment Фрагмент
     * @param binding  Биндинг
     * @param withFolders  Открыть или нет список клиентов с папками
     */
    fun create(fragment: Fragment, binding: ClientsFragmentMultiSelectionBinding, withFolders: Boolean) {
        // The view is built before the widget exists, so each refresh, paging and click lambda
        // reads widget when it is invoked rather than capturing it now; the safe calls turn any
        // callback fired without a widget into a no-op.
        val view = ClientListMultiSelectionViewImpl(
                binding.recyclerView,
                binding.appBarLayout,
                binding.collapsingToolbar,
                binding.searchInput,
                binding.swipeRefreshLayout,
                binding.progress,
                binding.emptyView,
                {widget?.refreshAllPage()},
                {widget?.loadNewPage()},
                {widget?.loadPreviousPage()},
                {client -> widget?.onClickClient(client)},
                {folder -> widget?.onClickFolder(folder)},
                withFolders
        )
        // fragment.viewLifecycleOwner throws if the fragment has no view yet, so call create only
        // after the view exists. The list always opens with withFolders set to false.
        widget = ClientListMultiSelectionWidgetFactoryImpl(
                fragment,
                fragment.viewLifecycleOwner,
                view,
                crmClientListDataService,
                crmCollectionWrapper,
                ClientListMultiSelectionWidget.Config(
                        parentFolder = dataParams.parentFolder,
                        withFolders = false,
                        ids = dataParams.ids,
                        uuids = dataParams.uuid
                ),
                permissionFeature
        ).createWidget()
    }

    /**
     * Отсоединяет виджет
     */
    fun destroy() {
        // Only the reference is cleared; nothing is called on the widget, and later view callbacks
        // become no-ops.
        widget = null
    }
}
