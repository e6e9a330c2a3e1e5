package ru.gardetra.sbis.tasks.shared.impl.selection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.tasks.shared.impl.R

/**
 * Разметка окна выбора. Оценивает, заполняет ли содержимое всю доступную высоту.
 * В зависимости от этого шапка представления либо участвует, либо не участвует в скроллинге.
 */
class SelectionWindowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    private val appBarLazy = lazy { findViewById<AppBarLayout>(R.id.tasks_shared_impl_app_bar) }
    private val mAppBarLayout: AppBarLayout
        get() = appBarLazy.value

    private val contentContainerLazy = lazy { findViewById<FrameLayout>(R.id.tasks_shared_impl_content_container) }
    private val mContentContainer: FrameLayout
        get() = contentContainerLazy.value

    /**
     * @suppress
     */
    private var measureState = STATE_NONE

    /**
     * Включение скролинга шапки содержимого
     */
    var isHoodScrollingEnabled = false
        set(value) {
            // Resetting the state forces the next onMeasure to re-evaluate the hood instead of
            // reusing the last result.
            if (value != field) {
                field = value
                measureState = STATE_NONE
                requestLayout()
            }
        }

    private val hoodLazy = lazy { findViewById<View>(R.id.tasks_shared_impl_hood_container) }
    private val mHood: View?
        get() = hoodLazy.value

    /**
     * Обновление состояний скролинга липкой шапки
     */
    fun updateHoodScrollFlags(scrollEnabled: Boolean) {
        val hoodValue = mHood ?: return
        // The hood must be a direct child of the AppBarLayout, otherwise this cast throws.
        val hoodLayoutParams = hoodValue.layoutParams as AppBarLayout.LayoutParams
        hoodLayoutParams.scrollFlags = if (scrollEnabled && isHoodScrollingEnabled) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        } else 0
    }

    /**
     * @suppress
     */
    fun measureAppBar(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mAppBarLayout.run {
            forceLayout()
            measure(widthMeasureSpec, heightMeasureSpec)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The app bar is re-measured with scrolling enabled on every pass until a measure ends in
        // the rendered state, so totalScrollRange reflects a scrolling hood.
        if (measureState != STATE_RENDERED) {
            updateHoodScrollFlags(true)
            measureAppBar(widthMeasureSpec, heightMeasureSpec)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val layoutHeight = MeasureSpec.getSize(heightMeasureSpec)
        val fullHeightContent = mContentContainer.measuredHeight
        val fullHeightAppBar = mAppBarLayout.measuredHeight
        val accessibleScrollRange = mAppBarLayout.totalScrollRange
        val heightMinusAppBar = fullHeightAppBar - accessibleScrollRange
        // Example: layout 1000, app bar 300, scroll range 200 gives a collapsed bar of 100 and 900
        // available.
        val availableHeight = layoutHeight - heightMinusAppBar
        if (fullHeightContent == availableHeight) {
            // размеров контента едва достаточно для корректного отображения через вызов super,
            // номинальное измерение - контент полностью видимый
            setMeasuredDimension(measuredWidth, layoutHeight)
            measureState = STATE_RENDERED
            return }

        val remainedHeight = availableHeight - fullHeightContent
        // Example: content 800 leaves 100, less than the 200 scroll range, so the hood stays
        // fixed.
        if (remainedHeight in 0..(accessibleScrollRange - 1)) {
            // контент меньше [availableHeight] на величину меньше области скролла шапки,
            // шапка не скроллится, контент растягивается на оставшуюся высоту
            updateHoodScrollFlags(false)
            // The scroll range depends on the flags, so the bar is re-measured; a zero range means
            // clearing flags changes nothing.
            if (accessibleScrollRange > 0) measureAppBar(widthMeasureSpec, heightMeasureSpec)
            val remainedHeightSpec = MeasureSpec.makeMeasureSpec(
                    layoutHeight - fullHeightAppBar, MeasureSpec.EXACTLY)
            mContentContainer.measure(widthMeasureSpec, remainedHeightSpec)
            setMeasuredDimension(measuredWidth, layoutHeight)
            measureState = STATE_EXPANDED_ONLY
            return
        }

        // The measurement from super is kept and the hood scrolls; measureState is not updated.
        if (fullHeightAppBar - accessibleScrollRange + mContentContainer.measuredHeight > layoutHeight) {
            // контент не помещается в область под свёрнутой шапкой
            return
        }

        // контент помещается целиком: скроллинг шапки отключается,
        // высота разметки подгоняется под шапку и содержимое
        updateHoodScrollFlags(false)
        if (accessibleScrollRange > 0) measureAppBar(widthMeasureSpec, heightMeasureSpec)
        // The layout shrinks to the app bar plus the content, smaller than the given height.
        setMeasuredDimension(measuredWidth, fullHeightAppBar + mContentContainer.measuredHeight)
        measureState = STATE_HIDDEN_FHOOD
    }

    companion object {
        /**
         * Нет необходимых данных для вычисления соотношения размеров [mAppBarLayout] и [mContentContainer],
         * текущий стейт, полученный после последнего измерения в методе onMeasure, неактуален либо не определен.
         * Дефолтное состояние
         */
        private const val STATE_NONE = -1
        private const val STATE_RENDERED = 0
        private const val STATE_EXPANDED_ONLY = 1
        private const val STATE_HIDDEN_FHOOD = 2
    }
}
