package ru.gardetra.sbis.recipient_selection.profile.data.group_profiles

/**
 * Модель ответа от сервера на запрос участников группы
 *
 * @property status статус запроса
 * @property errorGroup конкретный список, с которым не получилось загрузить участников. Если все списки удалось
 * загрузить - null
 */
internal class GroupProfilesResult(
    val status: RequestStatus,
    val errorGroup: GroupItem? = null
)
