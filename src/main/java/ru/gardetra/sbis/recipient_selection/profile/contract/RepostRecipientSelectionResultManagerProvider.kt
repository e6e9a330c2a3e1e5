/*
 * Declares a feature that exposes the result manager used when contacts are picked for a repost.
 */
package ru.gardetra.sbis.recipient_selection.profile.contract

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager

/** Менеджер результата выбора контактов для репоста. */
interface RepostRecipientSelectionResultManagerProvider : Feature {

    val repostRecipientSelectionResultManager: RecipientSelectionResultManager
}
