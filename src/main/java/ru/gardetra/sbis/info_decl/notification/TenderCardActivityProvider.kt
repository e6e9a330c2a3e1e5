/*
 * Builds the intent for a tender card from the document id and the dispute and stage codes.
 */
package ru.gardetra.sbis.info_decl.notification

import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Карточка тендера. */
interface TenderCardActivityProvider : Feature {

    fun getTenderCardActivityIntent(
        disputeRoleId: NotificationUUID?,
        documentId: String,
        disputeCode: Int,
        stageCode: Int
    ): Intent
}
