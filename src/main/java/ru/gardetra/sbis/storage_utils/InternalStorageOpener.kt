package ru.gardetra.sbis.storage_utils

import android.content.Context
import ru.gardetra.sbis.common.util.FileOpenUtil

/**
 * Открыть файл [absolutePath] из внутреннего хранилища приложения в подходящем приложении.
 */
fun openFromInternalStorage(absolutePath: String, context: Context) {
    FileOpenUtil.openExternalFile(context, absolutePath)
}
