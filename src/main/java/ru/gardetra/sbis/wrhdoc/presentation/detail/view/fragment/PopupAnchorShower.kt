/*
 * Shows the document number popup anchored to whichever text view it is invoked with, always
 * right-aligned to that anchor.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment

import android.widget.TextView

import ru.gardetra.sbis.wrhdoc.presentation.detail.view.DocumentNumberPopup

internal class PopupAnchorShower(
    private val popup: DocumentNumberPopup
) : (TextView) -> Unit {

    override fun invoke(anchor: TextView) {
        popup.show(anchor, DocumentNumberPopup.Align.RIGHT)
    }
}
