package ru.gardetra.sbis.recipient_selection.profile.data.listeners

import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.contract.listeners.NewGroupClickListener
import ru.gardetra.sbis.recipient_selection.profile.data.RecipientsSearchFilter
import ru.gardetra.sbis.recipient_selection.profile.ui.getRecipientSelectionComponent
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultData

/**
 * Реализация ручки [NewGroupClickListener] для обработки сигнала об открытии фрагмента по созданию новой
 * группы для выбора получателей
 *
 * @property filter фильтр выбора получателей
 */
internal class RecipientSelectionNewGroupClickListener(
    private val filter: RecipientsSearchFilter
) : NewGroupClickListener<FragmentActivity> {

    /**
     * Publishes an empty result with this filter's request code as soon as the new-group button is
     * clicked.
     */
    override fun onButtonClicked(activity: FragmentActivity) {
        // Передаём пустые данные в [ResultManager] при открытии фрагмента создания новой группы
        activity.getRecipientSelectionComponent(filter).recipientSelectionResultManager.putNewData(
            createEmptyResultData()
        )
    }

    /**
     * Result code 1 and the filter's request code match the complete listeners; only the data
     * differs, being empty.
     */
    private fun createEmptyResultData(): RecipientSelectionResultData {
        return RecipientSelectionResultData(
            1,
            requestCode = filter.requestCode,
            data = emptyList()
        )
    }
}
