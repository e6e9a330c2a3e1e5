package ru.gardetra.sbis.my_profile.viewmodel

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType

/**
 * Модель контактной информации в профиле пользователя "Мой профиль".
 *
 * @param detailInfo      информация о контакте.
 * @param isEditState     статус редактирования.
 * @param isErrorState    статус ошибки.
 * @param isSavingState   статус сохранения значения контактной информации.
 * @property currentEditableText текущий текст, который пользователь вводит при редактировании.
 */
data class MyProfileContact(
        val detailInfo: ProfileContact,
        val isEditState: ObservableBoolean = ObservableBoolean(false),
        val isErrorState: ObservableBoolean = ObservableBoolean(false),
        val isSavingState: ObservableBoolean = ObservableBoolean(false)) {

    /**
     * Declared in the body, so it is left out of equals, hashCode and toString. copy() resets it
     * from detailInfo.info instead of keeping the text being typed.
     */
    var currentEditableText: String = detailInfo.info.toString()

    /**
     * The result depends only on detailInfo, not on currentEditableText.
     */
    fun getFormattedContactInfo() = formatContactInfo(this.detailInfo)

    /**
     * PHONE and MOBILE_PHONE share the mobile phone hint. Any type not listed falls back to the
     * generic contact hint.
     */
    @StringRes
    fun getContactHintRes() = when (detailInfo.type) {
        ProfileContactType.PHONE,
        ProfileContactType.MOBILE_PHONE -> R.string.my_profile_contact_mobile_phone
        ProfileContactType.WORK_PHONE -> R.string.my_profile_contact_work_phone
        ProfileContactType.HOME_PHONE -> R.string.my_profile_contact_home_phone
        ProfileContactType.EMAIL -> R.string.my_profile_contact_email
        ProfileContactType.SKYPE -> R.string.my_profile_contact_skype
        ProfileContactType.ICQ -> R.string.my_profile_contact_icq
        ProfileContactType.TELEGRAM -> R.string.my_profile_contact_telegram
        else -> R.string.my_profile_contact
    }
}
