/*
 * Shared state for tender notifications: subject, details, an icon given as a drawable resource or
 * a URL, a status and a participant list, all empty until set. Its binding map uses
 * BR.BaseTenderVM, but NewTender, TenderChange, TenderResult, TenderSearch and the trading floor
 * classes all override createBindingVariables, which replaces that key with their own.
 */
package ru.gardetra.sbis.notification.data.viewmodel.tender

import android.util.SparseArray
import androidx.annotation.DrawableRes
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.adapter.tender.item.ParticipantItem
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus

/**
 * Базовая вью модель уведомления о тендере: предмет, подробности, пиктограмма, статус и участники.
 */
abstract class BaseTenderNotificationVM(uuid: String) : BaseNotificationVM(uuid) {

    var subject: String? = null
    var details: String? = null
    /**
     * 0 is not a valid resource id, so the default means no drawable is set.
     */
    @DrawableRes
    var iconDrawable: Int = 0
    var iconUrl: String? = null
    var status: NotificationStatus? = null
    var participants: List<ParticipantItem>? = null

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.BaseTenderVM, this@BaseTenderNotificationVM)
    }
}
