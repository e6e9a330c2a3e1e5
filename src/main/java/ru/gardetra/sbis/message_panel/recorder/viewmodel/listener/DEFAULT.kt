/*
 * Hint listener that ignores every show or hide notification it receives.
 */
package ru.gardetra.sbis.message_panel.recorder.viewmodel.listener

import ru.gardetra.sbis.recorder.decl.RecordViewHintListener

/**
 * Реализация слушателя по умолчанию.
 */
object DEFAULT : RecordViewHintListener {

    override fun onShowHint(isShown: Boolean) {
        // empty
    }
}
