package ru.gardetra.sbis.design.container.locator

/**
 * Вертикальное выравнивание.
 *
 * [TOP] - по верхнему краю, [CENTER] - по центру, [BOTTOM] - по нижнему краю
 */
enum class VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM;

    /** @SelfDocumented */
    internal fun toLocatorAlignment(): LocatorAlignment = when (this) {
        // On the vertical axis START is the top edge and END the bottom.
        TOP -> LocatorAlignment.START
        CENTER -> LocatorAlignment.CENTER
        BOTTOM -> LocatorAlignment.END
    }
}
