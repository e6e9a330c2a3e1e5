package ru.gardetra.sbis.design.view.input.searchinput.util

import java.util.concurrent.ConcurrentHashMap

/**
 * Сохранённое состояние строк поиска (запрос) по ключу экрана. Живёт, пока жив процесс;
 * [reset] сбрасывает всё (при выходе из аккаунта его вызывает плагин строк ввода).
 */
object SearchStateRepository {

    private val queries = ConcurrentHashMap<String, String>()

    /** Запомнить запрос [query] строки поиска экрана [key]. */
    fun save(key: String, query: String) {
        queries[key] = query
    }

    /** Сохранённый запрос строки поиска экрана [key] или null. */
    fun get(key: String): String? = queries[key]

    /** Сбросить все сохранённые состояния. */
    fun reset() {
        queries.clear()
    }
}
