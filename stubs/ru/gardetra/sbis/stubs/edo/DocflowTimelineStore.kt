/*
 * Заглушка: стоит вместо документооборота нативной библиотеки libsbis-app-controller
 * (mobile.docflow.generated.MobileDocflow) и его сервера в части ленты документа (хроники этапов).
 * Этапы маршрута документа заносит тест (за сервер); лента отдаёт их слушателю документа сразу при
 * подписке и при каждом новом этапе, пока слушатель не снят. Сообщения беседы документа (MessageControllerStore:
 * беседа - сам документ) сервер показывает в ленте комментариями последнего этапа, у документа без этапов - этапа,
 * начатого первым сообщением; новое сообщение беседы рассылает ленту заново. Печатные формы для мобильного просмотра
 * сервер строит для документов, которые называет тест; их загрузки заглушка не обслуживает. Ссылку на
 * документ строит по его идентификатору (адрес - эта машина). Чтение документа
 * отдаёт документ задачи (TaskCardsStore), связанные с документом лица - исполнителей задачи. Проверка доп. полей документа: обязательные поля его активного этапа
 * (помеченные обязательными для всех этапов или для этого этапа) должны быть заполнены, иначе ответ - текст
 * ошибки с их названиями. Проведение документа и его отмена меняют складской документ (WarehouseDocsStore). Методы,
 * которых приложение на хосте не вызывает, сообщают, что заглушка их не обслуживает.
 */
package ru.gardetra.sbis.stubs.edo

import java.util.ArrayList
import org.json.JSONArray
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.DocCreateFilter
import ru.gardetra.sbis.docflow.generated.DocFilter
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.EventFilter
import ru.gardetra.sbis.docflow.generated.EventModel
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.communicator.generated.CommunicatorFileInfo
import ru.gardetra.sbis.mobile.docflow.generated.DocMessage
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileDocflowEvent
import ru.gardetra.sbis.mobile.docflow.generated.DocPhase
import ru.gardetra.sbis.mobile.docflow.generated.DocPhases
import ru.gardetra.sbis.mobile.docflow.generated.DocPrimaryKeysInfo
import ru.gardetra.sbis.mobile.docflow.generated.ListResultOfRpDocumentMapOfStringString
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.TimelineListener
import ru.gardetra.sbis.mobile.docflow.generated.ValidationResultInfo
import ru.gardetra.sbis.mobile.docflow.generated.XmlAttachmentInfo
import ru.gardetra.sbis.mobile.docflow.generated.DocflowException
import ru.gardetra.sbis.regulation.generated.AddFieldItem
import ru.gardetra.sbis.regulation.generated.AdditionalFieldValue
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import ru.gardetra.sbis.stubs.communicator.MessageControllerStore
import ru.gardetra.sbis.stubs.tasks.TaskCardsStore
import ru.gardetra.sbis.stubs.tasks.TasksStore
import ru.gardetra.sbis.stubs.wrhdoc.WarehouseDocsStore

/** Лента документов: этапы маршрута каждого документа и слушатели их лент. */
object DocflowTimelineStore : MobileDocflow() {

    private class Timeline(val docType: String) {
        val phases = ArrayList<DocPhase>()
    }

    private val timelines = ConcurrentHashMap<UUID, Timeline>()
    private val listeners = ConcurrentHashMap<UUID, TimelineListener>()

    /** Документы, у которых на сервере есть печатная форма для мобильного просмотра. */
    val printForms: MutableSet<UUID> = ConcurrentHashMap.newKeySet()

    /** Сервер записал этап [phase] маршрута документа [docUuid] типа [docType]; слушатель ленты получает новую ленту. */
    fun addPhase(docUuid: UUID, docType: String, phase: DocPhase) {
        val timeline = timelines.getOrPut(docUuid) { Timeline(docType) }
        synchronized(timeline) { timeline.phases += phase }
        notify(docUuid)
    }

    /** Сервер забыл ленты всех документов. */
    fun clear() {
        timelines.clear()
        listeners.clear()
        printForms.clear()
    }

    /** Беседа документа [docUuid] изменилась: слушатель ленты получает ленту с её сообщениями. */
    fun refresh(docUuid: UUID) = notify(docUuid)

