package ru.gardetra.sbis.network_native.httpclient

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Хранилище cookie сессии, с которым работает [Server]. Реализует модуль авторизации.
 */
interface CookieManager : Feature
