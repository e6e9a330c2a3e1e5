/*
 * Outcome of checking a password confirmation; each failure links a string resource, while OK
 * carries null.
 */
package ru.gardetra.sbis.login.common.domain.datastructures.password

import androidx.annotation.StringRes
import ru.gardetra.sbis.login.common.R

enum class PasswordConfirmationResult(@StringRes val message: Int?) {
    EMPTY(R.string.auth_common_empty_field_error), NOT_MATCHED(R.string.auth_common_passwords_are_not_equals), OK(null);
}
