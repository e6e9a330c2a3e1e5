package ru.gardetra.sbis.notification.data.viewmodel.reconciliation

/**
 * Вью модель уведомления о сверке НДС.
 */
class VATReconciliationNotificationVM(uuid: String) : BaseReconciliationNotificationVM(uuid)
