package ru.gardetra.sbis.notification.data.model.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.info_decl.notification.NotificationUUID

/**
 * Данные шторки опций уведомления.
 *
 * @property notificationUuid uuid уведомления
 * @property optionList пункты шторки
 */
@Parcelize
class NotificationOptionData(
    val notificationUuid: NotificationUUID?,
    val optionList: List<NotificationBottomSheetOption>
) : Parcelable
