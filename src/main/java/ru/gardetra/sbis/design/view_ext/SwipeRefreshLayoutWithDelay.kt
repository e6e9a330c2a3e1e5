package ru.gardetra.sbis.design.view_ext

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * [SwipeRefreshLayout], индикатор которого код может включить и выключить сам, минуя жест.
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
}
