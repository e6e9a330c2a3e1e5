package ru.gardetra.sbis.common.util

import android.app.Application
import android.content.Context

/**
 * Возвращает размер данных приложения
 */
fun getAppDataSize(context: Context): Long = getFolderSize(context.filesDir.parentFile)

/**
 * Возвращает размер кэша приложения на внешнем хранилище
 */
fun getExternalCacheSize(context: Context): Long {
    // Entries for unavailable storage can be null and are skipped.
    return context.externalCacheDirs.filterNotNull().map {
        getFolderSize(it)
    }.sum()
}

/**
 * Рассчитывает объем диска, занимаемый приложением данными + внешним кэшем
 */
fun calculateDiskSpaceUsage(application: Application): String {
    val diskSpace = getExternalCacheSize(application) + getAppDataSize(application)
    // Bytes are converted to whole megabytes, rounding down: 1 572 864 bytes gives 1.
    val diskSpaceMegabytes = diskSpace / 1024L / 1024L
    return convertMegabytesToInterval(diskSpaceMegabytes)
}

/**
 * Возвращает строку с интервалом занимаемого приложением места
 */
fun convertMegabytesToInterval(value: Long): String {
    val intervalWidth: Long =
            when {
                value < 200 -> 200
                value < 1 * 1000 -> 100
                else -> 250
            }
    // Rounds down to the start of the interval: 150 gives "0-199MB", 450 gives "400-499MB", 1100
    // gives "1000-1249MB".
    val intervalStart = (value / intervalWidth) * intervalWidth
    return "$intervalStart-${intervalStart + intervalWidth - 1}MB"
}
