/*
 * Hosts the client multi-selection list as a child fragment in R.id.body and moves between folders
 * inside it. Opening a folder replaces the child with a new list whose parameters differ only in
 * parentFolder, and it goes on the child back stack so back presses return to earlier folders.
 * Apply and reset are passed down to the current child. Folder, selection, access and result
 * events go up to the parent fragment, or else to the activity, whichever implements
 * ClientsMultiSelectionContract.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.clients_feature.ClientsMultiSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_impl.R
import ru.gardetra.sbis.clients_impl.databinding.ClientsFragmentHostBinding
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract

internal class ClientMultiSelectionHostFragment : Fragment(), ClientListMultiSelectionFragmentHost,
    ClientsMultiSelectionContract.ActionHandler {

    companion object {
        /**
         *  Фабрика для создания экземпляра фрагмента.
         *  @param dataParams параметры для отбора данных.
         *  @param needHideOnScrollSearchPanel  - первоначальное состояние свойства "Прятать ли панель поиска при скроллинге"
         */
        fun createInstance(
            dataParams: MultiSelectionListModuleContract.DataParams,
            needHideOnScrollSearchPanel: Boolean
        ): ClientMultiSelectionHostFragment {
            val fragment = ClientMultiSelectionHostFragment()
            val args = Bundle()
            args.putParcelable(DATA_PARAMS_BUNDLE_KEY, dataParams)
            args.putBoolean(NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY, needHideOnScrollSearchPanel)
            fragment.arguments = args
            return fragment
        }

        const val NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY = "NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY"

        private const val DATA_PARAMS_BUNDLE_KEY = "CLIENT_MULTI_SELECTION_HOST_DATA_PARAMS"
    }

    /**
     * Set in onAttach, so it must not be read earlier; onClickFolder and onViewCreated both depend
     * on it.
     */
    private lateinit var dataParams: MultiSelectionListModuleContract.DataParams
    private var viewBinding: ClientsFragmentHostBinding? = null

    private fun replaceFragment(fragment: Fragment) {
        // Adding to the back stack lets onBackPressed pop back to the previously shown folder.
        childFragmentManager.beginTransaction()
            .replace(R.id.body, fragment)
            .addToBackStack(null)
            .commit()
    }

    private val currentFragment: Fragment?
        get() {
            return childFragmentManager.findFragmentById(R.id.body)
        }

    override fun onApply() {
        // A null child fails the is-check, so with no child nothing is forwarded.
        currentFragment.let {
            if (it is ClientsMultiSelectionContract.ActionHandler) {
                it.onApply()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        with(requireArguments()) {
            // Throws if the fragment was created without the arguments that createInstance puts in
            // the bundle.
            dataParams = getParcelable(DATA_PARAMS_BUNDLE_KEY)!!
        }
    }

    override fun onBackPressed(): Boolean {
        val fragment = currentFragment
        val stackCount = childFragmentManager.backStackEntryCount
        // Back is handled only when the child implements FragmentBackPress. Suppose the root list
        // is open and two folders have been clicked: stackCount is 2, so back pops to the first
        // folder. At the root, stackCount is 0 and the child's own answer decides. If the child
        // returns false, so does this method.
        when (fragment) {
            is FragmentBackPress -> when {
                stackCount > 0 -> {
                    childFragmentManager.popBackStack()
                    return true
                }
                fragment.onBackPressed() -> return true
            }
        }
        return false
    }

    override fun onChangeFolderName(folderName: String?) {
        // The parent fragment takes precedence over the activity. The !! throws if neither
        // implements the contract.
        val clientsMultiSelectionContract = (parentFragment as? ClientsMultiSelectionContract
            ?: activity as? ClientsMultiSelectionContract)!!
        clientsMultiSelectionContract.onChangeClientFolder(folderName)
    }

    override fun onChangedClients(clients: Set<Int>) {
        val clientsMultiSelectionContract = (parentFragment as? ClientsMultiSelectionContract
            ?: activity as? ClientsMultiSelectionContract)!!
        clientsMultiSelectionContract.onChangedClients(clients)
    }

    override fun onClickFolder(folder: CrmClient.ClientFolder) {
        // copy keeps the user and other filters and changes only the folder to open.
        val clientsFragment = ClientListMultiSelectionFragment.createInstance(
            dataParams.copy(
                parentFolder = folder
            ),
            requireArguments().getBoolean(NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY)
        )
        replaceFragment(clientsFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ClientsFragmentHostBinding.inflate(inflater, container, false)
        // Safe to dereference here because the binding was assigned on the line above.
        return viewBinding!!.root
    }

    override fun onDestroyView() {
        // Drops the reference to the destroyed view, since the fragment can outlive its view.
        viewBinding = null
        super.onDestroyView()
    }

    override fun onHasAccess(hasAccess: Boolean) {
        // Only a lack of access is reported. A true value is ignored.
        if (!hasAccess) {
            val clientsSelectionContract = (parentFragment as? ClientsMultiSelectionContract
                ?: activity as? ClientsMultiSelectionContract)!!
            clientsSelectionContract.onNoDataEvent(ClientsMultiSelectionContract.Reason.NO_ACCESS)
        }
    }

    override fun onReset() {
        currentFragment.let {
            if (it is ClientsMultiSelectionContract.ActionHandler) {
                it.onReset()
            }
        }
    }

    override fun onReturnClients(clients: List<CrmClient.Client>) {
        val clientsSelectionContract = (parentFragment as? ClientsMultiSelectionContract
            ?: activity as? ClientsMultiSelectionContract)!!
        clientsSelectionContract.onReturnClients(clients)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child manager restores the existing child, so the root list is added
        // only when the container is empty. It is not put on the back stack, so stackCount stays 0
        // at the root.
        currentFragment ?: run {
            val clientsFragment = ClientListMultiSelectionFragment.createInstance(
                dataParams,
                requireArguments().getBoolean(NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY)
            )
            childFragmentManager.beginTransaction()
                .add(R.id.body, clientsFragment)
                .commit()
        }
    }
}
