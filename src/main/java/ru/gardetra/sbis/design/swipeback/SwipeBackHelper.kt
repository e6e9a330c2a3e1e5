package ru.gardetra.sbis.design.swipeback

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat

/**
 * Строит для экрана контейнер закрытия свайпом: затемнение под экраном ([ivShadow]) и [swipeBackLayout],
 * в который кладётся вью экрана.
 */
class SwipeBackHelper(activity: Activity, listener: SwipeBackLayout.SwipeBackListener) {

    /** Затемнение под уезжающим экраном. */
    val ivShadow = ImageView(activity).apply {
        setBackgroundColor(ContextCompat.getColor(activity, R.color.swipe_back_dimm_background_color))
    }

    /** Контейнер, в который кладётся вью экрана. */
    val swipeBackLayout = SwipeBackLayout(activity).apply { swipeBackListener = listener }

    /** Корневой вью: затемнение и [swipeBackLayout] над ним. */
    val container = FrameLayout(activity).apply {
        addView(ivShadow, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(swipeBackLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
