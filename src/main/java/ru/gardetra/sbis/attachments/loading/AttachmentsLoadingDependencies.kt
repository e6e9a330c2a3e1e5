package ru.gardetra.sbis.attachments.loading

import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Зависимости компонента "Загрузка вложений".
 */
interface AttachmentsLoadingDependencies {

    /** Внешнее хранилище файлов. */
    val externalStorage: SbisExternalStorage
}
