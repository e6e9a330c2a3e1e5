package ru.gardetra.sbis.notification.data.viewmodel.report

/**
 * Вью модель уведомления об автозагрузке отчёта.
 */
class AutoLoadingReportNotificationVM(uuid: String) : BaseReportNotificationVM(uuid)
