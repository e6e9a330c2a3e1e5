package ru.gardetra.sbis.common_filters

import androidx.annotation.StringRes
import androidx.annotation.StyleRes

/**
 * Модель заголовка для окон фильтров
 */
data class FilterWindowHeaderItem(
    /**
     * Заголовок из ресурсов
     */
    @StringRes
    val titleRes: Int,
    /**
     * Заголовок строкой
     */
    val titleText: String?,
    /**
     * Текст на кнопке
     */
    @StringRes
    val buttonTextRes: Int,
    /**
     * Признак наличия кнопки
     */
    val hasButton: Boolean,
    /**
     * Действие по нажатию кнопки
     */
    val onButtonClick: (() -> Unit)?,
    /**
     * Признак активности кнопки
     */
    val isButtonEnabled: Boolean,
    /**
     * Иконка
     */
    @StringRes
    val iconButtonRes: Int,
    /**
     * Флаг видимости иконки
     */
    val hasIconButton: Boolean,
    /**
     * Действие по нажатию иконки
     */
    val onIconButtonClick: (() -> Unit)?,
    /**
     * Признак наличия кнопки "назад"
     */
    val hasBackArrow: Boolean,
    /**
     * Действие по нажатию на кнопку "назад"
     */
    val onBackClick: (() -> Unit)?
) {

    /**
     * порядковый номер выделенного фильтра для заголовка
     */
    val count: String = ""

    /**
     * Флаг возможности прокрутки заголовка
     */
    var isTitleScrollable = false

    /**
     * Идентификатор иконки.
     */
    var icon: String? = null

    /**
     * Стайл для иконки.
     */
    @StyleRes
    var iconStyle: Int? = null
}
