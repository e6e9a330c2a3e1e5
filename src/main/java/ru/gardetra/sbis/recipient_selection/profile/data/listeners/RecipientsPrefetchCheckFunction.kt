package ru.gardetra.sbis.recipient_selection.profile.data.listeners

import ru.gardetra.sbis.design.selection.ui.contract.list.PrefetchCheckFunction
import ru.gardetra.sbis.design.selection.ui.contract.list.PrefetchMode
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel

/**
 * Реализация кастомной логики на загрузку дополнительных данных получателей в фрагменте выбора получателей
 *
 * @property previousSelectedCount количество выбранных получателей при прошлой проверке
 */
internal class RecipientsPrefetchCheckFunction : PrefetchCheckFunction<RecipientSelectorItemModel> {

    /**
     * Transient, so a deserialized instance starts again from 0.
     */
    @Transient
    private var previousSelectedCount = 0

    override fun needToPrefetch(
        selectedItems: List<RecipientSelectorItemModel>,
        availableItems: List<RecipientSelectorItemModel>
    ): PrefetchMode? {
        // The count is updated before the checks, so every call compares against the call just
        // before it. On the first call the previous count is 0, so the decrease branch cannot
        // fire.
        val previousCount = previousSelectedCount
        previousSelectedCount = selectedItems.size

        val currentDataSize = availableItems.countDifferentIds(selectedItems)
        return when {
            // Если доступно меньше 15 невыбранных получателей - перезагружаем данные
            currentDataSize < 15f -> PrefetchMode.RELOAD
            // Если количество выбранных получателей уменьшилось, необходимо перезагрузить данные
            selectedItems.size < previousCount -> PrefetchMode.RELOAD
            else -> null
        }
    }

    /**
     * Counts available ids absent from the selection. For example, 20 available with 6 selected
     * gives 14, which is below 15, so RELOAD.
     */
    private fun List<RecipientSelectorItemModel>.countDifferentIds(
        otherItems: List<RecipientSelectorItemModel>
    ): Int {
        val availableIds = map { it.id }
        val selectedIds = otherItems.map { it.id }

        return availableIds.minus(selectedIds).size
    }
}
