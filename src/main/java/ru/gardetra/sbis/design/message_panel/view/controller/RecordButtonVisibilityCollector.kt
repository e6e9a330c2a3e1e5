/*
 * Shows the record button for true values and hides it for false ones, as a collector that any
 * Boolean flow can feed.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.message_panel.view.layout.RecordButton

/**
 * Сollector отвечающий за смену видимости кнопки записи аудиосообщения
 */
internal class RecordButtonVisibilityCollector(private val button: RecordButton) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        button.visibility = if (value) View.VISIBLE else View.GONE
    }
}
