/*
 * An AppBarLayout for the contractor info screen that supplies its own CoordinatorLayout behavior.
 * On every vertical offset change it sets the banner gradient height from a collapse fraction,
 * matches the status-bar overlay height to it, and updates the blur layout. The offset listener
 * stores in collapsed whether the bar is fully collapsed, and the inner behavior reads that flag
 * to stop nested scrolling with positive dy. Children with ids title_stub_overlay, banner_image
 * and blur_layout must be present after inflation, since they are taken as non-null views.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.content

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams

import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

import ru.gardetra.sbis.contractors_card.R
import ru.gardetra.sbis.contractors_card.contractorinfo.content.blur.BlurLayoutController

class ContractorInfoAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    private var collapsed = false
    /**
     * Created once from this layout's attrs and returned by getBehavior, so the coordinator uses
     * this instance, which can read collapsed because it is an inner class.
     */
    private val behavior = AppBarBehavior(context, attrs)

    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> = behavior

    override fun onFinishInflate() {
        super.onFinishInflate()
        val statusBarOverlay: View = findViewById(R.id.title_stub_overlay)
        val imageView: ContractorInfoBannerView = findViewById(R.id.banner_image)
        val blurLayoutController = BlurLayoutController(imageView, findViewById(R.id.blur_layout))
        addOnOffsetChangedListener(
            OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val scrollRange = appBarLayout.totalScrollRange
                val offset = abs(verticalOffset)
                // True only when the absolute offset equals the total scroll range: offset -300
                // with range 300 sets it, and any partial position clears it.
                collapsed = offset - scrollRange == 0
                // Runs from 1 when expanded toward 0 while scrolling: height 500, minimumHeight
                // 200 and offset 150 give 1 - 150/300 = 0.5.
                val fraction = 1f - offset.toFloat() / (height - minimumHeight)
                imageView.updateGradientHeight(fraction)
                // The overlay's layout params are set only on change, so a layout request is not
                // made on every offset callback.
                if (statusBarOverlay.layoutParams.height != imageView.gradientHeight) {
                    statusBarOverlay.updateLayoutParams {
                        height = imageView.gradientHeight
                    }
                }
                // When collapsed the blur controller gets 0 whatever the computed fraction is.
                blurLayoutController.invalidate(verticalOffset, if (collapsed) 0f else fraction)
            }
        )
    }

    inner class AppBarBehavior @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
    ) : AppBarLayout.Behavior(context, attrs) {

        /**
         * Keeps the dy of the last pre-scroll so onNestedScroll, which gets no original dy, can
         * apply the same test.
         */
        private var lastDy = 0

        override fun onNestedPreScroll(
            coordinatorLayout: CoordinatorLayout,
            child: AppBarLayout,
            target: View,
            dx: Int,
            dy: Int,
            consumed: IntArray,
            type: Int
        ) {
            lastDy = dy
            // While collapsed, positive dy never reaches the base behavior, so consumed is left
            // unchanged; negative dy still passes through.
            if (dy > 0 && collapsed) {
                return
            }
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }

        override fun onNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: AppBarLayout,
            target: View,
            dxConsumed: Int,
            dyConsumed: Int,
            dxUnconsumed: Int,
            dyUnconsumed: Int,
            type: Int,
            consumed: IntArray
        ) {
            if (lastDy > 0 && collapsed) {
                return
            }
            super.onNestedScroll(
                coordinatorLayout,
                child,
                target,
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                type,
                consumed
            )
        }
    }

    companion object Experimental {
        @JvmStatic
        fun verify() {
        }
    }
}
