package ru.gardetra.sbis.communicator.generated

/**
 * Действия подписания, с которыми отправляется сообщение.
 */
class SignActions
