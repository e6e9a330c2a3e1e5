/*
 * Shows a filter list inside a bottom-sheet container and turns the view model's actions into
 * pickers: child dialogs, overlay fragments in a fixed container, or an employee-selection
 * activity. Each picker hands its choice back in one of four ways: a contract callback (clients,
 * organisations), a content action (date picker), an Rx subscription (employees) or a
 * fragment-result listener (optional lists). Every returned choice is posted back to the view
 * model as a new action. Nested filter folders open as further instances of this fragment in their
 * own bottom sheets through newInstance. Injection in onAttach must run before onViewCreated reads
 * viewModel, and the adapter and employee subscription exist only until onDestroyView.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResult
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.ItemTypeSpecificDecoration
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.ClientsMultiSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.common.util.di.FragmentInjector
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilter
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeeSelectionData
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PickerType
import ru.gardetra.sbis.date_picker.VisualParams
import ru.gardetra.sbis.date_picker.getCurrentDay
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionConfig
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsPlugin
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.FragmentDocumentFilterBinding
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals.InOutFiltersOptionalsFragment
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.regulations.RegulationSelectionHandlerImpl
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.FilterWindowHeaderItem
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.selection.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.selection.SelectionWindowContent
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.selection.ShadowVisibilityDispatcher
import ru.gardetra.sbis.our_organisations.feature.OurOrgUnnecessaryChoiceHostContract
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams

/**
 * The client, multi-client and our-organisation contracts let picker fragments opened from here
 * report back through the on* callbacks, and ContentActionHandler receives the date-picker result.
 */
