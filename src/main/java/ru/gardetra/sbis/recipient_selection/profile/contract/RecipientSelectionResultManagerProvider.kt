package ru.gardetra.sbis.recipient_selection.profile.contract

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик менеджера результата выбора получателей.
 */
interface RecipientSelectionResultManagerProvider : Feature {

    /** Менеджер результата выбора получателей. */
    val recipientSelectionResultManager: RecipientSelectionResultManager
}
