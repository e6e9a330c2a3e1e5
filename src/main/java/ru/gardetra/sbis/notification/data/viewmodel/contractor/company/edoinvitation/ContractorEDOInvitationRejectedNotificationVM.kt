package ru.gardetra.sbis.notification.data.viewmodel.contractor.company.edoinvitation

/**
 * Вью модель уведомления об отклонённом контрагентом приглашении в ЭДО.
 */
class ContractorEDOInvitationRejectedNotificationVM(uuid: String) : BaseContractorEDOInvitationVM(uuid)
