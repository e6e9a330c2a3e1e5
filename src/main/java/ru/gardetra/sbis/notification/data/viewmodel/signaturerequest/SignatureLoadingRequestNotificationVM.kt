package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

/**
 * Вью модель уведомления о запросе на загрузку электронной подписи.
 */
class SignatureLoadingRequestNotificationVM(uuid: String) : BaseCompanySignatureRequestNotificationVM(uuid)
