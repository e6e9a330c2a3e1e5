/*
 * Holds the display state of a certificate renewal button. createRenewalBtnVM builds it and
 * setRenewalVM applies it to a ButtonWithStateView. Equality covers the five display fields.
 */
package ru.gardetra.sbis.e_signatures.base

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.SbisMobileIcon

class RenewalBtnVM(
    val isPrimary: Boolean,
    val text: String,
    val icon: SbisMobileIcon.Icon?,
    @ColorInt
    val iconColor: Int?,
    val isClickable: Boolean,
    val onClick: () -> Unit
) {

    // onClick не участвует в сравнении и хэше
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclass instances never equal a RenewalBtnVM, because the runtime classes must match
        // exactly.
        if (javaClass != other?.javaClass) return false

        other as RenewalBtnVM

        if (isPrimary != other.isPrimary) return false
        if (text != other.text) return false
        if (icon != other.icon) return false
        if (iconColor != other.iconColor) return false
        return isClickable == other.isClickable
    }

    override fun hashCode(): Int {
        var result = isPrimary.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        // A null colour hashes as 0, like a colour value of 0, but equals still tells the two
        // apart.
        result = 31 * result + (iconColor ?: 0)
        result = 31 * result + isClickable.hashCode()
        return result
    }
}
