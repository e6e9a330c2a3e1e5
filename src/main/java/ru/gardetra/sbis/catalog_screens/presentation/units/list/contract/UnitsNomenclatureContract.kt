package ru.gardetra.sbis.catalog_screens.presentation.units.list.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.data.Classifier
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewState
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch

/**
 * Контракт для модуля работы с единицами номенклатуры.
 *
 */
internal interface UnitsNomenclatureContract {

    /**
     * Every state member is read-only LiveData and every action is a callback, so views observe
     * state and report actions but never set it.
     */
    interface ViewModel : ViewModelArch {

        val addMode: LiveData<Boolean>
        val changeMode: LiveData<Boolean>

        val removeBaseUnits: LiveData<Boolean>

        /** Строковый баланс */
        val strBalance: LiveData<String>

        /** Состояние базовой единицы. */
        val basePacks: LiveData<UnitsNomenclatureViewState?>

        /** Состояние дополнительных единиц. */
        val additionalPacks: LiveData<List<UnitsNomenclatureViewState>?>

        /**
         * Every NavigationEvents subclass except ShowUnitsList fixes show to true. ShowUnitsList
         * passes its argument through, so it is the only event that can carry show = false.
         */
        val navigationEvents: LiveData<NavigationEvents>

        /** Нажатие на элемент списка. */
        fun onClickItem(item: UnitsNomenclatureViewState)

        /** Нажатие на зеленый плюсик */
        fun onClickAddPacks()

        fun onClickAddUnits()

        fun onClickShowUnitsList()

        fun onClosedFragmentRightContainer()

        fun onChangeUnits(units: Classifier)

        /** Нажатие на кнопку удаления базовой единицы измерения. */
        fun onClickRemoveBaseUnits()

        /** Нажатие на кнопку удаления элемента. */
        fun onClickRemoveItem(item: UnitsNomenclatureViewState)

        /** Установить отказ в удалении элемента при диалоге. */
        fun onClickDeclineRemoveItem()

        /** Установить согласие на удаление элемента по диалогу. */
        fun onClickConfirmRemoveItem()

        /** Нажатие на системную кнопку назад. */
        fun onBackPress(): Boolean
    }


    /**
     * То что может произойти в результате бизнес логики [ViewModel].
     */
    sealed class NavigationEvents(val show: Boolean = true) {
        /** Событие показа списка в форме списка. */
        class ShowUnitsList(show: Boolean) : NavigationEvents(show)

        /** Событие показа окна добавления когда не было базовых единиц. */
        class ShowAddUnits(val existsPacks: List<Packs.Pack>, val editableUnits: Packs?) :
            NavigationEvents()

        /** Событие показа окна добавления единиц упаковки. */
        class ShowAddPack(val baseListPacks: List<Packs>, val editablePack: Packs?) :
            NavigationEvents()

        /** Событие когда надо показать диалог подтверждения удаления */
        object ShowConfirmRemoveDialog : NavigationEvents()

        /** Событие когда надо показать диалог провала */
        object ShowFailureSaveDialog : NavigationEvents()
    }
}
