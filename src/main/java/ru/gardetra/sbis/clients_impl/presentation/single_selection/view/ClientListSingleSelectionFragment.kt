/*
 * Shows a list of clients from which one is picked, as a fragment that hands the screen's logic to
 * a widget obtained from an injected holder. Dependencies are injected in onAttach from the
 * parameters stored by createInstance. The widget is created in onViewCreated, gets its callbacks
 * and is then initialized. It is activated and deactivated with start and stop, and torn down in
 * onDestroyView. Client, folder and back events go to a host, which must be the parent fragment or
 * the activity, while filter results come back through onContentAction.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.view

import android.content.Context
import android.os.Bundle
import android.os.ParcelUuid
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.clients_common.entity.CrmClientPagingListScreenEntity
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_filters_feature.FilterItemType
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.clients_impl.ClientsComponentProvider
import ru.gardetra.sbis.clients_impl.databinding.ClientsFragmentSingleSelectionBinding
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract
import ru.gardetra.sbis.clients_impl.presentation.single_selection.di.ClientListSingleSelectionWidgetHolder
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.widget.ClientListSingleSelectionWidget
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.view_ext.LoadingIndicator
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler

/**
 * Фрагмент выбора одного клиента из списка.
 */
internal class ClientListSingleSelectionFragment : Fragment(), FragmentBackPress, ContentActionHandler {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: ClientsFragmentSingleSelectionBinding? = null

    /**
     * Set by the injection done in onAttach, so it must not be read before that.
     */
    @set:Inject
    @set:JvmName("setWidgetHolder\$clients_impl_release")
    internal lateinit var widgetHolder: ClientListSingleSelectionWidgetHolder

    /**
     * Throws if the holder has no widget yet, so it may only be read after widgetHolder.create in
     * onViewCreated.
     */
    private val widget: ClientListSingleSelectionWidget
        get() = widgetHolder.widget!!

    override fun onBackPressed(): Boolean = widget.onBackPressed()

    /**
     * Any other action id, or a null bundle, is ignored. Selected filter items reach the widget
     * only if it has set selectFilterDelegate.
     */
    override fun onContentAction(actionId: String, data: Bundle?) {
        if (actionId == "ON_SELECTED" && data != null) {
            data.getParcelable<FilterSelectedItems>("SELECTED_ITEMS")?.let {
                widget.selectFilterDelegate?.invoke(it)
            }
        }
    }

    /**
     * The host is taken from the parent fragment first, then the activity; `!!` throws if neither
     * implements ClientListSingleSelectionHostFragment.
     */
    fun onClickClient(client: CrmClient.Client) {
        val host = (parentFragment as? ClientListSingleSelectionHostFragment ?: activity as? ClientListSingleSelectionHostFragment)!!
        host.onClickClient(client)
    }

    fun onClickFolder(folder: CrmClient.ClientFolder) {
        val host = (parentFragment as? ClientListSingleSelectionHostFragment ?: activity as? ClientListSingleSelectionHostFragment)!!
        host.onClickFolder(folder)
    }

    /**
     * A null message shows nothing.
     */
    private fun onShowError(message: String?) {
        message?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }

