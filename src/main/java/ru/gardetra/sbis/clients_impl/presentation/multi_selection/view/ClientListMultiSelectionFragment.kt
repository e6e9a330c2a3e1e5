/*
 * Shows a client multi-selection widget inside a fragment and passes its events to a host screen.
 * onAttach reads the parcelable arguments, builds a dependency component from them and injects the
 * widget holder. onViewCreated creates the widget through the holder, wires its delegates and
 * initializes it. onStart and onStop activate and deactivate it, and onDestroyView tears it down.
 * Widget callbacks go to the parent fragment or activity implementing
 * ClientListMultiSelectionFragmentHost, while apply and reset actions arrive from outside and go
 * into the widget.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.clients_feature.ClientsMultiSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_impl.ClientsComponentProvider
import ru.gardetra.sbis.clients_impl.databinding.ClientsFragmentMultiSelectionBinding
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.di.ClientListMultiSelectionWidgetHolder
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.widget.ClientListMultiSelectionWidget
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 *  Фрагмент модуля выбора клиентов.
 */
class ClientListMultiSelectionFragment : Fragment(), FragmentBackPress,
    ClientsMultiSelectionContract.ActionHandler {

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var _binding: ClientsFragmentMultiSelectionBinding? = null

    /**
     * Throws a NullPointerException if read outside that window.
     */
    private val binding: ClientsFragmentMultiSelectionBinding
        get() = _binding!!

    /**
     * Set by inject() in onAttach, so it is ready before any view callback runs.
     */
    @set:Inject
    @set:JvmName("setWidgetHolder\$clients_impl_release")
    internal lateinit var widgetHolder: ClientListMultiSelectionWidgetHolder

    /**
     * Non-null only after widgetHolder.create() in onViewCreated and before
     * widgetHolder.destroy(); any earlier or later read throws.
     */
    private val widget: ClientListMultiSelectionWidget
        get() = widgetHolder.widget!!

    /**
     * Внедрение зависимостей.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The arguments must hold DataParams under DATA_PARAMS_KEY, as createInstance puts them; a
        // fragment made any other way crashes here.
        val dataParams =
            requireArguments().getParcelable<MultiSelectionListModuleContract.DataParams>(
                DATA_PARAMS_KEY
            )!!

        // A new component is built on every attach from the current dataParams, and its result is
        // injected into this fragment.
        ClientsComponentProvider.get(context)
            .clientMultiSelectionComponent()
            .create(dataParams)
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ClientsFragmentMultiSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The needHideOnScrollSearchPanel flag given to createInstance reaches the widget as
        // withFolders.
        widgetHolder.create(
            this, binding,
            withFolders = requireArguments().getBoolean(NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY)
        )
        // Each delegate sends a widget event to one of the private handlers below.
        widget.apply {
            folderClientClickDelegate = this@ClientListMultiSelectionFragment::onClickFolder
            showErrorDelegate = ::onShowError
            choicesClientDelegate = ::onChoicesClients
            changedClientDelegate = ::onChangedClients
            currentFolderNameDelegate = ::onChangeFolderName
            hasAccessDelegate = ::onHasAccess
        }

        widget.initialize()
    }

    override fun onStart() {
        super.onStart()
        widget.activate()
    }

    override fun onStop() {
        // The keyboard is hidden while the view still exists, before super.onStop() runs.
        view?.let { KeyboardUtils.hideKeyboard(it) }
        super.onStop()
        widget.deactivate()
    }

    override fun onDestroyView() {
        // The binding is cleared first, and then the widget is deinitialized and the holder
        // destroyed; after that the widget getter throws until the next onViewCreated.
        _binding = null
        widget.deinitialize()
        widgetHolder.destroy()
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean = widget.onBackPressed()

    /**
     * Handlers look for a host in the parent fragment first and then in the activity; if neither
     * implements the host interface, the !! throws.
     */
    private fun onChoicesClients(clients: List<CrmClient.Client>) {
        val listener = parentFragment as? ClientListMultiSelectionFragmentHost
            ?: activity as? ClientListMultiSelectionFragmentHost
        listener!!.onReturnClients(clients)
    }

    private fun onShowError(error: String?) {
        // A null error shows nothing; any other text appears in a short Toast.
        error?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }

    private fun onHasAccess(hasAccess: Boolean) {
        val listener = parentFragment as? ClientListMultiSelectionFragmentHost
            ?: activity as? ClientListMultiSelectionFragmentHost
        listener!!.onHasAccess(hasAccess)
    }

    private fun onChangedClients(clients: Set<Int>) {
        val listener = parentFragment as? ClientListMultiSelectionFragmentHost
            ?: activity as? ClientListMultiSelectionFragmentHost
        listener!!.onChangedClients(clients)
    }

    private fun onChangeFolderName(folderName: String?) {
        val listener = parentFragment as? ClientListMultiSelectionFragmentHost
            ?: activity as? ClientListMultiSelectionFragmentHost
        listener!!.onChangeFolderName(folderName)
    }

    private fun onClickFolder(folder: CrmClient.ClientFolder) {
        val listener = parentFragment as? ClientListMultiSelectionFragmentHost
            ?: activity as? ClientListMultiSelectionFragmentHost
        listener!!.onClickFolder(folder)
    }

    override fun onApply() {
        // Actions from ClientsMultiSelectionContract.ActionHandler go straight to the widget.
        widget.onClickApply()
    }

    override fun onReset() {
        widget.onClickReset()
    }

    companion object {
        private const val DATA_PARAMS_KEY = "CLIENT_MULTI_SELECTION_LIST_DATA_PARAMS"
        private const val NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY = "NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY"

        /**
         * Создание фрагмента.
         */
        fun createInstance(
            dataParams: MultiSelectionListModuleContract.DataParams,
            needHideOnScrollSearchPanel: Boolean
        ): ClientListMultiSelectionFragment {
            val fragment = ClientListMultiSelectionFragment()
            // Both values travel in the fragment arguments, which Android keeps when it recreates
            // the fragment, so onAttach and onViewCreated can read them again.
            fragment.arguments = Bundle().apply {
                putParcelable(DATA_PARAMS_KEY, dataParams)
                putBoolean(NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY, needHideOnScrollSearchPanel)
            }
            return fragment
        }
    }
}
