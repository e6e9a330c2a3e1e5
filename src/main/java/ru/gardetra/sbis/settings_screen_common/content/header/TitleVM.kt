/*
 * Read-only view of a title: its text, visibility and colour resource as LiveData, next to the
 * methods of TitleView.
 */
package ru.gardetra.sbis.settings_screen_common.content.header

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.settings_screen_common.content.TextData
import ru.gardetra.sbis.settings_screen_decl.view.TitleView

/**
 * Данные заголовка для разметки.
 */
interface TitleVM : TitleView {
    val title: LiveData<TextData>
    val titleVisibility: LiveData<Int>
    val titleColorRes: LiveData<Int>
}
