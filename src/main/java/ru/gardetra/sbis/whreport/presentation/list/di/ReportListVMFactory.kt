/*
 * Builds ReportListViewModel from the nomenclature id, date period, data service and back-button
 * flag bound by the subcomponent builder, with one factory per feature scope.
 */
package ru.gardetra.sbis.whreport.presentation.list.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.whreport.domain.WhReportDataService
import ru.gardetra.sbis.whreport.presentation.list.viewmodel.ReportListViewModel

/**
 * Фабрика для создания [ReportListViewModel].
 */
@PerFeaturLayerScope
internal class ReportListVMFactory @Inject constructor(
    private val nomenclatureId: Long,
    private val datePeriod: DatePeriod,
    private val whReportDataService: WhReportDataService,
    private val showBackBtn: Boolean
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and builds a ReportListViewModel every time; the unchecked cast holds
     * only when that class is requested, as the DI module does.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ReportListViewModel(nomenclatureId, datePeriod, whReportDataService, showBackBtn) as T

}
