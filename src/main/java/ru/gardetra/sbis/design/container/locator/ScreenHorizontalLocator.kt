package ru.gardetra.sbis.design.container.locator

import android.view.View

import androidx.annotation.IdRes

import kotlinx.parcelize.Parcelize

/**
 * Use [ScreenLocator] to align the view at the HORIZONTAL expressed via [HorizontalAlignment] relative to the container.
 *
 * @param horizontalAlignment horizontal alignment mode. See [HorizontalAlignment] for details on each mode
 * @param containerId        id of the container views relative to which view is displayed
 */
@Parcelize
class ScreenHorizontalLocator(
    val horizontalAlignment: HorizontalAlignment = HorizontalAlignment.CENTER,
    @IdRes val containerId: Int = View.NO_ID
) : HorizontalLocator(
    ScreenLocator(horizontalAlignment.toLocatorAlignment(), containerId).apply { isVertical = false }
)
