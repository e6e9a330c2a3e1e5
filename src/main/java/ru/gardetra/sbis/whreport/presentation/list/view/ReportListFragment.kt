/*
 * Shows a nomenclature's report as one list: period rows first, then day rows, under a header
 * whose numeric columns are sized from the data. newInstance packs the nomenclature id and period
 * into arguments, and injectDi reads them back to build the view model. onViewCreated wires the
 * adapter, observes the view model's items, empty state and navigation, and sends user taps back
 * to the view model. Width measurement is delegated to SaleTableViewFactory. Navigation events go
 * to a host implementing ReportHostInterface.
 */
package ru.gardetra.sbis.whreport.presentation.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.commonstorekeeper.StorekeeperOverrideStubCaseData
import ru.gardetra.sbis.commonstorekeeper.changeWidthNotUpdate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.toStorekeeperStubCase
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.whreport.R
import ru.gardetra.sbis.whreport.WhReportSingletonComponent
import ru.gardetra.sbis.whreport.data.WhReport
import ru.gardetra.sbis.whreport.databinding.WhreportFragmentReportListBinding
import ru.gardetra.sbis.whreport.presentation.list.contract.ReportHostInterface
import ru.gardetra.sbis.whreport.presentation.list.contract.ReportListContract
import ru.gardetra.sbis.whreport.presentation.list.view.adapter.NomenclatureAdapter
import ru.gardetra.sbis.whreport.presentation.list.view.adapter.ReportDayAdapterDelegate
import ru.gardetra.sbis.whreport.presentation.list.view.adapter.ReportPeriodAdapterDelegate
import ru.gardetra.sbis.whreport.presentation.list.viewmodel.ReportPeriodVm

/**
 * Фрагмент списка отчетов.
 */
internal class ReportListFragment : AbstractFragment<ReportListContract.ViewModel>() {

    /** ViewBinding. */
    private var binding: WhreportFragmentReportListBinding? = null
    /**
     * Period row delegate kept so later item updates can push the measured column widths into it;
     * null outside the view's lifetime.
     */
    private var adapterDelegate: ReportPeriodAdapterDelegate? = null
    private var adapter: NomenclatureAdapter? = null

    companion object {
        private const val NOMENCLATURE_ID_KEY = "NOMENCLATURE_ID_KEY"
        private const val DATE_PERIOD_KEY = "DATE_PERIOD_KEY"

        /**
         * Only path for passing the nomenclature id and period: injectDi reads both keys back from
         * these arguments, and DatePeriod goes in as a Parcelable.
         */
        fun newInstance(nomenclatureId: Long, datePeriod: DatePeriod): Fragment {
            return ReportListFragment().apply {
                arguments = bundleOf(
                    NOMENCLATURE_ID_KEY to nomenclatureId,
                    DATE_PERIOD_KEY to datePeriod
                )
            }
        }
    }

    /**
     * Вызывает выход из экрана.
     */
    fun finish() {
        // Safe call makes this a no-op when the fragment is not attached to an activity.
        activity?.onBackPressed()
    }

