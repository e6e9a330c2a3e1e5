package ru.gardetra.sbis.design.container.locator.calculator

import ru.gardetra.sbis.design.container.locator.LocatorAlignment

/**
 * Расчёт начала контента вдоль одной оси.
 */
interface PositionCalculator {

    /**
     * Начало контента размером [contentSize] в границах [boundsStart]..[boundsEnd] при якоре
     * [anchorStart]..[anchorEnd] и отступе [offset] от якоря.
     */
    fun calculatePosition(anchorStart: Int, anchorEnd: Int, boundsStart: Int, boundsEnd: Int, contentSize: Int, offset: Int): Int
}

/**
 * Положение контента относительно якоря: внутри его краёв ([isInnerPosition], выравнивание по краю якоря)
 * или снаружи (контент до начала или после конца якоря).
 */
class AnchorData(innerPosition: Boolean) {

    var isInnerPosition: Boolean = innerPosition
        private set

    /** @SelfDocumented */
    fun setInnerPosition(inner: Boolean) {
        isInnerPosition = inner
    }
}

/**
 * Расположение контента у якоря: выравнивания [alignmentPriority] пробуются по порядку, берётся первое,
 * при котором контент помещается в границы. Если не подходит ни одно, сообщается слушателю
 * [setOnCantPlaceListener], а контент ставится по первому выравниванию, сдвинутый в границы.
 *
 * @property srcAnchorData положение относительно якоря (внутри или снаружи)
 */
class AnchorPositionCalculator(
    var alignmentPriority: List<LocatorAlignment>,
    val srcAnchorData: AnchorData
) : PositionCalculator {

    private var onCantPlace: (() -> Unit)? = null

    /** Слушатель случая, когда контент не помещается ни при одном выравнивании. */
    fun setOnCantPlaceListener(listener: () -> Unit) {
        onCantPlace = listener
    }

    override fun calculatePosition(
        anchorStart: Int,
        anchorEnd: Int,
        boundsStart: Int,
        boundsEnd: Int,
        contentSize: Int,
        offset: Int
    ): Int {
        val positions = alignmentPriority.map { positionFor(it, anchorStart, anchorEnd, contentSize, offset) }
        positions.firstOrNull { it >= boundsStart && it + contentSize <= boundsEnd }?.let { return it }
        onCantPlace?.invoke()
        return positions.first().coerceIn(boundsStart, maxOf(boundsStart, boundsEnd - contentSize))
    }

    /** Отступ [offset] отделяет контент от якоря, когда контент снаружи. */
    private fun positionFor(alignment: LocatorAlignment, anchorStart: Int, anchorEnd: Int, size: Int, offset: Int): Int =
        when (alignment) {
            LocatorAlignment.CENTER -> (anchorStart + anchorEnd - size) / 2
            LocatorAlignment.START -> if (srcAnchorData.isInnerPosition) anchorStart else anchorStart - offset - size
            LocatorAlignment.END -> if (srcAnchorData.isInnerPosition) anchorEnd - size else anchorEnd + offset
        }
}
