package ru.gardetra.sbis.login.common.utils.validators

import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.FragmentScope

/**
 * Объект для валидации паролей.
 */
@FragmentScope
class PasswordValidator @Inject constructor(private val resource: ResourceProvider) {

    /**
     * Проверить пофходят ли пароли.
     *
     * @param newPassword    новый пароль.
     * @param repeatPassword повторенный, нужно проверить его наличие и соотвесвие с новым паролем.
     */
    fun validate(newPassword: String?, repeatPassword: String?) =
        when {
            // An empty string means "no error". While the new password is null or empty, nothing
            // is reported, whatever the repeat holds.
            newPassword.isNullOrEmpty() -> ""
            newPassword == repeatPassword -> ""
            // This is reached only when the passwords differ, so an empty repeat gets the
            // empty-field message rather than the mismatch one.
            repeatPassword.isNullOrEmpty() -> resource.getString(R.string.auth_common_empty_field_error)
            else -> resource.getString(R.string.auth_common_passwords_are_not_equals)
        }
}
