package ru.gardetra.sbis.design.swipeback

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * Фрагмент, экран которого может закрываться свайпом вправо.
 */
abstract class SwipeBackFragment : Fragment() {

    /** Контейнер свайпа экрана, null - если экран не в нём. */
    var swipeBackLayout: SwipeBackLayout? = null

    /** Закрывается ли экран свайпом вправо. */
    open fun swipeBackEnabled(): Boolean = false

    /**
     * Положить вью экрана [view] в контейнер свайпа, если экран закрывается свайпом; экран,
     * ушедший за край, закрывается как по кнопке "назад".
     *
     * @return корневой вью экрана.
     */
    /** Экран ушёл за край свайпом: закрыть его, как по кнопке "назад". */
    open fun onViewGoneBySwipe() {
        activity?.onBackPressed()
    }

    fun addToSwipeBackLayout(view: View): View {
        if (!swipeBackEnabled()) return view
        val helper = SwipeBackHelper(requireActivity(), object : SwipeBackLayout.SwipeBackListener {
            override fun onViewGoneBySwipe() = this@SwipeBackFragment.onViewGoneBySwipe()

            override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) = Unit
        })
        (view.parent as? ViewGroup)?.removeView(view)
        helper.swipeBackLayout.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        swipeBackLayout = helper.swipeBackLayout
        return helper.container
    }
}
