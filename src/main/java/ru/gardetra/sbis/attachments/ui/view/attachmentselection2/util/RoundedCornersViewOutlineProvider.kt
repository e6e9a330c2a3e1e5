/*
 * Gives a view a rounded rectangle outline over its whole bounds with a fixed corner radius.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.Px

/**
 * Контур вью со скруглёнными углами радиуса [cornerRadius].
 */
internal class RoundedCornersViewOutlineProvider(@Px private val cornerRadius: Float) : ViewOutlineProvider() {

    /**
     * Reads the view's current width and height on each call, so the outline follows size changes.
     */
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
    }
}
