package ru.gardetra.sbis.whreport.presentation.list.contract

import androidx.lifecycle.LiveData
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.whreport.data.WhReport
import ru.gardetra.sbis.whreport.presentation.list.viewmodel.ReportHeaderVM
import ru.gardetra.sbis.whreport.presentation.list.viewmodel.ReportPeriodVm
import ru.gardetra.sbis.whreport.presentation.list.viewmodel.ReportsVmWrapper

/**
 * Контракт фичи "Список отчетов по товару "
 */
internal interface ReportListContract {
    /**
     * ViewModel для представления фичи "Список отчетов по товару".
     */
    interface ViewModel : ViewModelArch {

        /**
         * As LiveData, a newly attached observer receives the latest report list, and each
         * replacement is pushed to active observers.
         */
        abstract val items: LiveData<ReportsVmWrapper>

        /**
         * This is kept as a separate stream from items, so the empty state can be observed on its
         * own.
         */
        abstract val emptyData: LiveData<ViewModelArch.EmptyData>

        /**
         * This is a plain Boolean, not LiveData, so a change after the view reads it is not
         * observed.
         */
        abstract val showBackBtn: Boolean

        /**
         * Unlike items and emptyData, this is not wrapped in LiveData, so the view binds to this
         * object directly.
         */
        abstract val header: ReportHeaderVM

        /**
         * Событие навигации
         */
        abstract val navigation: SingleLiveEvent<ModuleNavigationEvent>

        /**
         * Данный метод необходимо вызвать при нажатии на дневной отчет.
         *
         * @param report Отчет, на который нажали
         */
        abstract fun onClickDayItem(report: WhReport)

        /**
         * Данный метод необходимо вызвать при нажатии на периодический отчет.
         *
         * @param period Вью-модель отчета за период
         */
        abstract fun onClickPeriodItem(period: ReportPeriodVm)

        /**
         * Данный метод необходимо вызвать при нажатии на кнопку выбора произвольного периода.
         */
        abstract fun onClickSelectPeriod()
    }

    /**
     * События навигации, на которые может подписываться UI.
     */
    sealed class ModuleNavigationEvent {
        /**
         * Событие перехода на дневной отчет
         *
         * @property docUUID UUID документа
         * @property docId ID документа
         * @property docTypeId ID типа документа
         */
        internal class ClickDayReport(
            val docUUID: UUID,
            val docId: Long,
            val docTypeId: String
        ) : ModuleNavigationEvent()

        /**
         * Событие перехода на отчет за период
         *
         * @property datePeriod Выбранный период
         */
        internal class ClickPeriodReport(
            val datePeriod: DatePeriod
        ) : ModuleNavigationEvent()

        /**
         * Событие перехода на выбор произвольного периода
         *
         * @param from дата "начиная с"
         * @param to дата "до"
         */
        class ClickSelectPeriod(
            val from: Date,
            val to: Date
        ) : ModuleNavigationEvent()
    }
}
