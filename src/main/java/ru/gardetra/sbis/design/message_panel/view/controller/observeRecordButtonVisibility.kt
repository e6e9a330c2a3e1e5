package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.message_panel.view.layout.RecordButton

/**
 * Observe [this] flow and change [recordButton] visibility.
 *
 * @param recordButton [RecordButton] to change visibility.
 */
internal suspend fun Flow<Boolean>.observeRecordButtonVisibility(recordButton: RecordButton) {
    // Suspends until the flow completes or is cancelled. GONE frees layout space, and repeated
    // values are reapplied without filtering.
    collect(object : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            recordButton.visibility = if (value) View.VISIBLE else View.GONE
        }
    })
}
