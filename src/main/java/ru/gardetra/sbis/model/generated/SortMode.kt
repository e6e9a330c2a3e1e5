package ru.gardetra.sbis.model.generated

/**
 * Режим сортировки списка; по умолчанию - порядок контроллера.
 */
class SortMode {

    override fun toString(): String = "SortMode{}"
}
