/*
 * A dialog fragment runs a single-choice client picker: it reads data and view params from its
 * arguments, builds a router over its child fragment manager and a root widget over the dialog and
 * its view, and forwards clicks, back presses and closing to that widget. The router shows a list
 * fragment for the root and one for each opened folder. On close or choice it notifies the parent
 * fragment, or else the activity, and dismisses the dialog. The widget exists only between
 * onViewCreated and onDestroyView, and is activated and deactivated with start and stop.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_impl.databinding.ClientsFragmentHostBinding
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract
import ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.factory.CrmRootWidgetFactoryImpl
import ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.router.CrmRootRouterImpl
import ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.view.CrmRootViewImpl
import ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.widget.CrmRootWidget
import ru.gardetra.sbis.clients_views.R
import ru.gardetra.sbis.design.utils.ThemeUtil

internal class ClientsSingleSelectionHostFragment : DialogFragment(), ClientListSingleSelectionHostFragment, FragmentBackPress {

    /**
     * Assigned in onAttach; reading them before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataParams: SingleSelectionListModuleContract.DataParams
    lateinit var viewParams: SingleSelectionListModuleContract.ViewParams

    private var binding: ClientsFragmentHostBinding? = null
    private var rootWidget: CrmRootWidget? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val arguments = requireArguments()
        // Both keys must have been put by createInstance; a missing one makes !! throw here.
        dataParams = arguments.getParcelable(KEY_ARG_DATA_PARAMS)!!
        viewParams = arguments.getParcelable(KEY_ARG_VIEW_PARAMS)!!
    }

    /**
     * These forwards use ?. so they do nothing while no view exists, before onViewCreated or after
     * onDestroyView.
     */
    override fun onCloseWithoutChoice() {
        rootWidget?.onClickClose()
    }

    override fun onBackPressed(): Boolean {
        // False without a widget, so the caller handles the back press itself.
        return rootWidget?.onBackPressed() ?: false
    }

    override fun onClickFolder(folder: CrmClient.ClientFolder) {
        rootWidget?.onClickFolder(folder)
    }

    override fun onClickClient(client: CrmClient.Client) {
        rootWidget?.onClickClient(client)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme is applied only when none was set explicitly
        if (theme == 0) {
            // Looks up clientsDialogTheme in the host context theme, and uses the light dialog
            // style when the attribute is absent.
            val clientsDialogThemeId = ThemeUtil
                .getDataFromAttrOrNull(requireContext(), R.attr.clientsDialogTheme, false)
                ?: R.style.Theme_Clients_Dialog_Light

            setStyle(STYLE_NORMAL, clientsDialogThemeId)

            // Reads clientsDialogTheme inside the chosen style, so that style can point to another
            // dialog theme; falls back to the chosen style itself.
            val themedContext = requireContext()
            val typedArray = themedContext.theme.obtainStyledAttributes(
                clientsDialogThemeId, intArrayOf(R.attr.clientsDialogTheme)
            )
            // Index 0 is the only requested attribute; the fallback keeps the first chosen style.
            val clientsDialogThemeResId = typedArray
                .getResourceId(0, clientsDialogThemeId)

            // The TypedArray is recycled only after the id has been copied out.
            typedArray.recycle()
            // This second call overrides the first, and onCreateDialog reads the resulting theme.
            setStyle(STYLE_NORMAL, clientsDialogThemeResId)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back on the dialog goes to the fragment instead of the default cancel, so the dialog
        // closes only if the widget handles it.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                this@ClientsSingleSelectionHostFragment.onBackPressed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ClientsFragmentHostBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Child list fragments are placed into the host root view by its id.
        val router = CrmRootRouterImpl(
            containerId = view.id,
            fragmentManager = childFragmentManager,
            initialFragmentFactory = { ClientListSingleSelectionFragment.createInstance(dataParams, viewParams) },
            clientFolderFragmentFactory = {
                val dataParams = dataParams.copy(parentFolder = it)
                ClientListSingleSelectionFragment.createInstance(dataParams, viewParams)
            },
            closeWithoutChoiceAction = {
                val closable = parentFragment as? ClientSingleSelectionContract.Closable
                    ?: activity as? ClientSingleSelectionContract.Closable

                closable?.onCloseClients()
                dismiss()
            },
            clientChoiceAction = {
                val clientSelectionListener = parentFragment as? ClientSingleSelectionContract
                    ?: activity as? ClientSingleSelectionContract

                clientSelectionListener?.onClickClient(it)
                dismiss()
            }
        )
        // Takes the dialog built in onCreateDialog.
        val rootView = CrmRootViewImpl(dialog, view)
        rootWidget = CrmRootWidgetFactoryImpl(rootView, router).createWidget()
        // Initialized here so that onStart can activate it.
        rootWidget!!.initialize()
    }

    override fun onStart() {
        super.onStart()
        // Relies on onViewCreated having run, since onCreateView always returns a view.
        rootWidget!!.activate()
    }

    override fun onStop() {
        super.onStop()
        rootWidget!!.deactivate()
    }

    override fun onDestroyView() {
        binding = null
        // Deinitialized while still referenced, then dropped together with the binding so neither
        // outlives the view.
        rootWidget!!.deinitialize()
        rootWidget = null
        super.onDestroyView()
    }

    companion object {

        /**
         * Shared by createInstance and onAttach.
         */
        private const val KEY_ARG_DATA_PARAMS = "CLIENT_SINGLE_SELECTION_HOST_DATA_PARAMS"
        private const val KEY_ARG_VIEW_PARAMS = "CLIENT_SINGLE_SELECTION_HOST_VIEW_PARAMS"

        fun createInstance(
            dataParams: SingleSelectionListModuleContract.DataParams,
            viewParams: SingleSelectionListModuleContract.ViewParams
        ): ClientsSingleSelectionHostFragment {
            // Params go through the arguments Bundle so that onAttach can read them again when the
            // fragment is recreated.
            return ClientsSingleSelectionHostFragment()
                .apply {
                    val arguments = Bundle().apply {
                        putParcelable(KEY_ARG_DATA_PARAMS, dataParams)
                        putParcelable(KEY_ARG_VIEW_PARAMS, viewParams)
                    }
                    this.arguments = arguments
                }
        }
    }
}
