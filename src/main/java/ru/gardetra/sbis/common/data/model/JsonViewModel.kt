package ru.gardetra.sbis.common.data.model

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Модель представления, пришедшая объектом JSON: значения по ключам и вложенные модели.
 * [toString] отдаёт модель обратно в JSON, вместе с изменениями [properties].
 */
class JsonViewModel(val properties: MutableMap<String, Any?>) {

    /** Модель из строки JSON с объектом; не объект - пустая модель. */
    constructor(json: String) : this(parseObject(json))

    /** Есть ли значение под ключом [key]. */
    operator fun contains(key: String): Boolean = properties.containsKey(key)

    /** Значение под ключом [key] как есть (массив - список); null - если его нет. */
    operator fun get(key: String): Any? = properties[key]

    /** Значение строкой (числа и флаги - их запись); [defaultValue] - если значения нет. */
    @JvmOverloads
    fun getAsString(key: String, defaultValue: String? = null): String? =
        when (val value = properties[key]) {
            null -> defaultValue
            is Double -> if (value % 1.0 == 0.0 && !value.isInfinite()) value.toLong().toString() else value.toString()
            is Map<*, *>, is List<*> -> gson.toJson(value)
            else -> value.toString()
        }

    /** Значение строкой; null - если его нет или оно пустое. */
    fun getAsStringNonEmpty(key: String): String? = getAsString(key)?.takeIf { it.isNotEmpty() }

    @JvmOverloads
    fun getAsInt(key: String, defaultValue: Int = 0): Int = number(key)?.toInt() ?: defaultValue

    @JvmOverloads
    fun getAsLong(key: String, defaultValue: Long = 0L): Long = number(key)?.toLong() ?: defaultValue

    @JvmOverloads
    fun getAsDouble(key: String, defaultValue: Double = 0.0): Double = number(key) ?: defaultValue

    /** Флаг; строка "true" и ненулевое число - тоже true. */
    @JvmOverloads
    fun getAsBoolean(key: String, defaultValue: Boolean = false): Boolean =
        when (val value = properties[key]) {
            is Boolean -> value
            is Number -> value.toDouble() != 0.0
            is String -> value.equals("true", ignoreCase = true) || value.toDoubleOrNull()?.let { it != 0.0 } ?: false
            else -> defaultValue
        }

    /** Вложенная модель; null - если под ключом не объект. */
    @Suppress("UNCHECKED_CAST")
    fun getAsViewModel(key: String): JsonViewModel? =
        (properties[key] as? MutableMap<String, Any?>)?.let(::JsonViewModel)

    override fun toString(): String = gson.toJson(properties)

    private fun number(key: String): Double? = when (val value = properties[key]) {
        is Number -> value.toDouble()
        is String -> value.toDoubleOrNull()
        is Boolean -> if (value) 1.0 else 0.0
        else -> null
    }

    companion object {

        private val gson = Gson()

        /**
         * Пройти вложенные модели массива под ключом [key] модели [viewModel], пока [action] возвращает true.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun forEach(viewModel: JsonViewModel, key: String, action: (JsonViewModel) -> Boolean) {
            val items = viewModel.properties[key] as? List<*> ?: return
            for (item in items) {
                val model = (item as? MutableMap<String, Any?>)?.let(::JsonViewModel) ?: continue
                if (!action(model)) break
            }
        }

        private fun parseObject(json: String): MutableMap<String, Any?> =
            runCatching { JsonParser.parseString(json) }.getOrNull()
                ?.takeIf { it.isJsonObject }
                ?.let { toMap(it.asJsonObject) }
                ?: LinkedHashMap()

        private fun toMap(json: JsonObject): MutableMap<String, Any?> =
            json.entrySet().associateTo(LinkedHashMap()) { (key, value) -> key to toValue(value) }

        private fun toValue(json: JsonElement): Any? = when {
            json.isJsonNull -> null
            json.isJsonObject -> toMap(json.asJsonObject)
            json.isJsonArray -> (json as JsonArray).map(::toValue).toMutableList()
            json.asJsonPrimitive.isBoolean -> json.asBoolean
            json.asJsonPrimitive.isNumber -> json.asDouble
            else -> json.asString
        }
    }
}