    private fun notify(docUuid: UUID) {
        val listener = listeners[docUuid] ?: return
        val timeline = timelines[docUuid]
        val phases = timeline?.let { synchronized(it) { ArrayList(it.phases) } } ?: ArrayList()
        val comments = MessageControllerStore.messages(docUuid).mapIndexedTo(ArrayList(), ::comment)
        if (comments.isNotEmpty()) {
            val last = phases.removeLastOrNull()
                ?: DocPhase().apply { event = EventRecord(EventModel().apply { uuid = docUuid; begin = comments.first().date }) }
            phases += with(last) {
                DocPhase(phaseInfo, event, phaseGroupId, executors, files, passageName, passageColor, isReassignment, ArrayList(messages + comments),
                    approvalAuthor, approvalComment, approvalResult, approvalFiles, icon, linearPass, returning)
            }
        }
        if (phases.isEmpty()) return
        listener.refreshTimeline(DocPhases(phases, timeline?.docType.orEmpty()))
        // Новые сообщения - адресованные пользователю и им не прочитанные.
        listener.refreshMsgCounters(phases.sumOf { phase -> phase.messages.count { it.forMe && !it.readByMe } }.toLong(), 0)
    }

    /** Сообщение беседы документа в ленте: текст - в разметке rich-текста, файлы - вложения сообщения. */
    private fun comment(index: Int, message: MessageControllerStore.StoredMessage) = DocMessage().apply {
        id = index.toLong()
        uuid = message.uuid
        dialogUuid = message.dialogUuid
        message.author?.let { sender = face(it) }
        receiver = message.recipients.mapTo(ArrayList(), ::face)
        date = message.date
        this.message = JSONArray(listOf("p", message.text)).toString()
        files = message.attachments.mapTo(ArrayList()) {
            CommunicatorFileInfo(it.id, it.redId, it.attachId, it.redactionId, fileName = it.fileName, title = it.title, size = it.size,
                rights = it.rights, localUrl = it.localUrl, previewUrl = it.previewUrl)
        }
    }

    private fun face(uuid: UUID) = DocFace().apply {
        this.uuid = uuid
        shortName = TasksStore.faceName(uuid)
    }

    override fun timeLineByUuid(docUuid: UUID, listener: TimelineListener?) {
        if (listener == null) listeners.remove(docUuid) else listeners[docUuid] = listener
        notify(docUuid)
    }

    override fun stopListenForTimeline() = listeners.clear()

    override fun stopListenForTimeline(docUuid: UUID) {
        listeners.remove(docUuid)
    }

    /** Поля [fields], обязательные на этапе [phaseUuid]: для всех этапов (этапы не названы) или для этого этапа. */
    fun requiredFields(fields: AdditionalFields, phaseUuid: UUID?): List<AddFieldItem> =
        fields.fields.values.flatten().filter { it.notNull && (it.stage.isEmpty() || phaseUuid in it.stage) }

    /** Поля [fields], обязательные на этапе [phaseUuid] и не заполненные. */
    fun emptyRequiredFields(fields: AdditionalFields, phaseUuid: UUID?): List<AddFieldItem> =
        requiredFields(fields, phaseUuid).filter { it.value == null || it.value == AdditionalFieldValue() }

    private fun post(extId: String, posted: Boolean): Boolean =
        WarehouseDocsStore.post(extId, posted) || throw DocflowException(0, "no document $extId", "Документ не найден")

    private fun unsupported(): Nothing = throw UnsupportedOperationException("Заглушка документооборота этого не обслуживает")

