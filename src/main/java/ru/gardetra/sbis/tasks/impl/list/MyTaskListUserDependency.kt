package ru.gardetra.sbis.tasks.impl.list

import java.util.UUID

/**
 * Зависимость для второго-третьего списков задач - "Мои задачи".
 *
 * @property ownerFaceUuid uuid лица текущего пользователя.
 * @property clientId client_id текущего ресурса.
 * @property userId user id текущего пользователя.
 * @property hasSidePanel признак того, имеется ли рядом панель быстрых действий.
 * @property fromMeText текст для левого блока в шапке аккордеона (список "От меня").
 * @property onMeText текст для правого блока в шапке аккордеона (список "На мне").
 */
internal class MyTaskListUserDependency(
    override val ownerFaceUuid: UUID,
    val clientId: Long?,
    val userId: Long?,
    override val hasSidePanel: Boolean,
    val fromMeText: String,
    val onMeText: String
) : TaskListUserDependency()