    private fun openFilters(
        filterFeature: ClientsFiltersFeature,
        entity: CrmClientPagingListScreenEntity,
        hostUuid: UUID?,
        executorUuid: UUID?
    ) {
        // Returns early if a fragment with this tag already exists, so a repeated request does not
        // open a second filter screen.
        if (childFragmentManager.findFragmentByTag("OPEN_FILTER_LIST_TAG") != null) return

        // A null tag list becomes an empty set.
        val tagSet = entity.byTagList?.map { it -> ParcelUuid(it) }?.toMutableSet() ?: mutableSetOf()
        val clientType = entity.clientType
        // The first matching branch wins: if responsible equals hostUuid, the result is MY even
        // when responsibleDepartment is also set. Otherwise MY_DEPARTMENT is used when a
        // department is set, and null when neither applies.
        val positionFilter = when {
            entity.responsible != null && entity.responsible == hostUuid -> FilterItemType.MY
            entity.responsible != null && entity.responsible == hostUuid -> FilterItemType.MY
            entity.responsibleDepartment != null -> FilterItemType.MY_DEPARTMENT
            else -> null
        }

        // byUUID takes priority, and responsible is used only when byUUID is null; the result is
        // null if both are null.
        val companyUuid = entity.byUUID?.let { ParcelUuid(it) } ?: entity.responsible?.let { it -> ParcelUuid(it) }
        filterFeature.openFilters(
            childFragmentManager,
            "OPEN_FILTER_LIST_TAG",
            tagSet,
            clientType,
            positionFilter,
            companyUuid,
            hostUuid?.let { ParcelUuid(it) },
            executorUuid?.let { ParcelUuid(it) }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val args = requireArguments()

        // Both keys must match those written in createInstance; a missing parameter makes `!!`
        // throw here.
        val dataParams: SingleSelectionListModuleContract.DataParams = args.getParcelable("CLIENT_SINGLE_SELECTION_LIST_DATA_PARAMS")!!
        val viewParams: SingleSelectionListModuleContract.ViewParams = args.getParcelable("CLIENT_SINGLE_SELECTION_LIST_VIEW_PARAMS")!!

        // Injection happens here so widgetHolder is ready before onCreateView and onViewCreated
        // run.
        ClientsComponentProvider.get(context).clientSingleSelectionComponent().create(this, viewParams, dataParams).inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Оборачиваем context в тему экрана выбора клиента
        val context = requireContext()
        val themeAttr = ru.gardetra.sbis.clients_views.R.attr.clientsSelectionTheme
        @StyleRes val defaultTheme: Int = ru.gardetra.sbis.clients_views.R.style.Theme_Clients_Dialog_Light

        // The attribute and the fallback style go to ThemeContextBuilder, and the layout below is
        // inflated with the resulting context.
        val wrappedContext = ThemeContextBuilder(
                context,
                this,
                themeAttr,
                defaultTheme
        ).build()

        binding = ClientsFragmentSingleSelectionBinding.inflate(
                LayoutInflater.from(wrappedContext),
                container,
                false
        )

        val root = binding!!.root

        // Starts hidden. The id lets other code find this indicator in the hierarchy.
        val progressIndicator = LoadingIndicator(root.context)
                .apply {
                    visibility = View.GONE
                    val padding = root.resources.getDimensionPixelSize(ru.gardetra.sbis.design.toolbar.R.dimen.toolbar_tab_selection_indicator_margin)
                    setPadding(0, padding, 0, padding)
                    id = ru.gardetra.sbis.clients_impl.R.id.clients_impl_progress_id
                }

        val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Inserted at index 0 of the toolbar's right container. If that container is absent, the
        // safe call skips adding the indicator.
        root
                .findViewById<ViewGroup>(ru.gardetra.sbis.design.toolbar.R.id.toolbar_right_container)
                ?.addView(progressIndicator, 0, layoutParams)

        return root
    }

    /**
     * The widget is deinitialized before the holder is destroyed, because the widget getter reads
     * it from the holder.
     */
    override fun onDestroyView() {
        binding = null
        widget.deinitialize()
        widgetHolder.destroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        widget.activate()
    }

    override fun onStop() {
        super.onStop()
        widget.deactivate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The holder must create the widget before the `widget` getter below is used.
        widgetHolder.create(this, binding!!)
        widget.apply {
            clientClickDelegate = this@ClientListSingleSelectionFragment::onClickClient
            folderClientClickDelegate = this@ClientListSingleSelectionFragment::onClickFolder
            showErrorDelegate = ::onShowError
            // The host gets the back press first; only when it does not consume it is the screen
            // closed without a choice.
            backPressDelegate = {
                val host = (parentFragment as? ClientListSingleSelectionHostFragment ?: activity as? ClientListSingleSelectionHostFragment)!!
                if (!host.onBackPressed()) {
                    host.onCloseWithoutChoice()
                }
            }
            // The host's result is discarded, so clicking the current folder acts as a back press.
            currentFolderClickDelegate = {
                val host = (parentFragment as? ClientListSingleSelectionHostFragment ?: activity as? ClientListSingleSelectionHostFragment)!!
                host.onBackPressed()
            }
            openFiltersDelegate = ::openFilters
            // Called last so every delegate is assigned before the widget starts.
            initialize()
        }
    }

    companion object {

        /**
         * Создаёт экземпляр фрагмента с заданными параметрами [dataParams] и [viewParams].
         */
        fun createInstance(
            dataParams: SingleSelectionListModuleContract.DataParams,
            viewParams: SingleSelectionListModuleContract.ViewParams,
        ) =
            ClientListSingleSelectionFragment().apply {
                // The keys match those read in onAttach.
                arguments = Bundle().apply {
                    putParcelable("CLIENT_SINGLE_SELECTION_LIST_DATA_PARAMS", dataParams)
                    putParcelable("CLIENT_SINGLE_SELECTION_LIST_VIEW_PARAMS", viewParams)
                }
            }
    }
}
