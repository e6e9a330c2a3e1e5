package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.message_panel.view.layout.RecordButton

/**
 * Collect [this] flow for visibility of [RecordButton].
 *
 * @param recordButton [RecordButton] to change visibility.
 */
internal suspend fun Flow<Boolean>.collectRecordButtonVisibility(recordButton: RecordButton) =
    collect(object : FlowCollector<Boolean> {
        // No deduplication here: every emission reapplies visibility. GONE, not INVISIBLE, so a
        // hidden button frees its layout space.
        override suspend fun emit(value: Boolean) {
            recordButton.visibility = if (value) View.VISIBLE else View.GONE
        }
    })
