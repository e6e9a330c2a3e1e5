/*
 * Builds and runs the screen that lists document filter options. An extension packs the composite
 * options, synthetic options and current params into the fragment's arguments, and injectDi reads
 * them back to build the dependency component around this fragment. Once the view exists, the
 * fragment sets up an options adapter whose click callbacks forward to the view model. It then
 * observes the view model's options, reloading the list on each change, and its navigation events,
 * passing them to navigate. navigate hands most events to the host, looked up first as the parent
 * fragment and then as the activity, while the date event opens a period picker. Apply, reset and
 * results returned from other screens go straight to the view model.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterCompositeOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.LinkedHashSet
import javax.inject.Inject
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment
import ru.gardetra.sbis.date_picker.DatePickerDialogFragment
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PickerType
import ru.gardetra.sbis.date_picker.VisualParams
import ru.gardetra.sbis.date_picker.toCalendar
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentDocumentFilterListBinding
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.contract.DocumentFilterListContract
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.contract.DocumentFilterListContract.ModuleNavigationEvent
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterBuyerTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterEmployeeTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOperationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOrganisationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterPresentOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSupplierTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterWarehouseTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.view.adapter.DocumentFilterOptionsAdapter
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.view.decoration.BlockSeparatorPredicate

/**
 * Расширение для передачи аргументов в фрагмент [DocumentFilterListHost].
 */
internal fun <T> T.createDocumentFilterListFragment(
    compositeOptions: Set<DocumentFilterCompositeOption>,
    syntheticOptions: Set<DocumentFilterSyntheticOption>,
    params: DocumentFilterParams?
): Fragment where T : Fragment, T : DocumentFilterListHost {

    // The receiver only constrains the caller to a Fragment that is also a DocumentFilterListHost;
    // inside apply, this is the new fragment, not the caller.
    return DocumentFilterListFragment().apply {
        val args = Bundle()

        // Both sets are copied into LinkedHashSet, which is Serializable and keeps the input's
        // iteration order. injectDi casts the values back to LinkedHashSet under the same key
        // strings, so the keys and the type must stay in step on both sides.
        args.putSerializable("DOCUMENT_FILTER_COMPOSITE_OPTIONS_KEY", LinkedHashSet(compositeOptions))
        args.putSerializable("DOCUMENT_FILTER_SYNTHETIC_OPTIONS_KEY", LinkedHashSet(syntheticOptions))
        // params may be null. injectDi then reads null and passes it on to the component factory
        // unchanged.
        args.putParcelable("DOCUMENT_FILTER_DATA_KEY", params)

        // The arguments must be set before the fragment is attached, since injectDi calls
        // requireArguments.
        arguments = args
    }
}

/**
 * Фрагмент содержащий список зависимых опций фильтрации документов.
 *
 * @property loginInterface интерфейс доступа к методам авторизации.
 * @property optionsAdapter адаптер для списка опций фильтрации документов.
 * @property binding биндинг экрана.
 */
