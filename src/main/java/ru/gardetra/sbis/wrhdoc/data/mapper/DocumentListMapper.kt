package ru.gardetra.sbis.wrhdoc.data.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Десериализация JSON в объект типа [T] с сохранением обобщённого типа.
 */
private inline fun <reified T> Gson.fromJson(json: String): T =
    fromJson(json, object : TypeToken<T>() {}.type)
