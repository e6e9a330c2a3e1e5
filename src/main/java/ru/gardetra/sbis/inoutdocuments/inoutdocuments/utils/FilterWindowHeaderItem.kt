package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R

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
     * Признак показа кнопки сброса
     */
    val showReset: Boolean,
    /**
     * Признак показа кнопки "назад"
     */
    val showBack: Boolean,
    /**
     * Действие по нажатию на кнопку "назад"
     */
    val updateActionCallback: (() -> Unit)?,
    /**
     * Действие по нажатию кнопки сброса
     */
    val onButtonClick: (() -> Unit)?
) {

    /**
     * Фабричные методы для создания модели заголовка
     */
    companion object {

        /** Заголовок «Фильтр» без кнопок. */
        fun createDefault(): FilterWindowHeaderItem = createForFilters(false, null)

        /** Заголовок «Фильтр» с кнопкой сброса, если [hasButton]. */
        fun createForFilters(hasButton: Boolean, onResetButtonClick: (() -> Unit)?): FilterWindowHeaderItem =
            FilterWindowHeaderItem(
                titleRes = R.string.in_out_filter,
                titleText = null,
                showReset = hasButton,
                showBack = false,
                updateActionCallback = null,
                onButtonClick = onResetButtonClick
            )
    }

    /** Текст на кнопке */
    @StringRes
    val buttonTextRes: Int = R.string.in_out_reset

    /** Признак наличия кнопки */
    val hasButton: Boolean get() = showReset

    /** Признак активности кнопки */
    val isButtonEnabled: Boolean get() = showReset

    /** Признак наличия кнопки "назад" */
    val hasBackArrow: Boolean get() = showBack

    /** Действие по нажатию на кнопку "назад" */
    val onBackClick: (() -> Unit)? get() = updateActionCallback

    /** Иконка кнопки: в окнах фильтров реестров её нет */
    @StringRes
    val iconButtonRes: Int = 0

    /** Флаг видимости иконки */
    val hasIconButton: Boolean = false

    /** Действие по нажатию иконки */
    val onIconButtonClick: (() -> Unit)? = null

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