class InOutFiltersFragment : SelectionWindowContent(),
    ContentActionHandler,
    ClientSingleSelectionContract,
    ClientsMultiSelectionContract,
    OurOrgUnnecessaryChoiceHostContract {

    /**
     * Filled by injector.inject() in onAttach, so it must not be read before the fragment is
     * attached.
     */
    @Inject
    lateinit var viewModel: InOutFiltersListViewModel
    /**
     * Assigned in inflateContentView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDocumentFilterBinding

    /**
     * Nullable so onDestroyView can drop it; after that, reloadItems silently does nothing.
     */
    private var adapter: InOutFilterAdapter? = null
    private val visibilityDispatcher = RecyclerViewVisibilityDispatcher()
    private val acceptButtonVisible: Boolean = true

    /**
     * Subscription waiting for one employee-selection result; replaced on each new employee
     * picker, and disposed after the first result or when the view is destroyed.
     */
    private var employeesDisposable: Disposable? = null

    /**
     * Read from the arguments on every access; null when the stored value is missing or not a
     * UUID, and requireArguments throws if the fragment has no arguments at all.
     */
    internal val parentFolderId: UUID? get() = requireArguments().getSerializable(PARENT_FOLDER_ID) as? UUID
    override val contentViewId = R.id.in_out_documents_filter_recycler_view
    /**
     * Container inside which the multi-client and our-organisation pickers are placed with
     * replace; apply, reset and back all look up the current picker by this id.
     */
    private val filterListOverlayId
        @IdRes get() = R.id.in_out_documents_filter_list_overlay

    /**
     * Builds a fresh adapter each time the view is inflated and attaches the binding to the
     * container straight away.
     */
    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        val ctx = container.context

        adapter = InOutFilterAdapter()

        binding = FragmentDocumentFilterBinding.inflate(inflater, container, true)

        binding.inOutDocumentsFilterRecyclerView.run {
            // A zero add duration makes newly inserted rows appear at once; the !! throws if the
            // RecyclerView has no item animator.
            itemAnimator!!.addDuration = 0
            adapter = this@InOutFiltersFragment.adapter

            val inverseDivider = ContextCompat.getDrawable(ctx, R.drawable.in_out_list_divider)
            val mainDivider = ContextCompat.getDrawable(ctx, R.drawable.in_out_sublist_divider)
            // Show-more and divider rows get the sublist drawable, while base filter rows get the
            // list drawable with ignoreNextTypes set to the divider type. The list drawable is
            // also passed as the last argument of the decoration.
            addItemDecoration(
                ItemTypeSpecificDecoration(
                    listOf(
                        ItemsDecorationData(
                            itemTypes = listOf(
                                InOutFilterItemShowMoreViewModel::class.java,
                                InOutFilterItemDividerViewModel::class.java
                            ),
                            divider = mainDivider
                        ),
                        ItemsDecorationData(
                            itemTypes = listOf(InOutFilterItemBaseViewModel::class.java),
                            divider = inverseDivider,
                            ignoreNextTypes = listOf(InOutFilterItemDividerViewModel::class.java)
                        )
                    ),
                    inverseDivider,
                )
            )
        }
    }

    override val shadowVisibilityDispatcher: ShadowVisibilityDispatcher
        get() = visibilityDispatcher

    override val isAcceptButtonVisible: Boolean
        get() = acceptButtonVisible

    /**
     * The picked ids are tagged with the id of the last opened filter list; if no list is open,
     * only the close is posted. Example: one client picked while folder F is open posts
     * ExecutorsOrCrmPicked(F, [uuid], name), then CloseAllFilterFolder.
     */
    private fun postPickedAndClose(contractorsList: List<UUID>, contractorName: String) {
        viewModel.currentOpenFilterList.lastOrNull()?.id?.let {
            viewModel.action.post(
                InOutDocumentFiltersListViewModelAction.ExecutorsOrCrmPicked(
                    it,
                    contractorsList,
                    contractorName
                )
            )
        }
        viewModel.action.post(InOutDocumentFiltersListViewModelAction.CloseAllFilterFolder)
    }

    /**
     * When the overlay holds a multi-client or our-organisation handler, apply goes to that picker
     * and the sheet stays open. Otherwise a true flag is set as a fragment result on the activity
     * under FILTERS_ACTION_CALLBACK before the base apply runs.
     */
    override fun onApplyClick() {
        when (val openFragment = childFragmentManager.findFragmentById(filterListOverlayId)) {
            is ClientsMultiSelectionContract.ActionHandler -> openFragment.onApply()
            is OurOrgUnnecessaryChoiceHostContract.ActionHandler -> openFragment.onApply()
            else -> {
                activity?.supportFragmentManager?.setFragmentResult(
                    FILTERS_ACTION_CALLBACK,
                    Bundle().apply { putBoolean(FILTERS_ACTION_CALLBACK_RESULT, true) }
                )
                super.onApplyClick()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs right after super.onAttach, so viewModel is ready before onViewCreated observes it.
        injector.inject()
    }

    override fun onBackPressed(): Boolean {

        // An empty child back stack returns false, which leaves the back press to the host.
        if (childFragmentManager.backStackEntryCount == 0) {
            return false
        } else {
            val openFragment =
                childFragmentManager.findFragmentById(filterListOverlayId)

            // The overlay picker gets first chance; if it consumes the press, nothing is popped
            // here.
            if (openFragment is FragmentBackPress) {
                if (openFragment.onBackPressed())
                    return true
            }
            // The condition is true only when the overlay exists and its own child list holds at
            // least one fragment. The overlay's parent is this fragment, so one entry is popped
            // from this fragment's child back stack. In every other case the method returns false,
            // even with entries on the stack.
            if (openFragment?.childFragmentManager?.fragments?.isNullOrEmpty() == false && openFragment != null) {
                openFragment.parentFragment?.childFragmentManager?.popBackStack()
                return true
            }
        }
        return false
    }

    /**
     * The header reset button is shown exactly when at least one client is selected.
     */
    override fun onChangedClients(clients: Set<Int>) {
        viewModel.action.post(
            InOutDocumentFiltersListViewModelAction.ShowResetButtonInWindowHeader(
                clients.isNotEmpty()
            )
        )
    }

    /**
     * Single-choice client picker result: one uuid, with the client's name as the title.
     */
    override fun onClickClient(client: CrmClient.Client) {
        postPickedAndClose(listOf(client.uuid), client.name)
    }

    /**
     * The view model restores filter values before the base close runs; unlike apply, no fragment
     * result is set.
     */
    override fun onCloseClick() {
        viewModel.restoreFiltersValue()
        super.onCloseClick()
    }

    /**
     * Only DATE_PICKER_RESULT is handled. A missing or mistyped period becomes null, and a missing
     * receiver id becomes the empty key.
     */
    override fun onContentAction(actionId: String, data: Bundle?) {
        when (actionId) {
            "DATE_PICKER_RESULT" -> viewModel.action.post(
                InOutDocumentFiltersListViewModelAction.DatePicked(
                    period = data?.getSerializable("DATE_PICKER_RESULT") as? Period,
                    key = data?.getSerializable("DATE_PICKER_RESULT_RECEIVER_ID") as? String ?: "",
                )
            )
        }
    }

    /**
     * Drops the adapter and the employee subscription so neither outlives the view.
     */
    override fun onDestroyView() {
        adapter = null
        employeesDisposable?.dispose()
        employeesDisposable = null
        super.onDestroyView()
    }

    /**
     * Multi-client result: every uuid, with the names joined by joinClientNames as the title.
     */
    override fun onReturnClients(clients: List<CrmClient.Client>) {
        postPickedAndClose(clients.map { it.uuid }, joinClientNames(clients))
    }

    /**
     * A null organisation means no choice was made, so the pickers are only closed and no filter
     * value is posted.
     */
    override fun onReturnOrganisation(data: Organisation?) {
        if (data == null) {
            viewModel.action.post(
                InOutDocumentFiltersListViewModelAction.CloseAllFilterFolder
            )
        } else {
            postPickedAndClose(listOf(data.uuid), data.name)
        }
    }

    /**
     * Both observers follow viewLifecycleOwner, and the action handler is reassigned on each view
     * creation so it always points at the current view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getWindowHeader().observe(viewLifecycleOwner, ::applyWindowHeader)
        viewModel.getItems().observe(viewLifecycleOwner, ::reloadItems)
        viewModel.action.handler = ::handleAction
    }

    private fun applyWindowHeader(windowHeader: FilterWindowHeaderItem) {
        setHeaderViewModel(windowHeader)
    }

    private fun reloadItems(items: List<Any>) {
        adapter?.reload(items)
    }

    /**
     * Routes every view-model action; action types not listed here fall through to Unit.
     */
    private fun handleAction(action: InOutDocumentFiltersListViewModelAction) {
        when (action) {
            is InOutDocumentFiltersListViewModelAction.ResetClicked -> when (val openFragment =
                childFragmentManager.findFragmentById(filterListOverlayId)) {
                is ClientsMultiSelectionContract.ActionHandler -> openFragment.onReset()
                is OurOrgUnnecessaryChoiceHostContract.ActionHandler -> openFragment.onReset()
            }

            is InOutDocumentFiltersListViewModelAction.CloseAllFilterFolder -> {
                // Pops only the top child back-stack entry, which removes the overlay picker added
                // with addToBackStack.
                childFragmentManager.popBackStack()
            }

            is InOutDocumentFiltersListViewModelAction.CloseCurrentFilterFolder -> {
                // The Boolean result is ignored; when nothing can be popped, the action has no
                // effect.
                onBackPressed()
            }

            is InOutDocumentFiltersListViewModelAction.OpenFolder -> {
                childFragmentManager.run {
                    // The tag includes the parent filter id, so the same folder cannot open twice
                    // while different folders can stack. The id's string form also becomes the new
                    // sheet's callBackKey.
                    val fragmentTag = InOutFiltersFragment::class.java.canonicalName!! + action.parentFilterId
                    if (findFragmentByTag(fragmentTag) == null) {
                        newInstance(action.parentFilterId.toString(), action.parentFilterId).show(this, fragmentTag)
                    }
                }
            }

            is InOutDocumentFiltersListViewModelAction.ShowDatePicker -> {
                childFragmentManager.run {
                    // The fixed tag allows one date picker at a time. The initial date falls back
                    // from dateFrom to dateTo to today, e.g. a period with only dateTo set opens
                    // on dateTo.
                    if (findFragmentByTag("DATE_PICKER") == null) {
                        InOutDocumentsPlugin.getDiComponent().dependency
                            .createDatePickerDialogFragment(
                                DatePickerParams(
                                    resultReceiverId = action.key,
                                    type = PickerType.PERIOD,
                                    visualParams = VisualParams.taskVisualParams,
                                    period = action.period,
                                    initialDate = action.period.dateFrom ?: action.period.dateTo ?: getCurrentDay(),
                                )
                            )
                            .show(this, "DATE_PICKER")
                    }
                }
            }

            is InOutDocumentFiltersListViewModelAction.ShowRegulationsPicker -> {
                childFragmentManager.run {
                    // One regulations sheet per parent filter; the tag is also used by the
                    // selection callback to find and dismiss this same sheet.
                    val fragmentTag = action.parentFilterId.toString().let { "RegulationsPicker$it" }
                    if (findFragmentByTag(fragmentTag) == null) {
                        ContainerBottomSheet().instant(true)
                            .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                            .progressMode(1)
                            .setContentCreator {
                                InOutDocumentsPlugin.getDiComponent().dependency
                                    .createFragment(
                                        RegulationSelectionConfig(docTypes = action.docTypes),
                                        RegulationSelectionHandlerImpl { regulation ->
                                            viewModel.action.post(
                                                InOutDocumentFiltersListViewModelAction.RegulationsPicked(
                                                    parentFilterId = action.parentFilterId,
                                                    regulationUUID = regulation.uuid ?: throw IllegalArgumentException("regulationUUID == null"),
                                                    regulationTitle = regulation.title
                                                )
                                            )
                                            (findFragmentByTag(fragmentTag) as ContainerBottomSheet).dismiss()
                                        }
                                    )
                            }
                            .show(this, fragmentTag)
                    }
                }
            }

            is InOutDocumentFiltersListViewModelAction.ShowEmployeesPicker -> {
                // Drops any earlier subscription so only one pending employee selection exists at
                // a time.
                employeesDisposable?.dispose()

                val employeesSelectionResultManager =
                    InOutDocumentsPlugin.getDiComponent().dependency.getEmployeesSelectionResultManager()

                // Only successful results pass, and they are delivered on the main thread. The
                // subscription disposes itself after the first delivery, so each picker opening
                // yields at most one ExecutorsOrCrmPicked. Employees without a uuid are dropped
                // from the id list.
                employeesDisposable =
                    employeesSelectionResultManager.selectionDoneObservable
                        .filter { result -> result.isSuccess }
                        .map { result -> result.getEmployeesAndFoldersData() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe { employeesSelected: List<EmployeeSelectionData> ->
                            viewModel.action.post(
                                InOutDocumentFiltersListViewModelAction.ExecutorsOrCrmPicked(
                                    parentFilterId = action.parentFilterId,
                                    executorsOrCrm = employeesSelected.mapNotNull { it.uuid },
                                    title = joinEmployeeNames(employeesSelected)
                                )
                            )
                            // Ending the subscription here means a later result from the manager
                            // will not post again.
                            employeesDisposable?.dispose()
                            employeesDisposable = null
                        }

                // When no faces are preselected, the manager's stored result is cleared before the
                // selection activity starts.
                if (action.facesUuids.isEmpty()) {
                    employeesSelectionResultManager.clearSelectionResult()
                }

                // The subscription is created before the activity starts; the first flag passed is
                // the single-choice setting from the action.
                startActivity(
                    InOutDocumentsPlugin.getDiComponent().dependency.getEmployeesRecipientSelectionActivityIntent(
                        EmployeesSelectionFilter(
                            action.isSingleChoice,
                            false,
                            true,
                            true,
                            false,
                        ),
                        requireContext()
                    )
                )
            }

            is InOutDocumentFiltersListViewModelAction.ShowOurOrganizationsPicker -> {
                // The our-organisation picker goes into the overlay with a back-stack entry, so
                // back, apply and reset can reach it through filterListOverlayId.
                childFragmentManager.run {
                    val fragmentTag = TAG_OUR_ORGANIZATIONS
                    if (findFragmentByTag(fragmentTag) == null) {
                        beginTransaction().replace(
                            filterListOverlayId,
                            InOutDocumentsPlugin.getDiComponent().dependency.ourOrgListFragmentWithUnnecessaryChoice(
                                OurOrgParams(
                                    currentOrganisation = null
                                )
                            ),
                            fragmentTag
                        ).addToBackStack(null)
                            .commit()
                    }
                }
            }

            is InOutDocumentFiltersListViewModelAction.ShowContractorsPicker -> {
                childFragmentManager.run {
                    val fragmentTag = TAG_CRM
                    if (findFragmentByTag(
                            fragmentTag
                        ) == null
                    ) {
                        // Single choice shows a dialog under TAG_CRM that answers through
                        // onClickClient. Multiple choice replaces the overlay and answers through
                        // onReturnClients and onChangedClients, with the current selection passed
                        // in.
                        if (action.isSingleChoice) {
                            InOutDocumentsPlugin.getDiComponent().dependency.getClientsListFragmentSingleSelection()
                                .show(this, fragmentTag)
                        } else {
                            childFragmentManager.beginTransaction()
                                .replace(
                                    filterListOverlayId,
                                    InOutDocumentsPlugin.getDiComponent().dependency.getClientsListFragmentMultiSelection(
                                        intArrayOf(),
                                        action.selectedContractors
                                    ),
                                    fragmentTag
                                ).addToBackStack(null)
                                .commit()
                        }
                    }
                }
            }

            is InOutDocumentFiltersListViewModelAction.OpenListItemPicker -> {
                // The result key and the value key both include the parent filter id, so results
                // for different filters do not mix.
                val parentFilterId = action.parentFilterId.toString()
                val optionalsListResultApiKey = "optionalsListResultApiKey$parentFilterId"
                // The picked optional value comes back as a fragment result of the activity
                activity?.supportFragmentManager?.run {
                    // The listener follows this view's lifecycle. It posts ListItemPicked only
                    // when the bundle holds a value under the matching key; the value itself is
                    // not forwarded.
                    setFragmentResultListener(
                        optionalsListResultApiKey,
                        viewLifecycleOwner
                    ) { key, bundle ->
                        val resultUuid =
                            bundle.getSerializable("optionalsListResultValue$parentFilterId")

                        resultUuid?.let {
                            viewModel.action.post(
                                InOutDocumentFiltersListViewModelAction.ListItemPicked(
                                    parentFilterId = action.parentFilterId
                                )
                            )
                        }
                        this@InOutFiltersFragment.clearFragmentResult(key)
                    }
                }
                childFragmentManager.run {
                    // The fixed tag allows a single optionals picker at a time, whatever the
                    // parent filter.
                    val fragmentTag = "InOutFiltersOptionalsFragmentTag"
                    if (findFragmentByTag(fragmentTag) == null) {
                        InOutFiltersOptionalsFragment.newInstance(action.parentFilterId)
                            .show(this, fragmentTag)
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Parcelable content creator that the container sheet keeps and calls to build the fragment;
     * both values end up in the fragment's arguments.
     */
    @Parcelize
    class Creator(
        private val callBackKey: String,
        private val parentFolderId: UUID?
    ) :
        ContentCreatorParcelable {

        override fun createFragment(): Fragment =
            InOutFiltersFragment().apply {
                arguments = Bundle().apply {
                    putString(FILTERS_ACTION_CALLBACK, callBackKey)
                    // Inside the fragment's apply, plain parentFolderId would resolve to the
                    // fragment's own property, which reads the arguments being built, so the
                    // Creator's value is named explicitly.
                    putSerializable(PARENT_FOLDER_ID, this@Creator.parentFolderId)
                }
            }

    }

    companion object {

        /**
         * Key and value name of the fragment result set on the activity when filters are applied;
         * FILTERS_ACTION_CALLBACK also holds the callBackKey in the arguments.
         */
        const val FILTERS_ACTION_CALLBACK_RESULT = "filterActionCallbackResult"
        const val FILTERS_ACTION_CALLBACK = "filterActionCallback"

        private const val PARENT_FOLDER_ID = "ParentFolderId"

        private const val TAG_CRM = "TAG_CRM"
        private const val TAG_OUR_ORGANIZATIONS = "TAG_OUR_ORGANIZATIONS"

        /**
         * Names are joined with the " ," separator, e.g. Alpha and Beta give "Alpha ,Beta"; an
         * empty list gives an empty title.
         */
        fun joinClientNames(list: List<CrmClient.Client>): String {
            if (list.isEmpty()) return ""
            return list.joinToString(separator = " ,") { it.name }
        }

        /**
         * Same join as for clients; a null employee name contributes an empty segment, e.g. "Ann
         * ,".
         */
        private fun joinEmployeeNames(list: List<EmployeeSelectionData>): String {
            if (list.isEmpty()) return ""
            return list.joinToString(separator = " ,") { it.name.orEmpty() }
        }

        /**
         * Wraps a Creator in a bottom sheet configured like the regulations sheet: instant, with
         * no soft-input resize and progress mode 1.
         */
        fun newInstance(callBackKey: String, parentFolderId: UUID?): BaseContainerDialogFragment =
            ContainerBottomSheet().instant(true)
                .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                .progressMode(1)
                .setContentCreator(Creator(callBackKey, parentFolderId))
    }

    /**
     * Created at construction but called only from onAttach, where it injects this fragment's
     * dependencies, including viewModel.
     */
    private val injector: FragmentInjector = withInjection {
        AndroidSupportInjection.inject(this@InOutFiltersFragment)
    }

}
