package ru.gardetra.sbis.auth_request_code.host.presentation

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import ru.gardetra.sbis.android_ext_decl.ParcelExt
import ru.gardetra.sbis.login.common.utils.extentions.safe
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

/**
 *  Конфиг для экранов показа "Ведите код" с различными параметрами.
 *
 * @property title заголовок, например "Вы восстанавливаете пароль?"
 * @property topLabel верхний заголовок, например: "Мы выслали код для сброса в Вашу единственную\nSMS."
 * @property recipientHint подсказка введите получаетеля, "Номер телефона" или "E-mail"
 * @property checkCodeInfo подсказка рядом с реципиентом, "Выслать SMS с кодом", "Выслать письмо с кодом"
 * @property recipient Введенный разлогиненным пользователем идентификатор ПИНа(телефон/имейл).
 */
data class RequestCodeConfig(
        @StringRes val title: Int,
        @StringRes val topLabel: Int,
        @StringRes val recipientHint: Int,
        @StringRes val checkCodeInfo: Int,
        val checkCodeByPhone: Boolean,
        val recipient: String,
        val screen: Screen,
        val socialList: List<SocialProvider> = emptyList(),
        val isRestored: Boolean = false
) : Parcelable {

    /**
     * Конфиг по подписям экрана: [subTitle] - верхний заголовок, [hint] - подсказка получателя,
     * [inputCodePrompt] - подсказка рядом с получателем, [dropCodeButtonEnabled] - код по звонку на
     * телефон, [source] - получатель, [usableSocials] - доступные соцсети.
     */
    constructor(
        @StringRes title: Int,
        @StringRes subTitle: Int,
        @StringRes hint: Int,
        @StringRes inputCodePrompt: Int,
        dropCodeButtonEnabled: Boolean,
        source: String,
        screen: Screen,
        usableSocials: List<SocialProvider> = emptyList()
    ) : this(title, subTitle, hint, inputCodePrompt, dropCodeButtonEnabled, source, screen, usableSocials, false)

    // Признак isRestored не сохраняется в Parcel и при восстановлении всегда false
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            ParcelExt.extReadBoolean(parcel),
            parcel.readString().safe(),
            Screen.valueOf(parcel.readString().safe()),
            parcel.readSocialList()
    )

    /**
     * Write order must mirror the read order in the Parcel constructor. A new field needs both
     * sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(topLabel)
        parcel.writeInt(recipientHint)
        parcel.writeInt(checkCodeInfo)
        ParcelExt.extWriteBoolean(parcel, checkCodeByPhone)
        parcel.writeString(recipient)
        // Stored by name, so Screen.valueOf throws on restore if the constant was renamed or
        // removed.
        parcel.writeString(screen.name)
        // Providers go in as enum ordinals.
        parcel.writeSocialList(socialList)
    }

    /**
     * No file descriptors or other special objects are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds the static CREATOR field it requires.
     */
    companion object CREATOR : Parcelable.Creator<RequestCodeConfig> {
        override fun createFromParcel(parcel: Parcel): RequestCodeConfig = RequestCodeConfig(parcel)

        override fun newArray(size: Int): Array<RequestCodeConfig?> = arrayOfNulls(size)
    }
}
