package ru.gardetra.sbis.base_components.fragment.selection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.base_components.R

/**
 * Показывает хедер над контентом.
 * В зависимости от высоты контента отключает хедер на растягивание скроллом.
 */
internal class SelectionWindowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Показывать ли кнопку-хэндл, позволяющую растянуть диалог на весь экран
     */
    var isHoodScrollingEnabled = false
        set(value) {
            if (field != value) {
                field = value
                // Resetting to -1 makes the next onMeasure apply the scroll flags again and
                // remeasure the app bar.
                state = -1
                requestLayout()
            }
        }

    private val hood by lazy { findViewById<View?>(R.id.base_components_hood_container) }
    private val appBarLayout by lazy { findViewById<AppBarLayout>(R.id.base_components_app_bar) }
    private val contentContainer by lazy { findViewById<FrameLayout>(R.id.base_components_content_container) }

    /**
     * Track layout state
     * 0 - layout was measured as wrap_content in parent Window (screen height > content height)
     * 1 - layout was measured as match_parent in parent Window (screen height < content height)
     * 2 - layout was measured as match_content in parent Window (screen height < content height, but content height < screen height threshold)
     */
    private var state: Int = -1

    private fun updateHoodScrollFlags(enabled: Boolean) {
        hood?.let {
            (it.layoutParams as AppBarLayout.LayoutParams).scrollFlags = when {
                // The hood scrolls only when the caller allows it and isHoodScrollingEnabled is
                // set. Otherwise flags 0 keep it fixed.
                enabled && isHoodScrollingEnabled -> AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                else -> 0
            }
        }
    }

    private fun measureAppBarLayout(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Needed because changing only the scroll flags does not clear the cached measurement, so
        // measure would otherwise skip the pass.
        appBarLayout.forceLayout()
        appBarLayout.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // In state 0 the flags set in the pass that reached it are kept, and the app bar is not
        // remeasured.
        if (state != 0) {
            updateHoodScrollFlags(true)
            //First need to measure AppBarLayout with scroll flags in children
            measureAppBarLayout(widthMeasureSpec, heightMeasureSpec)
        }
        //Main logic of measure
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val windowHeight = MeasureSpec.getSize(heightMeasureSpec)

        val contentHeight = contentContainer.measuredHeight //Height of content container
        val appBarLayoutHeight = appBarLayout.measuredHeight //Height with no cropping
        val maxScrollDistance = appBarLayout.totalScrollRange
        // Example: an app bar of 200 with a scroll range of 150 leaves a collapsed height of 50.
        // In a window of 1000, allContentHeight is 950.
        val appBarLayoutMinHeight = appBarLayoutHeight - maxScrollDistance
        val allContentHeight = windowHeight - appBarLayoutMinHeight

        val difference = allContentHeight - contentHeight

        when {
            contentHeight == allContentHeight -> {
                //Content size fits window size
                setMeasuredDimension(measuredWidth, windowHeight)
                state = 0
            }
            // Equality is caught above, so this covers differences 1..149 in that example. The
            // range is empty when maxScrollDistance is 0.
            difference in 0..maxScrollDistance - 1 -> {
                //Content size slightly higher than window size (diff < toolbar height)
                updateHoodScrollFlags(false)

                //Remeasuring with no scroll flags
                if (maxScrollDistance > 0) {
                    measureAppBarLayout(widthMeasureSpec, heightMeasureSpec)
                }
                // The content gets exactly what the full app bar leaves: 1000 - 200 = 800.
                contentContainer.measure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(windowHeight - appBarLayoutHeight, MeasureSpec.EXACTLY)
                )
                setMeasuredDimension(measuredWidth, windowHeight)
                state = 1
            }
            else -> {
                //Content size much higher than window size (diff > toolbar height),
                // also when no VERTICAL scroll exists
                if (contentContainer.measuredHeight + appBarLayoutMinHeight <= windowHeight) {
                    //This case is for root window containers, another one is for dynamic windows
                    updateHoodScrollFlags(false)

                    //Remeasuring with no scroll flags
                    if (maxScrollDistance > 0) {
                        measureAppBarLayout(widthMeasureSpec, heightMeasureSpec)
                    }
                    setMeasuredDimension(measuredWidth, appBarLayoutHeight + contentContainer.measuredHeight)
                    state = 2
                }
            }
        }
    }
}
