package ru.gardetra.sbis.manage_features.server

import java.util.concurrent.ConcurrentHashMap

/**
 * Заглушка: стоит вместо сервера управляемых фич (значения фич для пользователя и клиента),
 * которого здесь нет. Хранит значения в памяти; фича доступна, если для пользователя и клиента
 * задано значение.
 */
object ManageFeaturesServer {

    private data class Key(val featureName: String, val userId: Int, val clientId: Int)

    private val values = ConcurrentHashMap<Key, String>()

    /**
     * Задать значение фичи; null снимает доступ к ней.
     */
    fun setFeature(featureName: String, userId: Int, clientId: Int, value: String?) {
        val key = Key(featureName, userId, clientId)
        if (value == null) values.remove(key) else values[key] = value
    }

    fun isEnabled(featureName: String, userId: Int, clientId: Int): Boolean =
        values.containsKey(Key(featureName, userId, clientId))

    fun getValue(featureName: String, userId: Int, clientId: Int): String =
        values[Key(featureName, userId, clientId)].orEmpty()
}
