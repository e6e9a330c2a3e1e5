package ru.gardetra.sbis.storage.contract

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Фича доступа к внешнему хранилищу приложения.
 */
interface ExternalStorageProvider : Feature {

    val externalStorage: SbisExternalStorage
}
