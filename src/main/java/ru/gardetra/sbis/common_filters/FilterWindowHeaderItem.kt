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
    val titleRes: Int = 0,
    /**
     * Заголовок строкой
     */
    val titleText: String? = null,
    /**
     * Текст на кнопке
     */
    @StringRes
    val buttonTextRes: Int = 0,
    /**
     * Признак наличия кнопки
     */
    val hasButton: Boolean = false,
    /**
     * Действие по нажатию кнопки
     */
    val onButtonClick: (() -> Unit)? = null,
    /**
     * Признак активности кнопки
     */
    val isButtonEnabled: Boolean = false,
    /**
     * Иконка
     */
    @StringRes
    val iconButtonRes: Int = 0,
    /**
     * Флаг видимости иконки
     */
    val hasIconButton: Boolean = false,
    /**
     * Действие по нажатию иконки
     */
    val onIconButtonClick: (() -> Unit)? = null,
    /**
     * Признак наличия кнопки "назад"
     */
    val hasBackArrow: Boolean = false,
    /**
     * Действие по нажатию на кнопку "назад"
     */
    val onBackClick: (() -> Unit)? = null,
    /**
     * Заголовок фильтра строкой
     */
    val filterTitle: String? = null,
    /**
     * Признак видимости кнопки сброса
     */
    val resetBtnVisible: Boolean = false,
    /**
     * Действие по нажатию кнопки сброса
     */
    val onResetClickListener: (() -> Unit)? = null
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
