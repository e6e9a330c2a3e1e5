package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.viewmodel.BaseUnitsNomenclaturePopupVm

/**
 * Контракт экрана изменения упаковки номенклатуры.
 */
interface EditPackNomenclatureContract {

    /**
     * Модель экрана.
     */
    interface ViewModel {

        /** Наибольшее количество базовых единиц в упаковке (не включая). */
        val maxQuantity: Double

        /** Количество базовых единиц в упаковке, как его ввёл пользователь. */
        val balance: MutableLiveData<String>

        /** Название упаковки. */
        val name: MutableLiveData<String>

        /** События навигации. */
        val navigation: LiveData<ModuleNavigationEvent>

        /** Базовые единицы на выбор. */
        val availableBaseUnits: LiveData<List<BaseUnitsNomenclaturePopupVm>>

        /** Сокращение выбранной базовой единицы. */
        val abbr: LiveData<String>

        /** Выбрана базовая единица. */
        fun onChangeBaseCurrentPacks(unitsNomenclaturePopupVm: BaseUnitsNomenclaturePopupVm)

        /** Нажата кнопка "Сохранить". */
        fun onClickSave()
    }

    /**
     * События, уходящие во вью из модели.
     */
    sealed interface ModuleNavigationEvent {
        /** Не введено название упаковки. */
        object PackNameNotEntered : ModuleNavigationEvent
        /** Количество не больше нуля. */
        object BalanceLessThanZero : ModuleNavigationEvent
        /** Количество не меньше наибольшего. */
        object BalanceGreaterThanMaxValue : ModuleNavigationEvent
        /** Такая упаковка уже есть. */
        object NotUniquePack : ModuleNavigationEvent
        /** Упаковка сохранена. */
        object SuccessSave : ModuleNavigationEvent
    }
}
