package ru.gardetra.sbis.tags.generated

/**
 * Фильтр списка тэгов: не больше [limit] тэгов вида [type].
 */
class TagListFilter {
    var limit: Int = 0
    var type: Int = 0

    override fun toString(): String = "TagListFilter{limit=$limit,type=$type}"
}
