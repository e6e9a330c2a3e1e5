package ru.gardetra.sbis.notification.data.viewmodel.report

/**
 * Вью модель уведомления о принятом отчёте.
 */
class ReportAcceptedNotificationVM(uuid: String) : BaseReportNotificationVM(uuid)
