package ru.gardetra.sbis.design.container.locator

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DimenRes

import ru.gardetra.sbis.design.container.locator.calculator.AnchorPositionCalculator

/**
 * Настраивает локаторы для реестра бесед: если окно не удаётся разместить по вертикали,
 * горизонтальное выравнивание инвертируется и задаётся смещение окна
 * @param offsetRes - ресурс смещения окна
 * @param verticalLocator - [AnchorVerticalLocator] расположения окна
 * @param horizontalLocator - [AnchorHorizontalLocator] выравнивания окна
 */
fun configureForConversationRegistry(
    verticalLocator: AnchorVerticalLocator,
    horizontalLocator: AnchorHorizontalLocator,
    @DimenRes offsetRes: Int
) {
    (verticalLocator.locator.positionCalculator as AnchorPositionCalculator).setOnCantPlaceListener {
        // Runs only when the vertical locator cannot place the window, and then changes the
        // horizontal locator's state.
        horizontalLocator.locator.run {

            val newAlignment = alignment.invert()
            val calculator = positionCalculator as AnchorPositionCalculator

            // Replacing the whole priority list leaves the inverted alignment as the only one
            // tried.
            calculator.alignmentPriority = listOf(newAlignment)
            calculator.srcAnchorData.setInnerPosition(false)
            this.offsetRes = offsetRes
        }
    }
}

/** Возвращает [Rect]-прямоугольник отрисовки представления в координатах родительского
 * [parent]-контейнера.
 * Требует чтобы [parent]-контейнер содержал это [View].
 *
 * @param [parent]-родительский [ViewGroup]-контейнер, содержащий это [View].
 * */
fun View.getRectDescendantParent(parent: ViewGroup): Rect {

    val rect = Rect()

    getDrawingRect(rect)
    // Android throws IllegalArgumentException here if this view is not a descendant of parent.
    parent.offsetDescendantRectToMyCoords(this, rect)

    return rect
}
