package ru.gardetra.sbis.notification.data.viewmodel.report

/**
 * Вью модель уведомления о необходимости сдать отчёт.
 */
class NeedToPassReportNotificationVM(uuid: String) : BaseReportNotificationVM(uuid)
