package ru.gardetra.sbis.version_checker.data

import android.net.Uri
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource

/**
 * Магазин-источник обновления: пакет его приложения и ссылка на страницу приложения в нём.
 */
class UpdateSourceProxy(private val source: UpdateSource) {

    /** Пакет приложения магазина. */
    val id: String
        get() = PACKAGES.getValue(source)

    /** Ссылка на приложение [appId] в магазине. */
    fun buildUri(appId: String): Uri = Uri.parse("market://details?id=$appId")

    /** Страница загрузки приложения [appId] на сайте. */
    fun buildUrl(appId: String): String = "https://$id/apps/$appId"

    companion object {

        private val PACKAGES = mapOf(
            UpdateSource.SBIS_MARKET to "ru.gardetra.sbis.appmarket",
            UpdateSource.SBIS_ONLINE to "online.gardetra.ru",
            UpdateSource.GOOGLE_PLAY_STORE to "com.android.vending",
            UpdateSource.GALAXY_STORE to "com.sec.android.app.samsungapps",
            UpdateSource.APP_GALLERY to "com.huawei.appmarket",
            UpdateSource.GET_APPS to "com.xiaomi.mipicks",
            UpdateSource.RU_STORE to "ru.vk.store",
            UpdateSource.NASH_STORE to "com.nashstore",
            UpdateSource.SUNMI_STORE to "woyou.market"
        )

        /** Источник по пакету установщика; null - не магазин. */
        fun findSource(installerPackage: String): UpdateSource? =
            PACKAGES.entries.firstOrNull { it.value == installerPackage }?.key
    }
}
