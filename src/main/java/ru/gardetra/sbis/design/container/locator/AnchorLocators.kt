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
) : HorizontalLocator(AnchorLocator(horizontalAlignment.toLocatorAlignment(), anchorId, innerPosition = true).apply { isVertical = false })

/**
 * Вертикальное расположение у вью-якоря [anchorId]: под ним, а если не помещается - над ним.
 */
@Parcelize
class AnchorVerticalLocator(
    @IdRes val anchorId: Int = View.NO_ID
) : VerticalLocator(AnchorLocator(LocatorAlignment.END, anchorId, innerPosition = false).apply { isVertical = true })
