package ru.gardetra.sbis.user_service.generated

import java.util.UUID

/**
 * Пользователь сервиса пользователей.
 *
 * @property uuid идентификатор пользователя
 * @property userId числовой идентификатор пользователя
 * @property clientId идентификатор клиента (аккаунта)
 * @property login логин
 * @property personId идентификатор персоны пользователя
 */
data class User(
    val uuid: UUID,
    val userId: Int,
    val clientId: Int,
    val login: String,
    val personId: String?
)
