/*
 * Single-method interface, usable as a Kotlin lambda, that returns a CookieManager.
 */
package ru.gardetra.sbis.network_native.httpclient

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик [CookieManager].
 */
fun interface CookieManagerProvider : Feature {

    fun cookieManager(): CookieManager
}
