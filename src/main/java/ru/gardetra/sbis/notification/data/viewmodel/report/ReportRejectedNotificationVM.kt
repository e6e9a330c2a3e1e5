package ru.gardetra.sbis.notification.data.viewmodel.report

/**
 * Вью модель уведомления об отклонённом отчёте.
 */
class ReportRejectedNotificationVM(uuid: String) : BaseReportNotificationVM(uuid)
