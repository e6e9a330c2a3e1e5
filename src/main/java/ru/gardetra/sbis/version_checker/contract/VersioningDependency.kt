package ru.gardetra.sbis.version_checker.contract

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.version_checker_decl.VersioningSettings

/**
 * Зависимости проверки версии: данные приложения, сеть и (если есть) встроенный веб-просмотр.
 */
interface VersioningDependency {

    val versioningSettings: VersioningSettings

    val apiService: ApiService

    val networkUtils: NetworkUtils

    /** Встроенный веб-просмотр; null - страница обновления открывается в браузере. */
    fun getWebViewerFeatureProvider(): WebViewerFeatureProvider?
}
