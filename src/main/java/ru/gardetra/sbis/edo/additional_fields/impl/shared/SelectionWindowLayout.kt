/*
 * Lays out an app bar holding the hood above a content container and decides on each measure pass
 * whether the hood may scroll away. setHoodScrollingEnabled changes the flag, resets measureState
 * and requests layout. onMeasure then makes the hood scrollable, remeasures the app bar, lets
 * CoordinatorLayout measure, and compares the content height with the space left under the app
 * bar's minimum height. When the content fits, the hood is pinned and the layout takes either the
 * full height or a content-sized height. measureState records which case held, and only state 0
 * skips the forced app bar pass next time.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.shared

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.edo.additional_fields.R

internal class SelectionWindowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CoordinatorLayout(context, attrs, defStyle) {

    /**
     * Включена ли прокрутка подложки.
     */
    private var hoodScrollingEnabled = false

    /**
     * [AppBarLayout].
     */
    private val mAppBarLayout: AppBarLayout by lazy {
        // The !! makes the first access throw if the inflated children lack this id.
        findViewById<AppBarLayout>(R.id.edoaddfields_shared_app_bar)!!
    }

    /**
     * Подложка.
     */
    private val mHood: View? by lazy {
        // The hood may be absent, in which case applyHoodScrollFlags does nothing.
        findViewById<View>(R.id.edoaddfields_shared_hood_container)
    }

    /**
     * [FrameLayout] тело контента.
     */
    private val mContentContainer: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.edoaddfields_shared_content_container)!!
    }

    /**
     * Текущее состояние измерений, -1 требует повторного измерения.
     */
    private var measureState: Int = -1

    /**
     * Установка [AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL] для
     * целевой [current view][mHood] основываюсь на [enabled] и свойстве [hoodScrollingEnabled].
     */
    private fun applyHoodScrollFlags(enabled: Boolean) {
        // The hood's params are cast to AppBarLayout.LayoutParams, so it has to be a direct child
        // of the AppBarLayout.
        mHood?.let { hood ->
            val flags = if (enabled && hoodScrollingEnabled) {
                // Scrolling is granted only when the caller passes true and hoodScrollingEnabled
                // is on; flag 0 pins the hood.
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            } else {
                0
            }
            (hood.layoutParams as AppBarLayout.LayoutParams).scrollFlags = flags
        }
    }

    /**
     * Принуидтельное измерение [mAppBarLayout].
     *
     * @param widthMeasureSpec спецификация ширины показа.
     * @param heightMeasureSpec спецификация высоты показа.
     */
    private fun measureAppBarLayout(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mAppBarLayout.apply {
            // forceLayout drops the cached measurement so the app bar picks up new scroll flags
            // even when the specs are unchanged.
            forceLayout()
            measure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Включено ли скроллинг подложки.
     */
    fun isHoodScrollingEnabled(): Boolean =
        hoodScrollingEnabled

    /**
     * Установить возможность прокрутки подложки.
     *
     * @param enabled `true` если прокрутка должна быть доступна.
     */
    fun setHoodScrollingEnabled(enabled: Boolean) {
        // Setting the same value does nothing, which avoids a layout pass.
        if (enabled != hoodScrollingEnabled) {
            hoodScrollingEnabled = enabled

            measureState = -1

            requestLayout()
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Any state other than 0 starts from a scrollable hood, so totalScrollRange includes it.
        if (measureState != 0) {
            applyHoodScrollFlags(true)
            measureAppBarLayout(widthMeasureSpec, heightMeasureSpec)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val height = MeasureSpec.getSize(heightMeasureSpec)

        val measuredHeight = mContentContainer.measuredHeight
        val appBarHeight = mAppBarLayout.measuredHeight
        val totalAppBarHeight = mAppBarLayout.totalScrollRange
        // The part of the app bar that stays visible when fully scrolled; for example, a 300 px
        // bar with a 200 px range leaves 100 px.
        val appBarMinHeight = appBarHeight - totalAppBarHeight

        // The content exactly fills the rest. For example, height 1000, minimum 100 and content
        // 900 give state 0, and the hood stays scrollable.
        if (measuredHeight == height - appBarMinHeight) {
            setMeasuredDimension(measuredWidth, height)

            measureState = 0
        } else {
            val delta = (height - appBarMinHeight) - measuredHeight
            // Example: height 1000, bar 300, range 200, minimum 100, content 750 give delta 150,
            // which is within 0..199. The hood is pinned, the content is forced to 700 and the
            // layout keeps 1000.
            if (delta >= 0 && delta <= totalAppBarHeight - 1) {
                applyHoodScrollFlags(false)

                if (totalAppBarHeight > 0) {
                    measureAppBarLayout(widthMeasureSpec, heightMeasureSpec)
                }

                val contentContainerHeight = (height - appBarHeight)
                // This spec is passed as the content container's height spec.
                val widthSpec = MeasureSpec.makeMeasureSpec(contentContainerHeight, MeasureSpec.EXACTLY)
                mContentContainer.measure(widthMeasureSpec, widthSpec)

                setMeasuredDimension(measuredWidth, height)

                measureState = 1
                return
            }

            // Shorter content, e.g. 600 with minimum 100 in 1000, gives delta 300, so the hood is
            // pinned and the layout shrinks to 600+300=900. Taller content matches neither branch,
            // and CoordinatorLayout's measurement stands with the state unchanged.
            if (mContentContainer.measuredHeight + appBarMinHeight <= height) {
                applyHoodScrollFlags(false)

                if (totalAppBarHeight > 0) {
                    measureAppBarLayout(widthMeasureSpec, heightMeasureSpec)
                }

                setMeasuredDimension(measuredWidth, mContentContainer.measuredHeight + appBarHeight)

                measureState = 2
            }
        }
    }

    companion object
}
