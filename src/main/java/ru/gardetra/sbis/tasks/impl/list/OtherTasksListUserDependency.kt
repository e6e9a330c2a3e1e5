package ru.gardetra.sbis.tasks.impl.list

import androidx.annotation.Px
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper

/**
 * Зависимость для четвёртого списка задач - "Задачи сотрудника".
 *
 * @property personControllerWrapper провайдер для получения photoManager.
 * @property ownerFaceUuid uuid лица выбранного пользователя.
 * @property subtitle подтитл активити.
 * @property photoSize размер аватарки.
 */
internal class OtherTasksListUserDependency(
    override val ownerFaceUuid: UUID,
    val personControllerWrapper: DependencyProvider<PersonControllerWrapper>,
    val subtitle: String,
    @Px val photoSize: Int
) : TaskListUserDependency() {

    /**
     * [hasSidePanel] должен быть 'false' всегда, т.к. нет сайд-панели на экране "Задачи от.../Задачи на..."
     */
    override var hasSidePanel: Boolean = false

}
