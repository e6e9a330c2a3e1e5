package ru.gardetra.sbis.notification.data.viewmodel.stateletter

/**
 * Вью модель уведомления о письме госоргана.
 */
class StateLetterNotificationVM(id: String) : BaseStateLetterNotificationVM(id)
