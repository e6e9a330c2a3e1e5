package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.data.Classifier

/**
 * Contract для редактирования единиц измерения.
 *
 */
interface EditUnitsNomenclatureContract {

    /**
     * ViewModel входящая.
     * Используется для взаимодействия с View.
     *
     */
    interface ViewModel {

        /** [LiveData], содержащая базовую единицу измерения.*/
        val baseUnits: LiveData<Packs.Pack?>

        /** [LiveData], содержащая остаток по базовой единице измерения.*/
        val balance: MutableLiveData<String>

        /**
         * Units being edited, exposed to the view as read-only LiveData.
         */
        val editableUnits: LiveData<Packs?>

        /** LiveData [События навигации][ModuleNavigationEvent].*/
        val navigationEvent: LiveData<ModuleNavigationEvent>

        /**
         * Upper limit for the balance. The view truncates it with toInt() in the error text, so
         * 10.9 is shown as 10.
         */
        val maxQuantity: Double

        /** Метод, вызываемый при выборе базовой единицы измерения.
         *
         * @param unit выбранная базовая единица измерения.
         */
        fun onChangeBaseUnits(unit: Classifier)

        /**
         * Метод, вызываемый при нажатии на кнопку "Сохранить".
         */
        fun onClickSave()
    }


    /**
     * События уходящие во вью из ViewModel
     */
    sealed interface ModuleNavigationEvent {

        /**
         * Показать сообщение о том, что не заполнен базовая единица измерения*/
        object BaseUnitsNotEntered : ModuleNavigationEvent

        /**
         * Показать сообщение о том, что остаток меньше нуля*/
        object BalanceLessThanZero : ModuleNavigationEvent

        /**
         * Показать сообщение о том, что остаток превышает максимально допустимое значение*/
        object BalanceGreaterThanMaxValue : ModuleNavigationEvent

        /**
         * Показать сообщение о том, что нельзя дублировать единицы измерения.*/
        object NotUniqueUnits : ModuleNavigationEvent

        /**
         * Сбросить ошибки по единицам измерения.*/
        object ChangeBaseUnits : ModuleNavigationEvent

        /*** Закрыть экран.*/
        object SuccessfulSaveBaseUnits :
            ModuleNavigationEvent
    }
}
