package ru.gardetra.sbis.login.change_password.presentation

/**
 * Параметры смены пароля.
 *
 * @property newPassword    новый пароль.
 * @property oldPassword    старый пароль, если известен.
 * @property userId         идентификатор пользователя, если известен.
 */
data class ChangePasswordParameters(
    val newPassword: String,
    val oldPassword: String?,
    val userId: Int?
)
