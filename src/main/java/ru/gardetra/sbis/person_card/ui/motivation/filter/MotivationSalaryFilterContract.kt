package ru.gardetra.sbis.person_card.ui.motivation.filter

import ru.gardetra.sbis.common_filters.CheckableFilterItem
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.person_card.ui.motivation.MotivationSalaryPeriodType

/**
 * Links the payment-period dropdown fragment to its presenter. The presenter builds and keeps the
 * checkable items, and the fragment passes them to its adapter.
 */
interface MotivationSalaryFilterContract {

    /**
     * Интерфейс вью фрагмента с выпадающим списком значений периодов выплат.
     */
    interface View : SelectionWindowContract.View

    /**
     * Интерфейс презентера фрагмента с выпадающим списком значений периодов выплат.
     */
    interface Presenter : SelectionWindowContract.Presenter<View> {
        /**
         * Список элементов выбора.
         */
        fun getItemList(): List<CheckableFilterItem>

        /**
         * Задать выбранный тип периода выплат.
         */
        fun setSelectedItem(selected: MotivationSalaryPeriodType)
    }
}
