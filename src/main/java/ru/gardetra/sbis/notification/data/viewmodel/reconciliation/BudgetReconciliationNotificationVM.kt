package ru.gardetra.sbis.notification.data.viewmodel.reconciliation

/**
 * Вью модель уведомления о сверке с бюджетом.
 */
class BudgetReconciliationNotificationVM(uuid: String) : BaseReconciliationNotificationVM(uuid)
