/*
 * Describes one row of the font check list as a binding item whose fields hold resource ids, not
 * pixel sizes or color values. The item puts itself under the BR.SettingsFontCheckVM variable so
 * the row layout can read title, textSize and textColor.
 */
package ru.gardetra.sbis.application_tools.fontcheck.vm

import android.util.SparseArray
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import ru.gardetra.sbis.application_tools.BR
import ru.gardetra.sbis.application_tools.R
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Строка проверки шрифта: текст [title] размера [textSize] цвета [textColor].
 */
class SettingsFontCheckVM(
    val title: String,
    @DimenRes val textSize: Int,
    @ColorRes val textColor: Int
) : UniversalBindingItem(SettingsFontCheckVM::class.java.name) {

    /**
     * The row layout id doubles as the view type, so all items of this class share view holders.
     */
    override fun getViewType(): Int = R.layout.application_tools_settings_font_check_list_item

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>().apply {
        put(BR.SettingsFontCheckVM, this@SettingsFontCheckVM)
    }
}
