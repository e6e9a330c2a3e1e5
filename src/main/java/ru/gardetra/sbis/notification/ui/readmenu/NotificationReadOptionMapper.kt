/*
 * Maps a numeric read-menu option id to the bottom-sheet option it shows.
 */
package ru.gardetra.sbis.notification.ui.readmenu

import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption

internal interface NotificationReadOptionMapper {
    fun mapOption(id: Int): BottomSheetOption
}
