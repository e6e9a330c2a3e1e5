package ru.gardetra.sbis.common.util

import java.io.File

/**
 * Размер папки со всем содержимым в байтах; для файла - его размер, для отсутствующей папки - 0.
 */
fun getFolderSize(folder: File?): Long =
    folder?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
