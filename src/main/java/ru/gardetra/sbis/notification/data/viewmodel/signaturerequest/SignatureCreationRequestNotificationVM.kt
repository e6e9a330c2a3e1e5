package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

/**
 * Вью модель уведомления о запросе на выпуск электронной подписи.
 */
class SignatureCreationRequestNotificationVM(uuid: String) : BaseCompanySignatureRequestNotificationVM(uuid)
