package ru.gardetra.sbis.date_picker.current

import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт экрана выбора [CurrentPeriod].
 */
internal interface CurrentPeriodSelectionContract {

    interface View {
        /** Показать периоды. */
        fun showData(items: List<CurrentPeriodVm>)
    }

    interface Presenter : BasePresenter<View> {
        /** Выбранный период и периоды, которые показать. */
        fun setArgs(selectedPeriod: Period, visibleCurrentPeriods: List<CurrentPeriod>)
    }
}
