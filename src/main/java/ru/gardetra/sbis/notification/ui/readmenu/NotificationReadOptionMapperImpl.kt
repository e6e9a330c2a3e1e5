/*
 * Builds the bottom-sheet options of the notification read menu for ids 0, 1 and 2, each with a
 * name from resources and an icon glyph.
 */
package ru.gardetra.sbis.notification.ui.readmenu

import android.content.Context

import androidx.core.content.ContextCompat

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.notification.R

internal class NotificationReadOptionMapperImpl(
    private val context: Context
) : NotificationReadOptionMapper {

    /**
     * Each option's optionValue equals the id it was built from, so a chosen option maps back to
     * the same id; any other id throws IllegalArgumentException.
     */
    override fun mapOption(id: Int): BottomSheetOption {
        return when (id) {
            0 -> createReadAllOption()
            1 -> createReadCurrentPageAndBelowOption()
            2 -> createDeleteAllOption()
            else -> throw IllegalArgumentException("Unknown option id.")
        }
    }

    private fun createReadAllOption(): BottomSheetOption {
        return BottomSheetOption().apply {
            optionValue = 0
            // The icon is the font glyph character as a one-character string.
            icon = SbisMobileIcon.Icon.smi_read.character.toString()
            name = context.getString(R.string.notification_menu_item_read_all)
        }
    }

    private fun createReadCurrentPageAndBelowOption(): BottomSheetOption {
        return BottomSheetOption().apply {
            optionValue = 1
            icon = SbisMobileIcon.Icon.smi_read.character.toString()
            name = context.getString(R.string.notification_menu_item_read_current_page_and_below)
        }
    }

    private fun createDeleteAllOption(): BottomSheetOption {
        return BottomSheetOption().apply {
            optionValue = 2
            icon = SbisMobileIcon.Icon.smi_delete.character.toString()
            name = context.getString(R.string.notification_menu_item_delete_all)
            // Only the delete option sets an icon color, red; the two read options keep the
            // default.
            iconColor = ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.red_color_for_delete_icon)
        }
    }
}
