package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

/**
 * Модель уведомления о записи в реестр или из реестра у контрагента компании.
 */
class RegistryContractorNotificationVM(uuid: String) : BaseContractorCompanyNotificationVM(uuid)