    override fun injectDi() {
        // Throws if the fragment was not created through newInstance, since requireArguments and
        // the !! on the period both demand the bundle entries.
        val arguments = requireArguments()
        val nomenclatureId: Long = arguments.getLong(NOMENCLATURE_ID_KEY)
        val datePeriod: DatePeriod = arguments.getParcelable(DATE_PERIOD_KEY)!!
        // A back button is offered only when the parent fragment manager's back stack is not
        // empty, so a root instance sees zero entries and gets false.
        val needShowBackBtn: Boolean = parentFragmentManager.backStackEntryCount > 0
        WhReportSingletonComponent.get(requireContext())
            .presentationNomReportsComponentBuilder()
            .with(this)
            .nomenclatureId(nomenclatureId)
            .datePeriod(datePeriod)
            .showBackBtn(needShowBackBtn)
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return WhreportFragmentReportListBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    /**
     * The fragment outlives its view, so everything tied to the view is dropped here and rebuilt
     * in the next onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
        adapterDelegate = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null here because onCreateView assigned the binding before this callback.
        binding!!.let { binding ->
            adapterDelegate = ReportPeriodAdapterDelegate(
                    requireContext(),
                    object :
                            ReportPeriodAdapterDelegate.OnPeriodItemClickListener {
                        override fun onPeriodItemClick(reportPeriodVm: ReportPeriodVm) {
                            viewModel.onClickPeriodItem(reportPeriodVm)
                        }
                    }
            )

            val adapterDayDelegate = ReportDayAdapterDelegate(
                    object : ReportDayAdapterDelegate.OnSaleDayItemClickListener {
                        override fun onSaleDayItemClick(nomenclatureSaleDayVm: WhReport) {
                            viewModel.onClickDayItem(
                                    nomenclatureSaleDayVm
                            )
                        }
                    }
            )
            // The local shadows the field; period rows are registered before day rows in the
            // delegate manager.
            val adapter = NomenclatureAdapter().apply {
                delegatesManager.addDelegate(adapterDelegate!!)
                delegatesManager.addDelegate(adapterDayDelegate)
            }
            this.adapter = adapter
            binding.recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                setAdapter(adapter)
            }
            binding.itemHeader.viewModel = viewModel.header
            binding.itemHeader.period.setOnClickListener {
                // With the view model's showBackBtn set, tapping the period returns to the
                // previous screen instead of opening period selection.
                if (viewModel.showBackBtn) {
                    finish()
                } else {
                    viewModel.onClickSelectPeriod()
                }
            }
            binding.itemHeader.btnBack.setOnClickListener {
                finish()
            }
            viewModel.items.observe(viewLifecycleOwner, Observer { wrapper ->
                val reportLabels: MutableList<Any> = mutableListOf()
                wrapper?.period?.apply {
                    // Picks the longest string by character count, not rendered width, and the !!
                    // expects a non-empty period list. Example: if the longest period expense has
                    // 5 characters and the header expense 7, the header string is the one
                    // measured.
                    val maxExpenseStr: String = this.maxByOrNull { it.expense.length }!!.expense
                    val adaptedMaxExpenseStr =
                            if (maxExpenseStr.length > viewModel.header.expense.length) {
                                maxExpenseStr
                            } else {
                                viewModel.header.expense
                            }

                    // Same choice for the remains column, which feeds the balance width.
                    val maxUnloadedStr: String = this.maxByOrNull { it.remains.length }!!.remains
                    val adaptedMaxUnloadedStr =
                            if (maxUnloadedStr.length > viewModel.header.remains.length) {
                                maxUnloadedStr
                            } else {
                                viewModel.header.remains
                            }
                    SaleTableViewFactory.widthMeasurement(
                            requireContext(),
                            adaptedMaxExpenseStr,
                            adaptedMaxUnloadedStr
                    ).let { saleWidth ->
                        adapterDelegate?.saleViewWidth = saleWidth
                        // Header and period rows receive the same widths so their columns line up.
                        binding.itemHeader.balance.changeWidthNotUpdate(saleWidth.balanceWidth)
                        binding.itemHeader.expense.changeWidthNotUpdate(saleWidth.expenseWidth)
                    }
                    reportLabels.addAll(this)
                }
                wrapper?.day?.apply {
                    reportLabels.addAll(this)
                }
                // Header model is bound again on every update, not only once in onViewCreated.
                binding.itemHeader.viewModel = viewModel.header
                // Period items come first, then day items; the adapter picks a delegate per
                // element of this mixed list. A null wrapper reloads an empty list.
                this.adapter?.reload(reportLabels)
            })
            viewModel.emptyData.observe(viewLifecycleOwner) { emptyData: ViewModelArch.EmptyData? ->
                val stubView: StubView = binding.stubView
                // A null emptyData gives null content, which hides the stub; otherwise the
                // empty-report texts are passed as overrides.
                val stubViewContent: StubViewContent? = emptyData?.toStorekeeperStubCase(
                        view.context,
                        StorekeeperOverrideStubCaseData(
                                messageRes = R.string.whreport_reports_empty,
                                detailsRes = R.string.whreport_reports_empty_details
                        )
                )
                stubViewContent?.let { stubView.setContent(it) }
                stubView.visibility =
                        if (stubViewContent == null) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
            }
            // Events go to the parent fragment if it implements ReportHostInterface, else to the
            // activity; with neither, the safe calls drop the event.
            viewModel.navigation.observe(viewLifecycleOwner, Observer { navigationEvent ->
                val reportHostI = parentFragment as? ReportHostInterface
                        ?: (activity as? ReportHostInterface)
                when (navigationEvent) {
                    is ReportListContract.ModuleNavigationEvent.ClickDayReport -> reportHostI?.onClickDayReport(
                            docUUID = navigationEvent.docUUID,
                            docId = navigationEvent.docId,
                            docTypeId = navigationEvent.docTypeId
                    )
                    is ReportListContract.ModuleNavigationEvent.ClickPeriodReport ->
                        reportHostI?.onClickPeriodReport(navigationEvent.datePeriod)
                    is ReportListContract.ModuleNavigationEvent.ClickSelectPeriod ->
                        reportHostI?.onClickSelectPeriod(navigationEvent.from, navigationEvent.to)
                }
            })
        }
    }
}
