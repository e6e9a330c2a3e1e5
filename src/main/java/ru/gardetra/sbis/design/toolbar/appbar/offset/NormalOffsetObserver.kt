package ru.gardetra.sbis.design.toolbar.appbar.offset

import com.google.android.material.appbar.AppBarLayout

/**
 * Наблюдатель сворачивания шапки, получающий смещение нормированным: 1 - шапка раскрыта,
 * 0 - свёрнута (или не сворачивается).
 */
abstract class NormalOffsetObserver : AppBarLayout.OnOffsetChangedListener {

    /** Доля раскрытия шапки [offset] от 0 до 1. */
    abstract fun onOffsetChanged(offset: Float)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        onOffsetChanged(if (range > 0) 1f + verticalOffset.toFloat() / range else 0f)
    }
}
