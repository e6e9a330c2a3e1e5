package ru.gardetra.sbis.verification_decl.auth.auth_shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Аккаунт, авторизованный в другом приложении на устройстве.
 *
 * @property login логин
 * @property name отображаемое имя
 * @property photoUrl адрес фото
 */
@Parcelize
data class SharedUser(
    val login: String,
    val name: String? = null,
    val photoUrl: String? = null
) : Parcelable
