package ru.gardetra.sbis.storage.contract

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.storage.internal.SbisInternalStorage

/**
 * Фича доступа к внутреннему хранилищу приложения.
 */
interface InternalStorageProvider : Feature {

    val internalStorage: SbisInternalStorage
}
