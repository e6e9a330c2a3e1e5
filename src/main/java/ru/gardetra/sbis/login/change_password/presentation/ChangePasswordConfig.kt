/*
 * Passes change-password screen settings between Android components by writing its three fields
 * into a Parcel and reading them back in the same order through the CREATOR companion.
 */
package ru.gardetra.sbis.login.change_password.presentation

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import ru.gardetra.sbis.login.common.utils.extentions.safe

/**
 * Конфигурация экрана смены пароля.
 *
 * @property showOkButton   показывать ли кнопку подтверждения.
 * @property actionType     тип действия экрана.
 * @property toolbarText    строковый ресурс заголовка тулбара.
 */
data class ChangePasswordConfig(
    val showOkButton: Boolean,
    val actionType: ActionType,
    @StringRes val toolbarText: Int
) : Parcelable {

    /**
     * Reads the byte, string and int in the order writeToParcel writes them; valueOf throws if the
     * restored name matches no ActionType constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() > 0,
        ActionType.valueOf(parcel.readString().safe()),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the Boolean as 1 or 0; the parcel constructor treats any byte above zero as true.
        parcel.writeByte(if (showOkButton) 1 else 0)
        // Stores the enum by constant name, so reading depends on names rather than ordinals.
        parcel.writeString(actionType.name)
        parcel.writeInt(toolbarText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChangePasswordConfig> {

        override fun createFromParcel(parcel: Parcel): ChangePasswordConfig = ChangePasswordConfig(parcel)

        override fun newArray(size: Int): Array<ChangePasswordConfig?> = arrayOfNulls(size)
    }
}
