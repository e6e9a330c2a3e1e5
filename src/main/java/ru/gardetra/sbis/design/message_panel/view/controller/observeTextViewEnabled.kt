package ru.gardetra.sbis.design.message_panel.view.controller

import android.widget.TextView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observe [this] enabled flow and change [textView] enabled state.
 *
 * @param textView [TextView] to change enabled state.
 */
internal suspend fun Flow<Boolean>.observeTextViewEnabled(textView: TextView) {
    // Repeated equal values are dropped, so isEnabled is set only on change. Suspends until the
    // flow ends.
    distinctUntilChanged().collect(object : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            textView.isEnabled = value
        }
    })
}
