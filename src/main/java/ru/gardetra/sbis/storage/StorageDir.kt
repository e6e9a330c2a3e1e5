package ru.gardetra.sbis.storage

import java.io.File

/**
 * Папка хранилища; создаётся при обращении к [dir].
 */
class StorageDir(private val path: File) {

    val dir: File
        get() = path.apply { mkdirs() }
}
