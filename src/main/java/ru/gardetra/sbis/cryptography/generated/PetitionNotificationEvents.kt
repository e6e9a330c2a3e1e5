/*
 * Holds the event-name constant ON_PETITION_NOTIFICATION_INFO_SUCCESS; instances carry no state,
 * so toString() is fixed.
 */
package ru.gardetra.sbis.cryptography.generated

class PetitionNotificationEvents {
    override fun toString(): String {
        return "PetitionNotificationEvents" + "{" + "}"
    }

    companion object {

        const val ON_PETITION_NOTIFICATION_INFO_SUCCESS: String = "OnPetitionNotificationInfoSuccess"
    }
}
