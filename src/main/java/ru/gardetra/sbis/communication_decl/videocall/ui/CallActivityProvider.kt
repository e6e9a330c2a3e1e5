package ru.gardetra.sbis.communication_decl.videocall.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экран видеозвонка. */
interface CallActivityProvider : Feature {

    /**
     * Позвонить собеседнику [personId] по сети ([preferSip]) или на телефон [phoneNumber];
     * [isContractor] - собеседник из карточки контрагента, [personName] и [photoUrl] - его имя и фото.
     */
    fun performSipOrPhoneCall(
        context: Context,
        fragmentManager: FragmentManager,
        personId: String?,
        preferSip: Boolean,
        phoneNumber: String?,
        isContractor: Boolean,
        personName: String? = null,
        photoUrl: String? = null
    )

    /** Позвонить сотруднику [personUuid]: видеозвонок ([isVideoCall]) или звонок по одному из номеров [phoneNumbers]. */
    fun performOutgoingCall(personUuid: String, isVideoCall: Boolean, phoneNumbers: List<String>)
}
