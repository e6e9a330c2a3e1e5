package ru.gardetra.sbis.tasks.impl.list

import java.util.UUID

/**
 * Зависимость между JsonRpcControllerTasks или DependencyProvider, независящие от аккаунта пользователя,
 * использование одной сущности вместо двух.
 */
sealed class TaskListUserDependency {
    /**
     * uuid участника, чьи задачи нужно показывать.
     */
    abstract val ownerFaceUuid: UUID

    /**
     * Признак двухколоночного режима отображения.
     */
    abstract val hasSidePanel: Boolean
}
