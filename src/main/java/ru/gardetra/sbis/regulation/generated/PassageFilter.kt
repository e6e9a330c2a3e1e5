package ru.gardetra.sbis.regulation.generated

/**
 * Параметры фильтрации для методов получения списка переходов.
 */
class PassageFilter {

    override fun equals(another: Any?): Boolean = another is PassageFilter

    override fun hashCode(): Int = 17

    override fun toString(): String = "PassageFilter{}"
}
