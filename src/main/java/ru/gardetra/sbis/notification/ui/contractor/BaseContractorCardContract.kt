/*
 * Holds the intent extra keys that carry the contractor and notification UUIDs to the card screen.
 */
package ru.gardetra.sbis.notification.ui.contractor

interface BaseContractorCardContract {

    companion object {
        const val CONTRACTOR_UUID_KEY = "contractor_uuid"
        const val NOTIFICATION_UUID_KEY = "contractor_notification_uuid"
    }
}
