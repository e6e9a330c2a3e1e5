package ru.gardetra.sbis.list.base.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Обновление списка жестом сверху вниз.
 */
class SbisSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    /** Действие [action] по жесту обновления. */
    fun onRefresh(action: () -> Unit) = setOnRefreshListener { action() }
}
