package ru.gardetra.sbis.base_components

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.design.swipeback.SwipeBackHelper
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout

/**
 * Базовая активность приложения. "Назад" сначала отдаётся верхнему фрагменту [FragmentBackPress].
 * Если [swipeBackEnabled], разметка экрана кладётся в [swipeBackLayout] и экран закрывается свайпом вправо.
 */
abstract class BaseActivity : AppCompatActivity() {

    private val swipeBackHelper: SwipeBackHelper by lazy {
        SwipeBackHelper(this, object : SwipeBackLayout.SwipeBackListener {
            override fun onViewGoneBySwipe() = finish()

            override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) {
                swipeBackHelper.ivShadow.alpha = 1 - fractionScreen
                if (swipeBackLayout.dragDirectMode == SwipeBackLayout.DragDirectMode.VERTICAL) {
                    this@BaseActivity.onViewPositionChanged(0f, fractionScreen)
                } else {
                    this@BaseActivity.onViewPositionChanged(fractionScreen, 0f)
                }
            }
        })
    }

    /** Контейнер свайпа экрана: разметка экрана - его первый дочерний вью. */
    val swipeBackLayout: SwipeBackLayout
        get() = swipeBackHelper.swipeBackLayout

    /** Закрывается ли экран свайпом вправо. */
    open fun swipeBackEnabled(): Boolean = false

    /** Экран сдвинут свайпом на долю ширины [xFraction] или высоты [yFraction]. */
    open fun onViewPositionChanged(xFraction: Float, yFraction: Float) = Unit

    /** Направление свайпа экрана. */
    fun setDragDirectMode(mode: SwipeBackLayout.DragDirectMode) {
        swipeBackLayout.dragEdge = SwipeBackLayout.DragEdge.LEFT
        swipeBackLayout.dragDirectMode = mode
    }

    /** Край свайпа экрана; [SwipeBackLayout.DragEdge.NONE] - свайп выключен. */
    fun setDragEdge(edge: SwipeBackLayout.DragEdge) {
        swipeBackLayout.dragEdge = edge
    }

    /** Свайп экрана только одним пальцем. */
    fun setSwipeOnlyOnePointerEnabled(enabled: Boolean) {
        swipeBackLayout.swipeOnlyOnePointer = enabled
    }

    override fun setContentView(layoutResID: Int) {
        setContentView(layoutInflater.inflate(layoutResID, null))
    }

    override fun setContentView(view: View) {
        setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        if (swipeBackEnabled()) {
            swipeBackLayout.removeAllViews()
            swipeBackLayout.addView(view, params)
            super.setContentView(swipeBackHelper.container)
        } else {
            super.setContentView(view, params)
        }
    }

    override fun onBackPressed() {
        val top = supportFragmentManager.fragments.lastOrNull { it.isVisible }
        if ((top as? FragmentBackPress)?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
