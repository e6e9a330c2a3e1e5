package ru.gardetra.sbis.design.selection.ui.list.items

import androidx.fragment.app.FragmentActivity
import java.io.Serializable
import javax.inject.Provider
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Интерфейс кастомизации поведения и отображения элементов.
 */
interface SelectorCustomisation : Serializable {

    /**
     * Создать [ViewHolderHelper] из элемента данных который позволят отобразить переданный [SelectorItemModel]
     */
    fun createViewHolderHelpers(
        clickDelegate: SelectionClickDelegate<SelectorItemModel>,
        itemClickListener: ItemClickListener<SelectorItemModel, FragmentActivity>? = null,
        activityProvider: Provider<FragmentActivity>? = null
    ): Map<Any, ViewHolderHelper<SelectorItemModel, *>>

    /**
     * Получить тип вью холдера, который необходим для отображения элемента
     */
    fun getViewHolderType(itemModel: SelectorItemModel): Any
}
