package ru.gardetra.sbis.notification.data.viewmodel.contractor.company.edoinvitation

/**
 * Вью модель уведомления о принятом контрагентом приглашении в ЭДО.
 */
class ContractorEDOInvitationAcceptedNotificationVM(uuid: String) : BaseContractorEDOInvitationVM(uuid)
