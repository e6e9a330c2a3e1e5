/*
 * Builds the intent that opens the contractor notification card.
 */
package ru.gardetra.sbis.info_decl.notification

import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Карточка уведомления о контрагенте. */
interface ContractorCardActivityProvider : Feature {

    /**
     * The dispute role may be null, but the document id is required.
     */
    fun getContractorCardActivityIntent(disputeRoleId: NotificationUUID?, documentUuid: NotificationUUID): Intent
}
