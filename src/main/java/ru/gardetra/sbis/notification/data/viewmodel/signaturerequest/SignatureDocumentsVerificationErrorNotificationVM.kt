package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

/**
 * Вью модель уведомления об ошибке проверки документов для электронной подписи.
 */
class SignatureDocumentsVerificationErrorNotificationVM(uuid: String) : BaseSignatureRequestNotificationVM(uuid)
