/*
 * Extensions on ProfileContactType that give each contact type its icon string resource and tell
 * whether it counts as a phone. The icon is consumed by the contactIconType binding adapter.
 */
package ru.gardetra.sbis.employee_common.utils

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType

val ProfileContactType.iconRes: Int?
    @StringRes get() {
        // The when has no else branch, so a new enum constant will not compile until it gets an
        // icon here. OTHER returns null, which hides the icon view.
        return when (this) {
            ProfileContactType.PHONE -> R.string.design_mobile_icon_mobile_phone_filled
            ProfileContactType.WORK_PHONE -> R.string.design_mobile_icon_call_filled
            ProfileContactType.EMAIL -> R.string.design_mobile_icon_mail_filled
            ProfileContactType.MOBILE_PHONE -> R.string.design_mobile_icon_mobile_phone_filled
            ProfileContactType.SKYPE -> R.string.design_mobile_icon_skype
            ProfileContactType.HOME_PHONE -> R.string.design_mobile_icon_home_filled
            ProfileContactType.ICQ -> R.string.design_mobile_icon_icq
            ProfileContactType.TELEGRAM -> R.string.design_mobile_icon_telegram
            ProfileContactType.INTERNAL_WORK_PHONE -> R.string.design_mobile_icon_call_filled
            ProfileContactType.OTHER -> null
        }
    }

/**
 * True for four types. INTERNAL_WORK_PHONE gives false, and so does every type that is not listed.
 */
fun ProfileContactType.isPhoneType(): Boolean {
    return when (this) {
        ProfileContactType.MOBILE_PHONE,
        ProfileContactType.HOME_PHONE,
        ProfileContactType.WORK_PHONE,
        ProfileContactType.PHONE -> true
        else -> false
    }
}
