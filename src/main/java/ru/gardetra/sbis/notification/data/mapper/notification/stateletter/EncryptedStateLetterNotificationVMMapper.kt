/*
 * Maps encrypted state-authority letter notifications. It passes null as the attachment mapper to
 * the state-letter base, where StateLetterNotificationVMMapper passes a real one, and supplies
 * only the blank view model.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.stateletter

import android.content.Context
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.stateletter.EncryptedStateLetterNotificationVM

/**
 * Маппер уведомления о зашифрованном письме госоргана: вложений нет.
 */
class EncryptedStateLetterNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseStateLetterNotificationVMMapper<EncryptedStateLetterNotificationVM>(context, syncType, singleMode, null) {

    override fun createBlank(uuid: String) = EncryptedStateLetterNotificationVM(uuid)
}
