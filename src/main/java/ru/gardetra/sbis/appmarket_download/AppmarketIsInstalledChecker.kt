/*
 * Reports whether AppMarket is installed by requesting its package info and treating
 * NameNotFoundException as not installed.
 */
package ru.gardetra.sbis.appmarket_download

import android.content.Context
import android.content.pm.PackageManager

/**
 * Проверка установлено ли приложение AppMarket.
 */
internal fun appmarketIsInstalled(context: Context) = try {
    context.packageManager.getPackageInfo("ru.gardetra.sbis.appmarket", 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}
