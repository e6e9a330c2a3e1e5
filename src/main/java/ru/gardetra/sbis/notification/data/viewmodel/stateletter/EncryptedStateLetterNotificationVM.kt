package ru.gardetra.sbis.notification.data.viewmodel.stateletter

/**
 * Вью модель уведомления о зашифрованном письме госоргана.
 */
class EncryptedStateLetterNotificationVM(id: String) : BaseStateLetterNotificationVM(id)
