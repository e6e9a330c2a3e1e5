package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils

import androidx.annotation.StringRes
import ru.gardetra.sbis.auth_settings.R

/**
 * Способ входа текущего пользователя.
 *
 * @property typeRes название способа
 */
enum class LoginType(@StringRes val typeRes: Int) {
    /** Вход с подтверждением по СМС. */
    SMS_AUTH(R.string.auth_settings_with_verification),

    /** Подтверждение по СМС, которое включил аккаунт (клиент). */
    FORCED_SMS_AUTH(R.string.auth_settings_with_verification),

    /** Вход без подтверждения. */
    NONE(R.string.auth_settings_without_verification)
}
