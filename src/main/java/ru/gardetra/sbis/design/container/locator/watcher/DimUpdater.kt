/*
 * Keeps one dim overlay over the window root for a container and cuts holes in it around the
 * anchor. onAnchorUpdate converts the anchor's areas into root coordinates and hands them to
 * showOverlay, together with bounds taken from cutoutBounds or from the requester's rect.
 * showOverlay creates and attaches the overlay on first use and only updates it afterwards. close
 * detaches it and clears the reference, so the next update builds a new one.
 */
package ru.gardetra.sbis.design.container.locator.watcher

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.R
import ru.gardetra.sbis.design.container.locator.getRectDescendantParent
import ru.gardetra.sbis.design.container.view.OverlayWithRectView
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * dimType decides the behaviour: NONE and SHADOW never show the overlay, only CUTOUT produces
 * holes, and any other type shows the overlay with an empty area list.
 */
internal class DimUpdater(
    internal var dimType: DimType = DimType.NONE,
    internal var cutoutBounds: Rect? = null,
    internal var animated: Boolean = true
) {

    /**
     * Null until the first overlay is shown and again after close.
     */
    private var dimView: OverlayWithRectView? = null

    /**
     * Show/move the dim overlay with cutouts for the given [anchor].
     */
    fun onAnchorUpdate(requester: ViewGroup, anchor: View?) {
        val rootView = requester.rootView as ViewGroup
        val areas = if (dimType == DimType.CUTOUT && anchor != null) {
            if (anchor is AnchorWithManyAreas) {
                anchor.areas.map { area ->
                    val anchorRect = Rect(area.rect)
                    // Shifts the rect from the anchor's coordinates into the root's, e.g.
                    // (0,0,10,10) in an anchor placed at (40,100) becomes (40,100,50,110) when
                    // nothing is scrolled.
                    rootView.offsetDescendantRectToMyCoords(anchor, anchorRect)
                    return@map Area(anchorRect, area.cornerRadius)
                }
            } else {
                val anchorRect = Rect()
                anchor.getDrawingRect(anchorRect)
                rootView.offsetDescendantRectToMyCoords(anchor, anchorRect)
                listOf(
                    Area(
                        anchorRect,
                        anchor.resources.getDimension(R.dimen.container_cutout_radius)
                    )
                )
            }
        } else {
            // Without CUTOUT or an anchor, no holes are passed.
            emptyList()
        }
        if (dimType != DimType.NONE && dimType != DimType.SHADOW) {
            showOverlay(areas, cutoutBounds ?: requester.getRectDescendantParent(rootView), rootView)
        }
    }

    private fun showOverlay(areas: List<Area>, boundsRect: Rect, rootView: ViewGroup) {
        dimView.let { view ->
            if (view == null) {
                val newView = OverlayWithRectView(rootView.context).apply {
                    setAreas(areas)
                    setBoundsRect(boundsRect)
                    setDimColor(
                        ThemeUtil.getThemeColorInt(
                            rootView.context,
                            ru.gardetra.sbis.design.R.attr.dimBackgroundColor
                        )
                    )
                    attachView(rootView)
                }
                // Kept so that later updates reuse this view instead of adding another one.
                dimView = newView
            } else {
                view.setAreas(areas)
                view.setBoundsRect(boundsRect)
            }
        }
    }

    private fun View.attachView(rootView: ViewGroup) {
        rootView.addView(this)
        if (animated) startAnimation(AnimationUtils.loadAnimation(context, R.anim.container_fade_in))
    }

    private fun removeOverlay() {
        val rootView = dimView?.rootView as ViewGroup?
        if (rootView != null) dimView?.detachView(rootView)
        dimView = null
    }

    private fun View.detachView(rootView: ViewGroup) {
        if (animated) startAnimation(AnimationUtils.loadAnimation(context, R.anim.container_fade_out))
        rootView.removeView(this)
    }

    /**
     * Removes the overlay from the screen and resets [dimView] to null.
     */
    fun close() {
        removeOverlay()
    }
}
