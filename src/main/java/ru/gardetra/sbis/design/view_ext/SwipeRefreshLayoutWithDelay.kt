package ru.gardetra.sbis.design.view_ext

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * [SwipeRefreshLayout], индикатор которого код может включить и выключить сам, минуя жест;
 * включённый кодом индикатор показывается через задержку [setDelay] (короткое обновление его не мигает).
 */
class SwipeRefreshLayoutWithDelay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    /** Индикатор обновления, заданный кодом. */
    var isForceRefreshing: Boolean
        get() = isRefreshing
        set(value) {
            isRefreshing = value
        }

    private var delayMs = 0L
    private val showIndicator = Runnable { super.setRefreshing(true) }

    /** Задержка показа индикатора, мс. */
    fun setDelay(delay: Int) {
        delayMs = delay.toLong()
    }

    override fun setRefreshing(refreshing: Boolean) {
        removeCallbacks(showIndicator)
        if (refreshing && delayMs > 0 && !isRefreshing) {
            postDelayed(showIndicator, delayMs)
        } else {
            super.setRefreshing(refreshing)
        }
    }
}
