package ru.gardetra.sbis.login.recovery.domain.datastructures

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Пользователь, чей пароль восстанавливается: логин и имя для выбора.
 */
@Parcelize
data class UserInfo(val login: String, val name: String) : Parcelable
