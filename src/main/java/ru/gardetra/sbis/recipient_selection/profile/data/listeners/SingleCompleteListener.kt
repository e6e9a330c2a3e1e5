package ru.gardetra.sbis.recipient_selection.profile.data.listeners

import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.recipient_selection.profile.data.MultiSelectionItemContainer
import ru.gardetra.sbis.recipient_selection.profile.data.RecipientsSearchFilter
import ru.gardetra.sbis.recipient_selection.profile.ui.getRecipientSelectionComponent
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultData

/**
 * Реализация ручки [SelectionListener] для обработки сигнала завершения выбора получателей в фрагменте
 * выбора получателей в режиме одиночного выбора
 *
 * @property filter фильтр выбора получателей
 * @property closeOnComplete флаг о закрытии фрагмента выбора получателей при срабатывании события
 */
internal class SingleCompleteListener(
    private val filter: RecipientsSearchFilter,
    private val closeOnComplete: Boolean
) : SelectionListener<RecipientSelectorItemModel, FragmentActivity> {

    override fun onComplete(activity: FragmentActivity, result: RecipientSelectorItemModel) {
        // result must be a MultiSelectionItemContainer, or the !! throws NullPointerException
        // before anything is published. The list always holds exactly one item.
        activity.getRecipientSelectionComponent(filter).recipientSelectionResultManager.putNewData(
            RecipientSelectionResultData(
                1,
                requestCode = filter.requestCode,
                data = listOf((result as? MultiSelectionItemContainer)!!.item)
            )
        )
        // Closing comes after putNewData, so the result is published before the back press.
        if (closeOnComplete) {
            activity.onBackPressed()
        }
    }
}
