package ru.gardetra.sbis.storage.external

import android.content.Context
import android.os.Environment
import ru.gardetra.sbis.storage.R
import ru.gardetra.sbis.storage.StorageDir
import java.io.File

/**
 * Внешнее хранилище приложения: папка файлов диска и папка загрузок.
 * Без внешнего носителя папки лежат во внутренней памяти приложения.
 */
class SbisExternalStorage(private val context: Context) {

    private val root: File
        get() = context.getExternalFilesDir(null) ?: context.filesDir

    /** Папка файлов диска. */
    val externalStorageDir: StorageDir
        get() = StorageDir(File(root, context.getString(R.string.storage_sbis_disk_external_dir_name)))

    /** Папка загрузок. */
    val downloadsDir: StorageDir
        get() = StorageDir(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(root, Environment.DIRECTORY_DOWNLOADS))
}
