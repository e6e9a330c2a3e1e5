package ru.gardetra.sbis.attachments.viewer.presentation

import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.view_ext.UiUtils

/**
 * Moves stub content below the toolbar and status bar; other paddings stay unchanged.
 */
internal fun StubView.applyTopBarsPadding() {
    val totalTopInsets = UiUtils.getToolBarHeight(context) + StatusBarHelper.getStatusBarHeight(context)

    setPadding(
        paddingLeft,
        totalTopInsets,
        paddingRight,
        paddingBottom
    )
}
