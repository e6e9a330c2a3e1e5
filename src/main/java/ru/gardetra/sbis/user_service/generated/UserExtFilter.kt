package ru.gardetra.sbis.user_service.generated

/**
 * Фильтр учётных записей пользователя.
 *
 * @property type какие учётные записи выбрать
 * @property login логин; null - любой
 * @property userId числовой идентификатор пользователя сессии
 * @property withPhoto нужны ли фото
 */
data class UserExtFilter(
    val type: UserExtType,
    val login: String?,
    val userId: Int?,
    val withPhoto: Boolean
)
