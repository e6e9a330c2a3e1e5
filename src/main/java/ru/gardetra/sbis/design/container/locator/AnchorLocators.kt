package ru.gardetra.sbis.design.container.locator

import android.view.View
import androidx.annotation.IdRes
import kotlinx.parcelize.Parcelize

/**
 * Горизонтальное расположение у вью-якоря [anchorId] с выравниванием [horizontalAlignment].
 */
@Parcelize
class AnchorHorizontalLocator(
    val horizontalAlignment: HorizontalAlignment = HorizontalAlignment.LEFT,
    @IdRes val anchorId: Int = View.NO_ID
) : HorizontalLocator(AnchorLocator(horizontalAlignment.toLocatorAlignment(), anchorId, innerPosition = true).apply { isVertical = false }) {

    /** Задаёт вью-якорь. */
    fun setAnchorView(view: View) = (locator as AnchorLocator).anchorWatcher.setAnchorView(view)
}

/**
 * Вертикальное расположение у вью-якоря [anchorId] с выравниванием [verticalAlignment] (по умолчанию под ним,
 * а если не помещается - над ним).
 */
@Parcelize
class AnchorVerticalLocator(
    @IdRes val anchorId: Int = View.NO_ID,
    val verticalAlignment: VerticalAlignment = VerticalAlignment.BOTTOM
) : VerticalLocator(AnchorLocator(verticalAlignment.toLocatorAlignment(), anchorId, innerPosition = false).apply { isVertical = true }) {

    constructor(verticalAlignment: VerticalAlignment) : this(View.NO_ID, verticalAlignment)

    /** Задаёт вью-якорь. */
    fun setAnchorView(view: View) = (locator as AnchorLocator).anchorWatcher.setAnchorView(view)
}
