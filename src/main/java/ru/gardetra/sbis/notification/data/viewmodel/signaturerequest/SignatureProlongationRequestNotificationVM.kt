package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

/**
 * Вью модель уведомления о запросе на продление электронной подписи.
 */
class SignatureProlongationRequestNotificationVM(uuid: String) : BaseSignatureRequestNotificationVM(uuid)
