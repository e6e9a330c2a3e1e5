package ru.gardetra.sbis.attachments.generated

/**
 * Навигация списка: размер порции и есть ли ещё
 */
class Navigation(
    var limit: Int = 0, // размер порции
    var hasMore: Boolean = false // есть ли ещё
) {

    override fun toString(): String = "Navigation{limit=$limit,hasMore=$hasMore}"
}
