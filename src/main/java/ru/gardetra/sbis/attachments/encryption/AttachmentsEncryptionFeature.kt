package ru.gardetra.sbis.attachments.encryption

import ru.gardetra.sbis.attachments.encryption.decl.AttachmentsDecryptFragmentFactory

/**
 * Фича модуля шифрования вложений: экран расшифровки.
 */
internal interface AttachmentsEncryptionFeature : AttachmentsDecryptFragmentFactory
