package ru.gardetra.sbis.design.container.locator

import android.view.View

import androidx.annotation.IdRes

import kotlinx.parcelize.Parcelize

/**
 * Use [ScreenLocator] to align the view at the VERTICAL expressed via [VerticalAlignment] relative to the container.
 *
 * @param verticalAlignment vertical alignment mode. See [VerticalAlignment] for details on each mode
 * @param containerId      id of the container views relative to which view is displayed
 */
@Parcelize
class ScreenVerticalLocator(
    val verticalAlignment: VerticalAlignment = VerticalAlignment.CENTER,
    @IdRes val containerId: Int = View.NO_ID
) : VerticalLocator(
    ScreenLocator(verticalAlignment.toLocatorAlignment(), containerId).apply { isVertical = true }
)
