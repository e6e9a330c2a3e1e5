package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

/**
 * Состояние ожидания подтверждения вложения и ввода пароля для шифрования по паролю.
 *
 */
internal class WaitingPasswordPS(
    val title: String,
    val description: String,
    var password: String = "",
    val errorMessage: String = ""
) : DecryptAttachmentPS()