    override fun timeLine(docId: Long, listener: TimelineListener?) = unsupported()
    override fun timeLineByExtId(docExtId: String, listener: TimelineListener?) = unsupported()
    override fun eventList(filter: EventFilter): ArrayList<EventRecord> = unsupported()
    override fun delete(id: Long): Boolean = unsupported()
    override fun delete(ids: ArrayList<UUID>): ArrayList<UUID> = unsupported()
    override fun delete(id: UUID): Boolean = unsupported()
    override fun delete(docUuid: UUID, docType: String): Boolean = unsupported()
    override fun delete(uuids: ArrayList<UUID>, documentType: String): Boolean = unsupported()
    override fun read(id: Long): RpDocument? = unsupported()
    override fun read(ids: ArrayList<UUID>): ArrayList<RpDocument> = unsupported()
    override fun read(id: UUID): RpDocument? = TaskCardsStore.document(id)
    override fun read(extId: String): RpDocument? = unsupported()
    override fun read(docUuid: UUID, docType: String): RpDocument? = unsupported()
    override fun readByFilter(docFilter: DocFilter): ArrayList<String> = unsupported()
    override fun create(): RpDocument = unsupported()
    override fun create(filter: DocCreateFilter): RpDocument = unsupported()
    override fun list(f: DocFilter): ListResultOfRpDocumentMapOfStringString = unsupported()
    override fun refresh(f: DocFilter): ListResultOfRpDocumentMapOfStringString = unsupported()
    override fun update(models: ArrayList<RpDocument>): ArrayList<RpDocument> = unsupported()
    override fun update(model: RpDocument): RpDocument = unsupported()
    override fun updateWithoutRead(model: RpDocument): Boolean = unsupported()
    override fun createFromDraft(draftRpDoc: RpDocument): RpDocument = unsupported()
    override fun getLinkedFaces(extId: String): ArrayList<DocFace> = TaskCardsStore.linkedFaces(extId)
    override fun getParticipants(docUuid: UUID): ArrayList<DocFace> = unsupported()
    /** Ссылка на документ в веб-версии сервера (на хосте - эта машина): по идентификатору документа. */
    override fun buildDocumentLink(extId: String): String = "https://localhost/doc/$extId"
    override fun buildDocumentLink(docUuid: UUID): String = buildDocumentLink(docUuid.toString())
    override fun updateDocMessages(docUuid: UUID): Boolean = unsupported()
    override fun dataRefreshed(): DataRefreshedMobileDocflowEvent = unsupported()
    override fun isRead(document: Document): Boolean = unsupported()
    override fun makeDocSeen(docUuid: UUID): Boolean = unsupported()
    override fun makeDocSeenLocally(docUuid: UUID, delegatedFrom: ArrayList<UUID>): ArrayList<Long> = unsupported()
    override fun makeDocSeen(docUuid: UUID, asPersona: Boolean, delegatedFrom: ArrayList<UUID>): ArrayList<Long> = unsupported()
    override fun makeDocUnseen(docUuid: UUID): Boolean = unsupported()
    override fun makeDocUnseenLocally(docUuid: UUID, delegatedFrom: ArrayList<UUID>): ArrayList<Long> = unsupported()
    override fun makeDocUnseen(docUuid: UUID, asPersona: Boolean, delegatedFrom: ArrayList<UUID>): ArrayList<Long> = unsupported()
    override fun readByLink(docLink: String): RpDocument? = unsupported()
    override fun restoreDocument(docUuid: UUID): Boolean = unsupported()
    override fun executePostingOperation(extId: String, operationName: String): Boolean = unsupported()
    override fun postTheDocument(extId: String): Boolean = post(extId, true)
    override fun cancelDocumentPosting(extId: String): Boolean = post(extId, false)
    override fun repostTheDocument(extId: String): Boolean = unsupported()
    override fun getAdditionalFieldsCombined(docId: Long, docUuid: UUID, reglUuid: UUID, fields: AdditionalFields): AdditionalFields = unsupported()
    override fun deleteRedactionMass(primaryKeys: ArrayList<DocPrimaryKeysInfo>): Boolean = unsupported()
    override fun validateAdditionalFields(docUuid: UUID, docExtId: String, fields: AdditionalFields): ValidationResultInfo {
        val document = read(docUuid) ?: throw DocflowException(0, "no document $docUuid", "Документ не найден")
        val empty = emptyRequiredFields(fields, document.activeEvents.firstOrNull()?.phase?.uuid)
        return ValidationResultInfo(
            if (empty.isEmpty()) "" else "Не заполнены обязательные поля: " + empty.joinToString { "«${it.title}»" }
        )
    }
    override fun validateAdditionalFields(docUuid: UUID, docExtId: String, postingControlExtId: UUID?, currentFields: AdditionalFields): ArrayList<ValidationResultInfo> = unsupported()
    override fun getIdsOfEditableRequiredAdditionalFields(fields: AdditionalFields, phaseUuid: UUID): ArrayList<UUID> = unsupported()
    override fun generateXmlFiles(docUuid: UUID, isDelete: Boolean): ArrayList<XmlAttachmentInfo> = unsupported()
}

@Implements(MobileDocflow::class)
class ShadowMobileDocflow {
    companion object {
        @JvmStatic
        @Implementation
        fun isDocHasMobileViewPrintForm(docUuid: UUID, type: String): Boolean = docUuid in DocflowTimelineStore.printForms
    }
}
