package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Данные для связи задач с ответом контроллера
 */
@Parcelize
data class TasksListResultMetadata(
        /** Не найден ли якорь в списке */
        val isAnchorNotFound: Boolean,
        /** Список добавленных задач с привязкой к action из anchor */
        val anchorTaskAddedTasksMap: Map<UUID, ArrayList<UUID>>,
        /** Тип заглушки при ее отображении */
        val stubType: TasksStubType
): Parcelable
