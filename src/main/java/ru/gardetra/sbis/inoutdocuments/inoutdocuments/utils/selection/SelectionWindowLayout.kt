package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.selection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R

/**
 * Тут много хака с измерением и лейаутом
 * Причины:
 * 0. Разный размер шторки в зависимости от конфигурации
 * 1. Разный размер AppBar'а в зависимости от конфигурации
 */
class SelectionWindowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CoordinatorLayout(context, attrs, defStyle) {

    /**
     * Resolved on first access, after the children exist; the ids must be present in the inflated
     * layout.
     */
    private val appBarLayoutLazy = lazy { findViewById<AppBarLayout>(R.id.in_out_app_bar) }

    private val appBarLayout: AppBarLayout
        get() = appBarLayoutLazy.value

    private val hoodLazy = lazy { findViewById<View>(R.id.in_out_hood_container) }

    private val contentContainerLazy = lazy { findViewById<FrameLayout>(R.id.in_out_content_container) }

    private val contentContainer: FrameLayout
        get() = contentContainerLazy.value

    // Шторка для закрытия диалога
    private val hood: View?
        get() = hoodLazy.value

    // Возможность скролла шторки
    private var hoodScrollingEnabled: Boolean = false

    // Ветка последнего измерения: -1 - требуется принудительное измерение AppBar'а, 0, 1, 2 - результаты onMeasure
    private var measureState = -1

    fun isHoodScrollingEnabled(): Boolean = hoodScrollingEnabled

    /**
     * Resetting to -1 makes the next onMeasure restore the scroll flag and remeasure the app bar.
     */
    fun setHoodScrollingEnabled(enabled: Boolean) {
        if (enabled != hoodScrollingEnabled) {
            hoodScrollingEnabled = enabled
            // Следующее измерение пойдет в обычном режиме
            measureState = -1
            requestLayout()
        }
    }

    /**
     * Устанавливаем флаг скролла шторки, если требуется
     * @param measureAll флаг, о том, учитывать ли возможность скролла
     */
    private fun setHoodScrollFlags(measureAll: Boolean) {
        // Assumes the hood is a direct child of AppBarLayout; the flag is cleared unless both
        // conditions hold.
        hood?.run {
            (layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                if (measureAll && hoodScrollingEnabled) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL else 0
        }
    }

    /**
     * Принудительно релейаутим АппБар
     * @param widthMeasureSpec Ширина от родительского View
     * @param heightMeasureSpec Высота от родительского View
     */
    private fun measureAppBarLayout(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // forceLayout keeps measure from reusing a cached result for the same specs after the
        // scroll flags change.
        appBarLayout.forceLayout()
        appBarLayout.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 1. Вышли из инициализировнного состояния и следовательно нужно вызвать AppBarLayout.measure
        // 2. Поменялся hoodScrollingEnabled и следовательно нужно вызвать AppBarLayout.measure
        if (measureState != 0) {
            // Форсируем AppBarLayout на случай первого измерения или режим скролла шторки
            setHoodScrollFlags(true)
            // Skipped only in state 0; states 1 and 2 left the hood without its scroll flag, so it
            // is restored here.
            measureAppBarLayout(widthMeasureSpec, heightMeasureSpec)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val newParentHeight = MeasureSpec.getSize(heightMeasureSpec)

        val oldChildHeight = contentContainer.measuredHeight
        val newOtherHeight = appBarLayout.measuredHeight
        val maxScrollRange = appBarLayout.totalScrollRange

        // Height left with the app bar collapsed to its fixed part, e.g. parent 1000, app bar 300,
        // scroll range 100 gives 800.
        val newChildHeight = newParentHeight - ( newOtherHeight - maxScrollRange)
        // Измерение дальнейшего для этого состояние бессмысленно
        // В целом этот кейс не ожидается, но на всякий случай оставим
        if (oldChildHeight == newChildHeight) {
            setMeasuredDimension(measuredWidth, newParentHeight)
            measureState = 0
            return
        }

        // Охватывает основную часть кейсов,
        // - когда для достижения фикс размера шторке нужноотключить её скролл,
        // - фиксированный размер родителя соотносим с оставшийся для контента (без учета бесконечного скролл тулбара)
        val deltaChildHeight = newChildHeight - oldChildHeight
        // The hood fits when the gap is under the scroll range, e.g. range 100 and delta 40 fits,
        // while 100 does not.
        val isHoodFits = deltaChildHeight in 0..(maxScrollRange - 1)

        if (isHoodFits) {
            setHoodScrollFlags(false)
            if (maxScrollRange > 0) measureAppBarLayout(widthMeasureSpec, heightMeasureSpec)
            // The content gets exactly the parent height minus the full app bar height.
            val contentMeasureSpec = MeasureSpec.makeMeasureSpec(newParentHeight - newOtherHeight, MeasureSpec.EXACTLY)
            contentContainer.measure(widthMeasureSpec, contentMeasureSpec)
            setMeasuredDimension(measuredWidth, newParentHeight)
            measureState = 1
            return
        }

        // When neither branch applies, super's measurement stands and measureState keeps its
        // previous value.
        val isContentFits = contentContainer.measuredHeight + (newOtherHeight - maxScrollRange) <= newParentHeight
        if (isContentFits) {
            // Не сетим единицу, чтобы замерить контент непосредственно
            setHoodScrollFlags(false)
            // То же самое, выше
            if (maxScrollRange > 0) measureAppBarLayout(widthMeasureSpec, heightMeasureSpec)
            // The layout shrinks to content plus the full app bar, e.g. 500 + 300 = 800.
            val resultHeight: Int = contentContainer.measuredHeight + newOtherHeight
            setMeasuredDimension(measuredWidth, resultHeight)
            measureState = 2
        }
    }
}
