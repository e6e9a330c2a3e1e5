package ru.gardetra.sbis.attachments.encryption

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory

/**
 * Зависимости модуля шифрования вложений: загрузка расшифрованного файла.
 */
internal interface AttachmentsEncryptionDependencies : DownloadFragmentFactory
