/*
 * Binds a thumbnail in the slider list from a ThumbnailListItem, applying its params, size and
 * corner radius, then brings the view's scale to the item's scaleFactor. A scale of 1.0 is set at
 * once, and any other value is animated from the current scaleX. Only one animator is kept, and it
 * is ended before each new bind and when the view leaves the window.
 */
package ru.gardetra.sbis.viewer.slider.presentation.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.common_views.document.thumbnail.DocumentThumbnailView
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem

internal class ThumbnailListItemView : DocumentThumbnailView {

    /**
     * Holds the running scale animation so it can be ended on rebind or detach. It is null when no
     * animation is running.
     */
    private var scaleAnimator: ValueAnimator? = null

    /**
     * Conventional constructors.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * end() jumps the animator to its final value, so the scale lands on the previous target
     * instead of freezing part-way.
     */
    private fun cancelScaleAnimation() {
        scaleAnimator?.end()
        scaleAnimator = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends the animation so it stops updating the view once the view is off-window.
        cancelScaleAnimation()
    }

    fun setThumbnailListItem(thumbnailListItem: ThumbnailListItem) {
        setParams(thumbnailListItem.thumbnailParams)
        sizePx = thumbnailListItem.sizeInPx
        cornerRadiusPx = thumbnailListItem.cornerRadiusInPx

        // Ending first means the scaleX check below sees the previous target. For example, if an
        // animation from 1.0 to 0.8 is at 0.9 and the new target is 0.8, end() sets 0.8 and no new
        // animation starts.
        cancelScaleAnimation()
        // Если необходимо, анимируем scale
        if (scaleX != thumbnailListItem.scaleFactor) {
            // Returning to 1.0 snaps without animation. For example, going from 0.8 to 1.0 is
            // immediate, while going from 1.0 to 0.8 animates.
            if (thumbnailListItem.scaleFactor == 1.0f) {
                scaleX = 1.0f
                scaleY = 1.0f
            } else {
                // Both axes follow the single animated value, starting from scaleX, so scaleY is
                // assumed to match scaleX.
                scaleAnimator = ValueAnimator.ofFloat(scaleX, thumbnailListItem.scaleFactor).apply {
                    addUpdateListener { animator: ValueAnimator ->
                        (animator.animatedValue as Float).let {
                            scaleX = it
                            scaleY = it
                        }
                    }
                    start()
                }
            }
        }
    }
}
