package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

/**
 * Модель уведомления о нескольких событиях у контрагента компании.
 */
class GroupContractorNotificationVM(uuid: String) : BaseContractorCompanyNotificationVM(uuid)
