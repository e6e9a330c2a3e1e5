package ru.gardetra.sbis.model.generated

/**
 * Режим сортировки списка: поле [field] (null - порядок контроллера) и обратный порядок [desc]; по умолчанию - порядок
 * контроллера.
 */
class SortMode(
    var field: String?,
    var desc: Boolean
) {

    constructor() : this(null, false)

    override fun toString(): String = "SortMode{field=$field,desc=$desc}"
}
