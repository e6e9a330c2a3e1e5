package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest

/**
 * Состояние загрузки расшифрованного вложения.
 *
 */
internal class DownloadingPS(val downloadRequest: DownloadRequest) : DecryptAttachmentPS()
