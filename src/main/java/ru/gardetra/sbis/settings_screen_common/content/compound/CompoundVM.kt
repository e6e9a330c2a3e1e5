package ru.gardetra.sbis.settings_screen_common.content.compound

import androidx.annotation.ColorRes
import ru.gardetra.sbis.settings_screen_decl.view.TitleView
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Составной элемент настроек: иконка, заголовок, краткое описание и дополнительный текст.
 */
interface CompoundVM : ItemVM, TitleView {

    /** Показать дополнительный текст; пустой скрывает его. */
    fun showExtra(extra: String)

    /** Показать левую иконку (символ шрифта) цветом [iconColorRes]; пустая скрывает её. */
    fun showIcon(icon: String, @ColorRes iconColorRes: Int)
}
