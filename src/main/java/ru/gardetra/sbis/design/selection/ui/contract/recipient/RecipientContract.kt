package ru.gardetra.sbis.design.selection.ui.contract.recipient

import androidx.fragment.app.FragmentActivity
import java.io.Serializable
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor

/**
 * Поставщик источника статусов активности сотрудников для ячеек выбора.
 */
interface ActivityStatusConductorProvider<in ACTIVITY : FragmentActivity> : Serializable {

    /** Источник статусов активности для экрана в [activity]. */
    fun getActivityStatusConductor(activity: ACTIVITY): ActivityStatusConductor
}

/**
 * Страница получателей.
 *
 * @property items   получатели страницы
 * @property hasMore есть ли ещё получатели
 */
data class RecipientListModel<out DATA : RecipientSelectorItemModel>(
    val items: List<DATA>,
    val hasMore: Boolean
)

/**
 * Источник получателей для выбора.
 */
interface RecipientSelectorDataProvider<DATA : RecipientSelectorItemModel> : Serializable {

    /**
     * Следующие получатели после уже показанных [items] по запросу [searchText]; [selection] - выбранные.
     */
    fun fetchItems(selection: Set<DATA>, items: List<DATA>, searchText: String): RecipientListModel<DATA>
}

/**
 * Загрузчик получателей, выбранных до открытия экрана.
 */
interface RecipientMultiSelectionLoader : MultiSelectionLoader<RecipientSelectorItemModel>, Serializable

/**
 * Помощник разбора страниц получателей.
 */
interface RecipientsResultHelper<ANCHOR, DATA : RecipientSelectorItemModel> :
    ResultHelper<ANCHOR, RecipientListModel<DATA>>, Serializable
