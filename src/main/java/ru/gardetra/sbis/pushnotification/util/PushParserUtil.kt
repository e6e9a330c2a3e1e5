package ru.gardetra.sbis.pushnotification.util

import org.json.JSONObject

/**
 * Разбор данных push-сообщений.
 */
object PushParserUtil {

    /** Строка по ключу [key] или null, если её нет или она пуста. */
    @JvmStatic
    fun optStringNonEmpty(json: JSONObject, key: String): String? =
        json.optString(key).takeIf { json.has(key) && !json.isNull(key) && it.isNotEmpty() }
}
