package ru.gardetra.sbis.tasks.create.draft.cache

import android.content.SharedPreferences

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class CardDraftCache(private val preferences: SharedPreferences) {

    private val gson = GsonBuilder()
            .registerTypeAdapter(CharSequence::class.java, CharSequenceDeserializer())
            .registerTypeAdapter(CardDraftExecutors::class.java, TypedObjectAdapter())
            .create()

    companion object {
        @Deprecated("Используйте UserRepository в TasksSharedPreferences")
        const val CACHED_DRAFT_KEY = "CACHED_DRAFT_KEY"
    }

    fun clear() {
        preferences.edit().remove(CACHED_DRAFT_KEY).apply()
    }

    fun read(): CardDraftState? {
        // With no saved draft the empty default gives Gson nothing to parse, so null is returned.
        return gson.fromJson(preferences.getString(CACHED_DRAFT_KEY, ""), object : TypeToken<CardDraftState>() {}.type)
    }

    fun write(state: CardDraftState) {
        // apply() writes to disk asynchronously and reports no failure.
        preferences.edit().putString(CACHED_DRAFT_KEY, gson.toJson(state)).apply()
    }


    /**
     * Для десериализации строк, т.к. Gson восстанавливает [CharSequence], например, не как [String]-приводимые объекты
     */
    private class CharSequenceDeserializer : JsonDeserializer<CharSequence> {

        override fun deserialize(
                json: JsonElement?,
                typeOfT: Type?,
                context: JsonDeserializationContext?
        ): String? = json?.asString

    }

    private class TypedObjectAdapter: JsonDeserializer<Any>, JsonSerializer<Any> {
        /*
          Обработчики для CardDraftExecutors

          Адаптер обработчиков для десериализации CardDraftExecutors. Gson десериализует класс в тип, под
          которым он был сохранен. Как следствие, если десериализация производится с использованием класса, состоящего из
          двух его производных (как в нашем случае), на выходе мы получим CardDraftExecutors. Gson не сохраняет в JSON информацию
          о классах, поэтому будет использован тип сохраняемых данных.

          Для таких случаев разработан один из подходов - создать обработчики для сериализации/десериализации производных
          классов, хранить там имя сохраняемого класса и на этом основании десериализовать данные в зависимости от класса -
          наследника CardDraftExecutors.
        */
        override fun serialize(
                jsonElement: Any,
                type: Type,
                jsonSerializationContext: JsonSerializationContext
        ): JsonObject =
                JsonObject().apply {
                    // Stores the runtime class's fully qualified name, so renaming or moving a
                    // CardDraftExecutors subclass makes drafts saved earlier unreadable.
                    addProperty(CLASS_NAME, jsonElement::class.java.name)
                    // The context serializes by the runtime subclass, which has no adapter of its
                    // own, so this adapter is not entered again.
                    add(DATA, jsonSerializationContext.serialize(jsonElement))
                }

        override fun deserialize(
                jsonElement: JsonElement,
                type: Type,
                jsonDeserializationContext: JsonDeserializationContext
        ): Any {
            val jsonObject = jsonElement.asJsonObject
            // A missing CLASSNAME fails the cast and throws.
            val className = (jsonObject[CLASS_NAME] as JsonPrimitive).asString
            val objectClass = loadClass(className)
            return jsonDeserializationContext.deserialize<Any>(jsonObject.get(DATA), objectClass)
        }

        companion object {
            private const val CLASS_NAME = "CLASSNAME"
            private const val DATA = "DATA"
        }

        private fun loadClass(className: String): Class<Any> {
            try {
                @Suppress("UNCHECKED_CAST")
                val t = Class.forName(className) as Class<Any>
                return t
            } catch (err: ClassNotFoundException) {
                // Rethrown so an unknown stored class surfaces as a Gson parse error from read.
                throw JsonParseException(err)
            }
        }
    }
}
