package ru.gardetra.sbis.common.media_selection_pane

import androidx.annotation.ColorRes
import kotlin.jvm.JvmField
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption

/**
 * Пункт выбора опции.
 *
 * @property option Опция.
 * @property name Название.
 * @property iconText иконка из шрифта.
 * @property iconColor Цвет иконки.
 * @property hasDivider Показывать линию, отделяющую элемент.
 * @property isActivated Активирован (выбран).
 */
data class OptionItem(
    @JvmField val option: MediaOption,
    @JvmField val name: String,
    @JvmField val iconText: String,
    @JvmField @ColorRes val iconColor: Int = 0,
    val hasDivider: Boolean = true,
    val isActivated: Boolean = false
) : MediaPaneItem() {

    /**
     * Returns only the name, so option, icon, colour and flags are left out of the text that the
     * data class would otherwise generate.
     */
    override fun toString(): String = name
}
