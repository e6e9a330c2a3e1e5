package ru.gardetra.sbis.notification.data.viewmodel.report

/**
 * Вью модель уведомления о зашифрованном ответе по отчёту.
 */
class EncryptedAnswerNotificationVM(uuid: String) : BaseReportNotificationVM(uuid)
