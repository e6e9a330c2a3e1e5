package ru.gardetra.sbis.info_decl.notification

import java.io.Serializable
import java.util.UUID

/**
 * Идентификатор уведомления: UUID события и его тип синхронизации (подтип).
 *
 * @property uuid идентификатор события
 * @property syncType подтип уведомления
 */
data class NotificationUUID(val uuid: UUID, val syncType: Int) : Serializable {

    /** [uuid] строкой. */
    val stringUuid: String
        get() = uuid.toString()

    override fun toString(): String = "${uuid}_$syncType"

    companion object {

        private const val serialVersionUID = 1L

        /** Идентификатор из строковых значений; null, если их нельзя разобрать. */
        @JvmStatic
        fun fromStringValues(uuid: String?, syncType: String?): NotificationUUID? {
            val parsedUuid = uuid?.let { runCatching { UUID.fromString(it) }.getOrNull() } ?: return null
            val parsedType = syncType?.toIntOrNull() ?: return null
            return NotificationUUID(parsedUuid, parsedType)
        }
    }
}
