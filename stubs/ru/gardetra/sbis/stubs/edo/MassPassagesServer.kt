/*
 * Заглушка: стоит вместо операции массового прохождения нативной библиотеки libsbis-app-controller
 * (mobile.docflow.generated.MassPassagesOperation) и облачных методов её статистики и отбора документов.
 * Документы с их этапами регламента и переходы регламентов - данные сервера: их заносит тест (за сервер), а документ
 * новой задачи ставит на первый этап её регламента создание задачи (TaskCardsStore).
 * Статистика группирует документы по этапам, переход переводит документы выбранных этапов на этап,
 * в который он ведёт.
 */
package ru.gardetra.sbis.stubs.edo

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.mobile.docflow.generated.FailedDocumentsInfo
import ru.gardetra.sbis.mobile.docflow.generated.FinishedDialogInfo
import ru.gardetra.sbis.mobile.docflow.generated.MassPassagesConfig
import ru.gardetra.sbis.mobile.docflow.generated.MassPassagesFilterData
import ru.gardetra.sbis.mobile.docflow.generated.MassPassagesInfo
import ru.gardetra.sbis.mobile.docflow.generated.MassPassagesOperation
import ru.gardetra.sbis.mobile.docflow.generated.ReglPhaseId
import ru.gardetra.sbis.mobile.docflow.generated.StatisticsFilter
import ru.gardetra.sbis.mobile.docflow.generated.UiMassPassagesListener
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsItem
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsSubItem
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.Phase
import ru.gardetra.sbis.stubs.NativeTable

/** Документы и переходы регламентов на сервере. */
object MassPassagesServer {

    /** Документ на этапе [phase] регламента. */
    class Document(val uuid: UUID, @Volatile var phase: Phase)

    val documents = NativeTable<UUID, Document> { it.uuid }

    /** Переходы регламентов (из этапа fromPhase в этапы toPhases). */
    val passages = CopyOnWriteArrayList<Passage>()
}

/** Массовое прохождение документов, отобранных по этапам статистики. */
class MassPassagesOperationStandIn(private val listener: UiMassPassagesListener?) : MassPassagesOperation() {

    /** Группы последней статистики: номер группы - этап. */
    private val groups = LinkedHashMap<Long, Phase>()

    /** Этапы, документы которых проходят. */
    private val selected = CopyOnWriteArrayList<Phase>()

    private var failed = emptyList<UUID>()
    private var processed = 0L

    override fun prepareStatistics(filter: StatisticsFilter) {
        groups.clear()
        val byPhase = MassPassagesServer.documents.list().groupBy { it.phase.uuid }
        val items = byPhase.values.mapIndexed { index, docs ->
            val phase = docs.first().phase
            groups[index.toLong()] = phase
            UiStatisticsItem(phase.title, docs.size.toLong(), arrayListOf(UiStatisticsSubItem(index.toLong(), phase.title, docs.size.toLong())))
        }
        listener?.showStatisticsDialog(UiStatisticsInfo(items.sumOf { it.documentsCount }, ArrayList(items)))
    }

    override fun processSelectedStatistics(groups: ArrayList<Long>) {
        selected.clear()
        selected.addAll(groups.mapNotNull { this.groups[it] })
        val phaseIds = selected.map { it.uuid }
        val passages = MassPassagesServer.passages.filter { it.fromPhase in phaseIds }
        listener?.showPassageSelectionDialog(
            MassPassagesInfo(ArrayList(passages), null, MassPassagesFilterData(ArrayList(selected.map { ReglPhaseId(it.reglId!!, it.uuid!!) })))
        )
    }

    override fun executePassage(passage: Passage, comment: String?) {
        listener?.showProgressDialog()
        val docs = MassPassagesServer.documents.list { doc -> selected.any { it.uuid == doc.phase.uuid } }
        val (movable, rest) = docs.partition { it.phase.uuid == passage.fromPhase && passage.toPhases.isNotEmpty() }
        movable.forEach { MassPassagesServer.documents.update(it.apply { phase = passage.toPhases.first() }) }
        failed = rest.map { it.uuid }
        processed = movable.size.toLong()
        listener?.hideProgressDialog()
        if (failed.isEmpty()) listener?.showOperationFinishedDialog(FinishedDialogInfo(processed)) else showFailedDocuments()
    }

    override fun showFailedDocuments() {
        listener?.showFailedDocumentsDialog(FailedDocumentsInfo("Переход недоступен документам: ${failed.size}"))
    }

    override fun skipFailedDocuments() {
        failed = emptyList()
        listener?.showOperationFinishedDialog(FinishedDialogInfo(processed))
    }

    override fun cancelOperation() {
        selected.clear()
    }

    override fun interruptOperation() {
        selected.clear()
        listener?.hideProgressDialog()
    }
}

@Implements(MassPassagesOperation::class)
class ShadowMassPassagesOperation {
    companion object {
        @JvmStatic
        @Implementation
        fun create(baseConfig: MassPassagesConfig?, listener: UiMassPassagesListener?): MassPassagesOperation =
            MassPassagesOperationStandIn(listener)
    }
}
