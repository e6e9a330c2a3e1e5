/*
 * Builds the selection screen intent and hands out three result managers. Each manager getter
 * reads RecipientSelectionPlugin.singletonComponent on every access instead of keeping a
 * reference, so callers get that component's app-scoped instances.
 */
package ru.gardetra.sbis.recipient_selection.profile.contract

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionFilter
import ru.gardetra.sbis.recipient_selection.profile.RecipientSelectionPlugin
import ru.gardetra.sbis.recipient_selection.profile.ui.RecipientSelectionActivity
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager

/**
 * Реализация [RecipientSelectionFeature]: менеджеры результата берутся из singleton-компонента плагина.
 */
internal class RecipientSelectionFeatureImpl : RecipientSelectionFeature {

    /**
     * The filter goes to RecipientSelectionActivity.createIntent unchanged.
     */
    override fun getRecipientsSelectionActivityIntent(context: Context, filter: RecipientSelectionFilter): Intent =
        RecipientSelectionActivity.createIntent(context, filter)

    override val recipientSelectionResultManager: RecipientSelectionResultManager
        get() = RecipientSelectionPlugin.singletonComponent.recipientSelectionResultManager

    override val videoCallRecipientSelectionResultManager: RecipientSelectionResultManager
        get() = RecipientSelectionPlugin.singletonComponent.videocallRecipientSelectionManager

    override val repostRecipientSelectionResultManager: RecipientSelectionResultManager
        get() = RecipientSelectionPlugin.singletonComponent.contactsSelectionResultManagerForRepost
}
