/*
 * True while the password text is non-empty, computed on each read.
 */
package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields

import androidx.databinding.ObservableBoolean
import ru.gardetra.sbis.login.common.utils.ObservableString

/**
 * Passing password as a dependency forwards its change notifications here.
 */
class PasswordToogleEnableObservable (
    val password: ObservableString
) : ObservableBoolean(password) {

    override fun get(): Boolean = password.safeValue().isNotEmpty()
}
