/*
 * Заглушка: стоит вместо контроллера регламентов задач нативной библиотеки libsbis-app-controller
 * (tasks.generated.TaskRegulations). Сами регламенты отдаёт заглушка справочника регламентов
 * (RegulationStore, regulation.generated.IRegulation); типы документов задач и виды представления
 * регламентов — настройки сервера: их заносит тест (за сервер).
 */
package ru.gardetra.sbis.stubs.tasks

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.regulation.generated.IRegulation
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore
import ru.gardetra.sbis.tasks.generated.TaskRegulations
import ru.gardetra.sbis.tasks.generated.VisualPresentationType

/** Регламенты задач. */
object TaskRegulationsStore : TaskRegulations() {

    /** Типы документов, регламенты которых создают задачи. */
    val docTypes = CopyOnWriteArrayList<String>()

    /** Виды представления регламентов по их uuid. */
    val visualPresentations = ConcurrentHashMap<UUID, List<VisualPresentationType>>()

    override fun regulationsApi(): IRegulation = RegulationStore

    override fun supportedDocTypes() = ArrayList(docTypes)

    override fun visualPresentation(uuid: UUID?) = ArrayList(uuid?.let { visualPresentations[it] }.orEmpty())
}

@Implements(TaskRegulations::class)
class ShadowTaskRegulations {
    companion object {
        @JvmStatic @Implementation
        fun instance(): TaskRegulations = TaskRegulationsStore
    }
}
