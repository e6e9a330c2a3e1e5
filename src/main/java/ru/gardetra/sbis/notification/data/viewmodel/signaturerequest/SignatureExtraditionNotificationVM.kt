package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

/**
 * Вью модель уведомления о выдаче электронной подписи.
 */
class SignatureExtraditionNotificationVM(uuid: String) : BaseSignatureRequestNotificationVM(uuid)
