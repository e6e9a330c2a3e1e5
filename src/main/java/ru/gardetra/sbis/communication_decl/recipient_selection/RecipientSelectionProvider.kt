package ru.gardetra.sbis.communication_decl.recipient_selection

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экраны выбора получателей. */
interface RecipientSelectionProvider : Feature {

    /** Экран выбора получателей с фильтром [filter]. */
    fun getRecipientsSelectionActivityIntent(context: Context, filter: RecipientSelectionFilter): Intent
}
