/*
 * Maps each password strength grade to the label style, text and colour resources used to show it,
 * plus an integer count. Each constant overrides all four abstract properties, so any new constant
 * must supply every one of them. Counts rise 0, 2, 4 and 6 from EMPTY to HIGH, and HIDDEN reuses
 * the low-security style and error colour with a count of 0.
 */
package ru.gardetra.sbis.login.common.domain.datastructures.password

import ru.gardetra.sbis.design.R

enum class PasswordSecureLevel {
    EMPTY {
        override val securityStyleId: Int = ru.gardetra.sbis.login.common.R.style.AuthCommonLowSecurityLabelAppearance
        override val securityTextResId: Int = ru.gardetra.sbis.login.common.R.string.auth_common_empty_field_error
        // Colours come from the imported design module R, while styles and strings use the fully
        // qualified login common R.
        override val securityColorRes: Int = R.color.text_color_error
        override val securityCount: Int = 0
    },
    LOW {
        override val securityStyleId: Int = ru.gardetra.sbis.login.common.R.style.AuthCommonLowSecurityLabelAppearance
        override val securityTextResId: Int = ru.gardetra.sbis.login.common.R.string.auth_common_low_password_security
        override val securityColorRes: Int = R.color.text_color_error
        override val securityCount: Int = 2
    },
    AVERAGE {
        override val securityStyleId: Int = ru.gardetra.sbis.login.common.R.style.AuthCommonMediumSecurityLabelAppearance
        override val securityTextResId: Int = ru.gardetra.sbis.login.common.R.string.auth_common_medium_password_security
        override val securityColorRes: Int = R.color.text_color_attention
        override val securityCount: Int = 4
    },
    HIGH {
        override val securityStyleId: Int = ru.gardetra.sbis.login.common.R.style.AuthCommonHighSecurityLabelAppearance
        override val securityTextResId: Int = ru.gardetra.sbis.login.common.R.string.auth_common_high_password_security
        override val securityColorRes: Int = R.color.text_color_success
        override val securityCount: Int = 6
    },
    /**
     * HIDDEN differs from EMPTY only in its text resource; both report a count of 0.
     */
    HIDDEN {
        override val securityStyleId: Int = ru.gardetra.sbis.login.common.R.style.AuthCommonLowSecurityLabelAppearance
        override val securityTextResId: Int = ru.gardetra.sbis.login.common.R.string.auth_common_empty_string
        override val securityColorRes: Int = R.color.text_color_error
        override val securityCount: Int = 0
    };

    abstract val securityStyleId: Int
    abstract val securityTextResId: Int
    abstract val securityColorRes: Int
    abstract val securityCount: Int

    /**
     * Only AVERAGE and HIGH pass; EMPTY, LOW and HIDDEN all count as invalid.
     */
    fun isValidStatus() = this == AVERAGE || this == HIGH
}
