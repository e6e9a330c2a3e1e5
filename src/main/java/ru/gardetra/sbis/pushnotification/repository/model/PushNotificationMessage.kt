package ru.gardetra.sbis.pushnotification.repository.model

import java.util.UUID
import org.json.JSONObject
import ru.gardetra.sbis.pushnotification.PushType

/**
 * Принятое push-сообщение.
 *
 * @property notificationUuid идентификатор уведомления
 * @property type тип сообщения
 * @property subType подтип (тип синхронизации уведомления)
 * @property data данные сообщения
 * @property documentId идентификатор документа, к которому относится сообщение
 * @property sendDocumentId номер отправки документа
 * @property documentTime время события документа
 * @property title заголовок
 * @property message текст
 * @property alert текст оповещения (строка сводного уведомления)
 * @property isCancel сообщение отменяет ранее показанное уведомление
 * @property tag тег показанного уведомления (пусто, пока не показано)
 * @property notifyId номер показанного уведомления
 */
class PushNotificationMessage(
    val notificationUuid: UUID,
    val type: PushType,
    val subType: Int,
    val data: JSONObject,
    val documentId: String?,
    val sendDocumentId: Int?,
    val documentTime: Long,
    val title: String,
    val message: String,
    val alert: String,
    val isCancel: Boolean = false,
    var tag: String = "",
    var notifyId: Int = 0
)
