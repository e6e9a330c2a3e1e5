/*
 * Row state for one login contact: constructor values are copied into observable fields for data
 * binding, and updateConfirmation keeps the confirm button and the confirmed icon visible opposite
 * to each other.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel

import androidx.databinding.ObservableBoolean
import java.util.UUID
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.login.common.utils.ObservableString

data class LoginSettingsContactItem(
    var isConfirmed: Boolean,
    var uuid: UUID,
    val type: LoginContactType,
    val contact: String
) {

    /**
     * Must be assigned before a binding invokes it, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var confirmAction: () -> Unit
    val contactData: ObservableString = ObservableString()
    val confirmButtonVisible: ObservableBoolean = ObservableBoolean()
    val confirmIconVisible: ObservableBoolean = ObservableBoolean()

    init {
        contactData.set(contact)

        confirmButtonVisible.set(!isConfirmed)
        confirmIconVisible.set(isConfirmed)
    }

    /**
     * For example, passing true hides the confirm button and shows the confirmed icon.
     */
    fun updateConfirmation(isConfirmed: Boolean) {
        this.isConfirmed = isConfirmed
        confirmButtonVisible.set(!this.isConfirmed)
        confirmIconVisible.set(this.isConfirmed)
    }
}
