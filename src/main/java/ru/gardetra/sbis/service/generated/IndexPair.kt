package ru.gardetra.sbis.service.generated

/**
 * Перемещение элемента коллекции: с позиции [firstIndex] на позицию [secondIndex].
 */
class IndexPair(
    var firstIndex: Long,
    var secondIndex: Long
) {

    constructor() : this(0, 0)

    override fun toString(): String = "IndexPair{firstIndex=$firstIndex,secondIndex=$secondIndex}"
}
