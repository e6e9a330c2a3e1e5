package ru.gardetra.sbis.person_card.ui

/**
 * Request code for the clipboard-copy dialog; it must differ from other dialog codes on the
 * screen.
 */
const val DIALOG_CODE_CLIPBOARD_COPY: Int = 1
