/*
 * Shared report notification model that implements ReportingIconHolder and adds report,
 * organization, status, comment and external document uuid fields.
 */
package ru.gardetra.sbis.notification.data.viewmodel.report

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.ReportingIconHolder

/**
 * Базовая вью модель уведомления об отчёте.
 */
abstract class BaseReportNotificationVM(uuid: String) : BaseNotificationVM(uuid), ReportingIconHolder {

    override var icon: String? = null
    override var iconColor: Int = 0
    override var senderIconUrl: String? = null
    var reportName: String? = null
    var organizationName: String? = null
    var status: NotificationStatus? = null
    var comment: NotificationComment? = null
    var docExtUuid: String? = null

    /**
     * None of the five report subclasses overrides this method, so all of them bind under
     * BR.BaseReportVM and are told apart only by the view type taken from syncType.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.BaseReportVM, this@BaseReportNotificationVM)
    }
}
