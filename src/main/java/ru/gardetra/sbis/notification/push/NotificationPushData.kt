package ru.gardetra.sbis.notification.push

import org.json.JSONObject
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.pushnotification.model.PushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**Общая модель данных любого пуша об обновлении в системе уведомлений.
 * Содержит ленивые поля:
 * [NotificationPushData.viewModel] - JSON-модель элемента, на который произошли изменения; универсальный контейнер всех возможных параметров отображения;
 * [NotificationPushData.modelType] - тип модели в [NotificationPushData.viewModel]
 * [NotificationPushData.notificationUuid] - uuid уведомления
 * [NotificationPushData.link] - ссылка на документ для открытия из компонента
 * */
open class NotificationPushData(message: PushNotificationMessage) : PushData(message) {
    /**Универсальный контейнер всех возможных параметров отображения.*/
    val viewModel: JSONObject by lazy {
        // A missing or non-object "viewModel" yields an empty object, so the fields below never
        // read from null.
        message.data.optJSONObject("viewModel") ?: JSONObject()
    }
    /**Тип сообщения в универсальном контейнере параметров [viewModel].*/
    val modelType: Int by lazy {
        // Falls back to 0 when "type" is absent or cannot be converted to an int.
        viewModel.optInt("type")
    }

    /**uuid уведомления. Распарсен из полей сообщения [PushNotificationMessage.getNotificationUuid] и
     * [PushNotificationMessage.getSubType].*/
    val notificationUuid: NotificationUUID by lazy {
        // Built on first access and cached afterwards, like the other lazy fields.
        NotificationUUID(message.notificationUuid, message.subType)
    }

    /**Тип уведомления: код типа пуша совпадает с кодом [NotificationType].*/
    val notificationType: NotificationType by lazy {
        NotificationType.fromValue(message.type.intValue)
    }

    /**Ссылка на документ для открытия из компонента.*/
    val link: String? by lazy {
        // A missing "webUrl" reaches formatUrl as an empty string, not null.
        UrlUtils.formatUrl(viewModel.optString("webUrl"))
    }
}
