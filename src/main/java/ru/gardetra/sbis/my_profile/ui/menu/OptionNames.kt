/*
 * Maps each profile menu option to its string resource; CANCEL's label comes from the design
 * module's resources.
 */
package ru.gardetra.sbis.my_profile.ui.menu

import androidx.annotation.StringRes
import ru.gardetra.sbis.my_profile.R

internal enum class OptionNames(@StringRes val resource: Int) {
    CHANGE_IMAGE(R.string.my_profile_option_change_photo),
    COPY_LINK(R.string.my_profile_option_copy_link),
    CANCEL(ru.gardetra.sbis.design.R.string.design_cancel_item_label);
}
