package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

/**
 * Модель уведомления о новых событиях у контрагентов компании (лого и название компании, событие).
 */
internal class EventContractorNotificationVM(uuid: String) : BaseContractorCompanyNotificationVM(uuid)
