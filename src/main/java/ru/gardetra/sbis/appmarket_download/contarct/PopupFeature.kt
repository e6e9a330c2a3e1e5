package ru.gardetra.sbis.appmarket_download.contarct

/**
 * Включено ли предложение установить AppMarket: всплывающее окно и кнопка его отладочных настроек.
 */
internal const val isPopupFeatureEnabled: Boolean = true
