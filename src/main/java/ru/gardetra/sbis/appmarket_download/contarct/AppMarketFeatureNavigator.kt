package ru.gardetra.sbis.appmarket_download.contarct

/**
 * Навигация к экранам загрузки AppMarket; реализуется активити, в которой они показываются.
 */
interface AppMarketFeatureNavigator {

    /**
     * Показать всплывающее сообщение с предложением загрузить AppMarket.
     */
    fun showAppMarketDownloadPopup()

    /**
     * Показать экран загрузки AppMarket.
     */
    fun showAppMarketDownloadScreen()
}
