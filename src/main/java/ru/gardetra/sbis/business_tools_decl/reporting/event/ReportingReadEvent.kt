package ru.gardetra.sbis.business_tools_decl.reporting.event

import ru.gardetra.sbis.info_decl.notification.NotificationUUID

/**
 * Уведомление отчётности прочитано.
 */
class ReportingReadEvent(@JvmField val notificationUuid: NotificationUUID)
