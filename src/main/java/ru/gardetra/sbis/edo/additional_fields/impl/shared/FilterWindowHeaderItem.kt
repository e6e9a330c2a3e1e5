/*
 * Describes the header of a filter window as data: a title from a string resource or literal text,
 * an optional text button, an optional icon button and an optional back arrow, each with a
 * nullable click callback. The companion factories build preset variants. All of them use the
 * reset button text and the add-folder icon string, and all hide the icon button and back arrow.
 * The titleResOrText binding adapter chooses which title to show and prefers titleText. Properties
 * declared in the body are not part of equals, hashCode or copy.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.shared

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.edo.additional_fields.R

/**
 * Элемент заголовка окна фильтров.
 */
data class FilterWindowHeaderItem(
        @StringRes val titleRes: Int,
        val titleText: String?,
        @StringRes val buttonTextRes: Int,
        val hasButton: Boolean,
        val onButtonClick: (() -> Unit)?,
        val isButtonEnabled: Boolean,
        @StringRes val iconButtonRes: Int,
        val hasIconButton: Boolean,
        val onIconButtonClick: (() -> Unit)?,
        val hasBackArrow: Boolean,
        val onBackClick: (() -> Unit)?
) {
    val count: String = ""
    /**
     * This must be set after construction, and copy() resets it to false.
     */
    var isTitleScrollable = false

    /**
     * Style resource of the icon.
     */
    @StyleRes
    var iconStyle: Int? = null

    /**
     * Icon for this item.
     */
    var icon: String? = null

    companion object {
        /**
         * Filter title with the reset button hidden and disabled, and no callbacks.
         */
        fun createDefault() = FilterWindowHeaderItem(
            titleRes = R.string.edoaddfields_shared_filter,
            titleText = null,
            buttonTextRes = R.string.edoaddfields_shared_reset,
            hasButton = false,
            onButtonClick = null,
            isButtonEnabled = false,
            iconButtonRes = ru.gardetra.sbis.design.R.string.design_mobile_icon_add_folder,
            hasIconButton = false,
            onIconButtonClick = null,
            hasBackArrow = false,
            onBackClick = null
        )

        /**
         * The reset button is always enabled here; hasButton only controls whether it is visible.
         */
        fun createForFilters(
            hasButton: Boolean,
            onResetButtonClick: () -> Unit
        ) = FilterWindowHeaderItem(
            titleRes = R.string.edoaddfields_shared_filter,
            titleText = null,
            buttonTextRes = R.string.edoaddfields_shared_reset,
            hasButton = hasButton,
            onButtonClick = onResetButtonClick,
            isButtonEnabled = true,
            iconButtonRes = ru.gardetra.sbis.design.R.string.design_mobile_icon_add_folder,
            hasIconButton = false,
            onIconButtonClick = null,
            hasBackArrow = false,
            onBackClick = null
        )

        /**
         * This is the only factory whose title comes from the common move-to-folder string instead
         * of the filter one.
         */
        fun createForFolders() = FilterWindowHeaderItem(
            titleRes = ru.gardetra.sbis.common.R.string.common_dialogs_move_to_folder_contextual_menu_title,
            titleText = null,
            buttonTextRes = R.string.edoaddfields_shared_reset,
            hasButton = false,
            onButtonClick = null,
            isButtonEnabled = false,
            iconButtonRes = ru.gardetra.sbis.design.R.string.design_mobile_icon_add_folder,
            hasIconButton = false,
            onIconButtonClick = null,
            hasBackArrow = false,
            onBackClick = null
        )

        /**
         * A non-null titleText makes the adapter show title, so titleRes never applies here. The
         * reset button's visibility and enablement are set separately.
         */
        fun createForValueSelection(
            title: String,
            hasButton: Boolean,
            buttonEnabled: Boolean,
            onResetButtonClick: () -> Unit
        ) = FilterWindowHeaderItem(
            titleRes = R.string.edoaddfields_shared_filter,
            titleText = title,
            buttonTextRes = R.string.edoaddfields_shared_reset,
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