class DocumentFilterListFragment :
    BaseListFragment<DocumentFilterListContract.ViewModel>(),
    DocumentFilterOptionsPresenterHost,
    DocumentFilterListHost.ActionHandler,
    DocumentFilterListHost.AdditionalFilterOptionConsumer {

    /**
     * The setter gets an explicit JVM name in the mangled form used for internal members. The
     * field is lateinit and is read only in createDatePickerDialog, so reading it before inject
     * has run throws UninitializedPropertyAccessException.
     */
    @set:JvmName("setLoginInterface\$wrhdoc_release")
    @set:Inject
    internal lateinit var loginInterface: LoginInterface

    /**
     * Both fields are non-null only between onCreateView or onViewCreated and onDestroyView. Every
     * !! use below relies on being called inside that window.
     */
    private var optionsAdapter: DocumentFilterOptionsAdapter? = null
    private var binding: WrhdocFragmentDocumentFilterListBinding? = null

    /** @SelfDocumented */
    override val recyclerView: RecyclerView get() = binding!!.wrhdocOptions

    /** @SelfDocumented */
    override fun injectDi() {
        // The unchecked casts throw if an argument is missing or has another type, for example
        // when the fragment was not created through createDocumentFilterListFragment.
        @Suppress("UNCHECKED_CAST")
        val compositeOptions = requireArguments().getSerializable("DOCUMENT_FILTER_COMPOSITE_OPTIONS_KEY")
                as LinkedHashSet<DocumentFilterCompositeOption>
        @Suppress("UNCHECKED_CAST")
        val syntheticOptions = requireArguments().getSerializable("DOCUMENT_FILTER_SYNTHETIC_OPTIONS_KEY")
                as LinkedHashSet<DocumentFilterSyntheticOption>
        // Example: two empty sets fail with IllegalArgumentException "not passed required params".
        // One non-empty set, composite or synthetic, is enough to pass.
        require(!(compositeOptions.isEmpty() && syntheticOptions.isEmpty())) {
            "not passed required params"
        }
        // This value may be null. No check is made here; it is forwarded as is.
        val componentParams =
                requireArguments().getParcelable<DocumentFilterParams>("DOCUMENT_FILTER_DATA_KEY")
        // The factory gets this fragment as its ViewModelStoreOwner, so whatever it creates is
        // scoped to this fragment's store. inject then fills the @Inject members, including
        // loginInterface.
        WrhDocumentsComponent.get(requireContext())
            .documentFilterFactory()
            .create(
                viewModelStoreOwner = this,
                compositeOptions = compositeOptions,
                syntheticOptions = syntheticOptions,
                params = componentParams
            )
            .inject(this)
    }

    /** @SelfDocumented */
    override fun onReset() = viewModel.onReset()

    /** @SelfDocumented */
    override fun onApply() = viewModel.onApply()

    /** @SelfDocumented */
    override fun onClickDocumentFilterOption(option: DocumentFilterPresentOption) =
        viewModel.onChangePresentFilterOption(option)

    /** @SelfDocumented */
    override fun onReturnRecipientWarehouses(warehouses: List<DocumentFilterWarehouseTuple>) =
        viewModel.onSetRecipientWarehouses(warehouses)

    /** @SelfDocumented */
    override fun onReturnSenderWarehouses(warehouses: List<DocumentFilterWarehouseTuple>) =
        viewModel.onSetSenderWarehouses(warehouses)

    /** @SelfDocumented */
    override fun onReturnSuppliers(suppliers: List<DocumentFilterSupplierTuple>) =
        viewModel.onSetSuppliers(suppliers)

    /** @SelfDocumented */
    override fun onReturnWarehouses(warehouses: List<DocumentFilterWarehouseTuple>) =
        viewModel.onSetWarehouses(warehouses)

    /** @SelfDocumented */
    override fun onReturnMaterialWarehouses(warehouses: List<DocumentFilterWarehouseTuple>) =
        viewModel.onSetMaterialWarehouses(warehouses)

    /** @SelfDocumented */
    override fun onReturnProductWarehouses(warehouses: List<DocumentFilterWarehouseTuple>) =
        viewModel.onSetProductWarehouses(warehouses)

    /** @SelfDocumented */
    override fun onReturnBuyers(buyers: List<DocumentFilterBuyerTuple>) =
        viewModel.onSetBuyers(buyers)

    /** @SelfDocumented */
    override fun onReturnOrganisation(organisation: DocumentFilterOrganisationTuple?) =
        viewModel.onSetOrganisation(organisation)

    /** @SelfDocumented */
    override fun onReturnOperation(operation: DocumentFilterOperationTuple?) =
        viewModel.onSetOperation(operation)

    /** @SelfDocumented */
    override fun onReturnEmployees(employees: List<DocumentFilterEmployeeTuple>) =
        viewModel.onSetEmployees(employees)

    /**
     * super runs first, so the base list fragment finishes its own view setup before the adapter
     * and decorations are added.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The five lambdas are positional, so their order must match the adapter's constructor. In
        // order they open present options for a composite option, click a sub-option, reset a
        // sub-option, open a synthetic option and reset a synthetic option.
        optionsAdapter = DocumentFilterOptionsAdapter(
            {
                viewModel.showPresentFilterOptions(it.compositeOption)
            }, {
                viewModel.onClickPresentFilterOption(it.subOption)
            }, {
                viewModel.onResetPresentFilterOption(it.subOption)
            }, {
                viewModel.showSyntheticFilterOptions(it.syntheticOption)
            }, {
                viewModel.resetSyntheticFilterOptions(it.syntheticOption)
            }
        )

        // binding is set in onCreateView, which runs before onViewCreated, so the !! holds here.
        binding!!.wrhdocOptions.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = optionsAdapter
            setHasFixedSize(false)
            // Adds a thin divider between items, sized with common_separator_size.
            val separatorDecoration = Decoration().apply {
                drawer = SolidDividerDrawer(
                    ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_alpha_color_black1),
                    false,
                    resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.common_separator_size)
                )
            }
            addItemDecoration(separatorDecoration)
            // Adds a second, thicker gap sized with strcommon_margin_middle. optionsAdapter must
            // already exist at this point, because the predicate reads its view types once, during
            // setup.
            val blockSeparatorDecoration = Decoration().apply {
                drawer = SolidDividerDrawer(
                    ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_alpha_color_black1),
                    false,
                    resources.getDimensionPixelSize(ru.gardetra.sbis.storekeepercommon.R.dimen.strcommon_margin_middle)
                )
                // Block gaps are drawn only where BlockSeparatorPredicate matches.
                // secondBlockViewType() must not be null, or this throws while the view is
                // being set up.
                predicate = BlockSeparatorPredicate(
                    optionsAdapter!!.firstBlockViewTypes(),
                    optionsAdapter!!.secondBlockViewType()!!
                )
            }
            // RecyclerView draws item decorations in the order they were added, so the block gap
            // is drawn after the plain divider.
            addItemDecoration(blockSeparatorDecoration)
        }
        (parentFragment as? DocumentFilterListHost ?: activity as? DocumentFilterListHost)?.onLoadContent()

        // The observer is bound to viewLifecycleOwner. It stops receiving values when the view is
        // destroyed, and a new observer is added each time the view is recreated.
        viewModel.options.observe(
            viewLifecycleOwner,
            Observer {
                // A null value is ignored, so the list keeps whatever it showed last.
                it ?: return@Observer
                optionsAdapter!!.reload(it)
            }
        )
        // Each non-null event is passed to navigate, which runs on the thread that delivers
        // LiveData values.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            Observer { event ->
                event ?: return@Observer
                navigate(event)
            }
        )
    }

    /**
     * The layout is inflated without attaching it to container, as onCreateView requires. The
     * binding is kept for onViewCreated and the recyclerView getter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WrhdocFragmentDocumentFilterListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * After this runs, the recyclerView getter and any other binding!! access throw until the view
     * is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        optionsAdapter = null
    }

    /**
     * The host is looked up again for each event, as the parent fragment if it implements
     * DocumentFilterListHost and otherwise as the activity. When neither matches, the safe calls
     * skip the event.
     */
    private fun navigate(event: ModuleNavigationEvent) {
        when (event) {
            is ModuleNavigationEvent.ShowPresentOptions ->
                (parentFragment as? DocumentFilterListHost ?: activity as? DocumentFilterListHost)
                    ?.onClickPresentOption(event.options)

            is ModuleNavigationEvent.ShowOrganisation ->
                (parentFragment as? DocumentFilterListHost ?: activity as? DocumentFilterListHost)
                    ?.onClickOrganisationOption(event.title, event.organisation)

            is ModuleNavigationEvent.ShowBuyers ->
                (parentFragment as? DocumentFilterListHost ?: activity as? DocumentFilterListHost)
                    ?.onClickBuyerOption(event.title, event.clients)

            is ModuleNavigationEvent.ShowMaterialWarehouses ->
                (parentFragment as? DocumentFilterListHost ?: activity as? DocumentFilterListHost)
                    ?.onClickMaterialWarehousesOption(event.title, event.materialWarehouses)

            is ModuleNavigationEvent.ShowProductWarehouses ->
                (parentFragment as? DocumentFilterListHost ?: activity as? DocumentFilterListHost)
                    ?.onClickProductWarehousesOption(event.title, event.productWarehouses)

            is ModuleNavigationEvent.ShowRecipientWarehouses ->
                (parentFragment as? DocumentFilterListHost ?: activity as? DocumentFilterListHost)
                    ?.onClickRecipientWarehouseOption(event.title, event.recipientWarehouses)

            is ModuleNavigationEvent.ShowSenderWarehouses ->
                (parentFragment as? DocumentFilterListHost ?: activity as? DocumentFilterListHost)
                    ?.onClickSenderWarehouseOption(event.title, event.senderWarehouses)

            is ModuleNavigationEvent.ShowSuppliers ->
                (parentFragment as? DocumentFilterListHost ?: activity as? DocumentFilterListHost)!!
                    .onClickSupplierOptions(event.title, event.suppliers)

            is ModuleNavigationEvent.ShowWarehouse ->
                (parentFragment as? DocumentFilterListHost ?: activity as? DocumentFilterListHost)
                    ?.onClickWarehouseOption(event.title, event.warehouses)

            is ModuleNavigationEvent.ShowOperation ->
                (parentFragment as? DocumentFilterListHost ?: activity as? DocumentFilterListHost)
                    ?.onClickOperation(event.title, event.operation)

            is ModuleNavigationEvent.ShowEmployees ->
                (parentFragment as? DocumentFilterListHost ?: activity as? DocumentFilterListHost)
                    ?.onClickResponsible(event.title, event.employees)

            is ModuleNavigationEvent.ShowSelectDate -> {
                // The picker goes into the child fragment manager under a fixed tag.
                val fragmentManager = childFragmentManager
                val existingFragment = fragmentManager.findFragmentByTag("DATE_PICKER_DIALOG_FRAGMENT_TAG")
                // The tag lookup stops a second picker from opening while one is already shown,
                // for example after the dialog is restored on recreation.
                if (existingFragment == null) {
                    createDatePickerDialog(event)
                        .show(
                            fragmentManager,
                            "DATE_PICKER_DIALOG_FRAGMENT_TAG"
                        )
                }
            }
            is ModuleNavigationEvent.DiscardFilter ->
                (parentFragment as? DocumentFilterListHost ?: activity as? DocumentFilterListHost)
                    ?.onReturnFilterParams(event.documentFilterParams)
        }
    }

    /**
     * The history key ends with the current user's id, so each account gets its own key. Period
     * ends come from the event's datePeriod and are null when it is absent. The initial date falls
     * back to the current time.
     */
    private fun createDatePickerDialog(date: ModuleNavigationEvent.ShowSelectDate): DialogFragment =
        DatePickerDialogFragment.newInstance(
            DatePickerParams(
                "FILTER_DATE_PICKER_HISTORY_KEY${loginInterface.currentPersonalAccount.userId}",
                PickerType.PERIOD,
                period = Period(
                    dateFrom = date.datePeriod?.calendarFrom,
                    dateTo = date.datePeriod?.calendarTo
                ),
                initialDate = date.datePeriod?.calendarFrom ?: Date().toCalendar(),
                visualParams = VisualParams(headerMode = 8, styleId = ru.gardetra.sbis.wrhdoc.R.style.WrhdocPickerStyle)
            )
        )
}
