/*
 * Holds the settings for a filter window header: the title, the reset button, the icon button and
 * the back arrow, with a click handler for each. The companion factories each fix one preset, and
 * only the title and the button fields change between them. The binding adapter
 * setTitleResourceOrText reads titleText first and falls back to titleRes only when titleText is
 * null and titleRes is not NO_RES_ID. The properties in the class body are not constructor
 * parameters, so the data class leaves them out of equals, hashCode and copy. A copy gets their
 * initial values, not the ones set later.
 */
package ru.gardetra.sbis.tasks.shared.impl

import androidx.annotation.StringRes
import androidx.annotation.StyleRes

/**
 * Модель заголовка для окон фильтров
 */
internal data class FilterWindowHeaderItem(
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
     * Фабричные методы для создания модели заголовка
     */
    companion object {

        /**
         * Neutral header with the filter title and no actions. The reset text is filled in, but
         * the button is hidden and disabled, so buttonTextRes has no visible effect here.
         */
        fun createDefault(): FilterWindowHeaderItem {
            return FilterWindowHeaderItem(
                titleRes = R.string.tasks_shared_impl_filter,
                titleText = null,
                buttonTextRes = R.string.tasks_shared_impl_reset,
                hasButton = false,
                onButtonClick = null,
                isButtonEnabled = false,
                iconButtonRes = ru.gardetra.sbis.design.R.string.design_mobile_icon_add_folder,
                hasIconButton = false,
                onIconButtonClick = null,
                hasBackArrow = false,
                onBackClick = null
            )
        }

        /**
         * The caller decides only whether the reset button is shown. When it is shown it is always
         * enabled, and a click calls onResetButtonClick through onButtonClick.
         */
        fun createForFilters(hasButton: Boolean, onResetButtonClick: () -> Unit): FilterWindowHeaderItem {
            return FilterWindowHeaderItem(
                titleRes = R.string.tasks_shared_impl_filter,
                titleText = null,
                buttonTextRes = R.string.tasks_shared_impl_reset,
                hasButton = hasButton,
                onButtonClick = onResetButtonClick,
                isButtonEnabled = true,
                iconButtonRes = ru.gardetra.sbis.design.R.string.design_mobile_icon_add_folder,
                hasIconButton = false,
                onIconButtonClick = null,
                hasBackArrow = false,
                onBackClick = null
            )
        }

        /**
         * Uses the move-to-folder title from the common resources in place of the filter title.
         * Every button and callback is off, so the header shows only the title.
         */
        fun createForFolders(): FilterWindowHeaderItem {
            return FilterWindowHeaderItem(
                titleRes = ru.gardetra.sbis.common.R.string.common_dialogs_move_to_folder_contextual_menu_title,
                titleText = null,
                buttonTextRes = R.string.tasks_shared_impl_reset,
                hasButton = false,
                onButtonClick = null,
                isButtonEnabled = false,
                iconButtonRes = ru.gardetra.sbis.design.R.string.design_mobile_icon_add_folder,
                hasIconButton = false,
                onIconButtonClick = null,
                hasBackArrow = false,
                onBackClick = null
            )
        }

        /**
         * The caller also controls whether the reset button is enabled. This lets a
         * value-selection window show the button greyed out, for example before any value is
         * chosen.
         */
        fun createForValueSelection(
            title: String,
            hasButton: Boolean,
            buttonEnabled: Boolean,
            onResetButtonClick: () -> Unit): FilterWindowHeaderItem {
            // titleText is non-null here, so the adapter shows title and never reads titleRes.
            return FilterWindowHeaderItem(
                titleRes = R.string.tasks_shared_impl_filter,
                titleText = title,
                buttonTextRes = R.string.tasks_shared_impl_reset,
                hasButton = hasButton,
                onButtonClick = onResetButtonClick,
                isButtonEnabled = buttonEnabled,
                iconButtonRes = ru.gardetra.sbis.design.R.string.design_mobile_icon_add_folder,
                hasIconButton = false,
                onIconButtonClick = null,
                hasBackArrow = false,
                onBackClick = null
            )
        }
    }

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
