/*
 * Kinds of popup conflict buttons, one per slot in the buttons builder.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

enum class ConflictActionType {
    BTN_OK,
    BTN_CANCEL,
    BTN_STOP,
    BTN_CONTINUE
}
