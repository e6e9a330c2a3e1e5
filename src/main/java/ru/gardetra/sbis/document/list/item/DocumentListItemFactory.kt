/*
 * Builds the models for document list rows from a Task. It fills the observable fields of
 * DocumentListItem, and DocumentListItemHelper does the formatting. create takes its data from one
 * of two sources: the registry search data when it is present, or otherwise the task's own
 * document, events and faces. After either branch, a common tail always reads data.document to set
 * importance, the state icon, milestones and attachments. Avatar lists collapse to the first
 * department when one is present, and each department carries a builder for its members. One
 * helper is created per factory from the context and the photo URL function, and every call shares
 * it.
 */
package ru.gardetra.sbis.document.list.item

import android.content.Context
import android.text.SpannableString
import java.math.RoundingMode
import ru.gardetra.sbis.attachments.ui.mapper.register.AttachmentsMapper
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.data.DocFlowState
import ru.gardetra.sbis.document.decl.data.DocumentMarkType
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TaskFoundSubstringsLocation
import ru.gardetra.sbis.document.decl.data.TaskRegistryData
import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.decl.data.passages.EventType
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor

/**
 * Отвечает за конструирование [DocumentListItem]. Под "конструированием" здесь подразумевается
 * заполнение входных полей.
 *
 * @param context Контекст.
 * @param activityStatusConductor Проводник статуса активности участника переписки.
 * @see DocumentListItem
 */
class DocumentListItemFactory(context: Context, getPhotoUrlByPhotoId:(photoId: String?, size: Int) -> String, private val activityStatusConductor: ActivityStatusConductor) {

    /**
     * Created once per factory and reused by every create call. It receives the photo URL function
     * so that every avatar built below resolves its URLs the same way.
     */
    private val helper: DocumentListItemHelper = DocumentListItemHelper(context, getPhotoUrlByPhotoId)

    /**
     * Создаёт модель документа для списка.
     *
     * @param data Задача.
     * @param taskRegistryData Поисковых данных задачи с бэка. Может быть null.
     * @param registry Тип реестра, в котором отображается модель документа.
     */
    fun create(
            data: Task,
            taskRegistryData: TaskRegistryData? = data.taskRegistryData,
            registry: RegistryType = RegistryType.ON_ME
    ): DocumentListItem {
        // Each branch assigns this, and the shared tail after the if/else then finishes it. The
        // item's id differs by branch: the document uuid in the first branch, the registry entry
        // uuid in the second.
        var baseDocument: DocumentListItem
        // The default argument takes the task's own registry data. A caller who passes null
        // explicitly forces this branch even when the task has registry data.
        if (taskRegistryData == null) {
            val documentRegistryUuid = data.document.document.uuid
            baseDocument = DocumentListItem(
                    documentRegistryUuid,
                    activityStatusConductor,
            )
            baseDocument.personData.set(createPhotoDataList(data.headerFaces))
            // The first face gives the name: a private face shows as "surname name", and any other
            // face shows its shortName. An empty list gives "". The face count also goes to the
            // helper.
            baseDocument.headerFace.set(
                    helper.buildExecutorsNames(
                            data.headerFaces.firstOrNull()?.let { if (it.type == FaceType.PRIVATE_FACE) it.surName + " " + it.name else it.shortName }
                                    ?: "",
                            data.headerFaces.size
                    )
            )
            baseDocument.receiptDate = data.document.document.creationDate
            baseDocument.formattedDate.set(helper.formatReceiptDate(data.document.document.creationDate))

            val descriptionToShow = SpannableString(data.taskDescription)
            // The sum is truncated to two decimals, not rounded. For example, 12.349 becomes
            // "12.34". A null sum gives an empty string.
            val spannableSumStr = data.document.document.summ?.setScale(2, RoundingMode.DOWN)?.toString() ?: ""
            val spannableRegTitle = SpannableString(data.regulationTitle)
            val foundString = data.msInfo.taskBlock2
            // This source has no search matches, so both highlight lists stay empty.
            val regulationFoundSubstrings: List<IntRange> = emptyList()
            val descriptionFoundSubstrings: List<IntRange> = emptyList()
            baseDocument.descriptionDelegate = helper.buildDescriptionDelegate(descriptionToShow, spannableSumStr, spannableRegTitle, foundString, regulationFoundSubstrings, descriptionFoundSubstrings)
            baseDocument.isUnread.set(false)
            // Only the first active event is used. With no events, or no phase, the colour falls
            // back to BLACK and the phase text is null.
            baseDocument.phaseColor.set(data.document.activeEvents.firstOrNull()?.phase?.color ?: TasksColor.BLACK)
            baseDocument.phase.set(
                    data.document.activeEvents.firstOrNull()?.event?.localizedDescription?.let { helper.prepareTextForLolipopDevices(it) }
            )
            baseDocument.formattedTerm.set(helper.formatDeadline(data.document.document.term, registry))
            baseDocument.termColor.set(helper.termColor(data.document.document.term))
            baseDocument.isShowBell.set(false)//TODO локальные напоминания. Заглушка при отсутствии подцепки
            // The flag tells the helper whether the comment is red. The pair returned holds the
            // author's photo data and the comment text.
            val commentAnnotationPair = helper.createCommentData(data.commentOnPassage, data.commentOnPassage.commentColor == TasksColor.RED)
            baseDocument.commentAuthorPhotoData.set(commentAnnotationPair.first)
            baseDocument.comment.set(commentAnnotationPair.second)
        } else {
            val dataUuid = taskRegistryData.registryEntryUuid
            baseDocument = DocumentListItem(
                    dataUuid, activityStatusConductor
            )
            // Search matches are grouped by where they were found. A location missing from the map
            // is treated as having no matches.
            val foundSubstrings: Map<TaskFoundSubstringsLocation, List<IntRange>> = taskRegistryData.foundSubstringsToMap()

            baseDocument.personData.set(createPhotoDataList(taskRegistryData.accentFaces))
            baseDocument.headerFace.set(
                    helper.buildExecutorsNames(
                            taskRegistryData.accentFaces.firstOrNull()?.let { if (it.type == FaceType.PRIVATE_FACE) it.surName + " " + it.name else it.shortName }
                                    ?: "",
                            taskRegistryData.accentFaces.size
                    )
            )
            baseDocument.receiptDate = taskRegistryData.receiptDateTime
            baseDocument.formattedDate.set(helper.formatReceiptDate(taskRegistryData.receiptDateTime))

            val descriptionToShow = SpannableString(taskRegistryData.taskDescription)
            val spannableSumStr = taskRegistryData.docSum
            val spannableRegTitle = SpannableString(taskRegistryData.regulationTitle)
            val foundString = taskRegistryData.taskBlock2
            val regulationFoundSubstrings = foundSubstrings[TaskFoundSubstringsLocation.REGULATIONS_NAME] ?: emptyList()
            val descriptionFoundSubstrings = foundSubstrings[TaskFoundSubstringsLocation.DESCRIPTION] ?: emptyList()
            baseDocument.descriptionDelegate = helper.buildDescriptionDelegate(descriptionToShow, spannableSumStr, spannableRegTitle, foundString, regulationFoundSubstrings, descriptionFoundSubstrings)
            baseDocument.isUnread.set(taskRegistryData.isUnread)
            // В браузере закрытых событий показывается заголовок прохождения, иначе описание события
            val phaseText: String
            val phaseColor: TasksColor
            // Closed-events mode always uses BLACK and the passage title. Otherwise the event
            // description and its phase colour are used. A missing accentEvent yields "" and BLACK
            // in both cases.
            if (taskRegistryData.isClosedEventsBrowser) {
                phaseText = taskRegistryData.accentEvent?.passage?.title ?: ""
                phaseColor = TasksColor.BLACK
            } else {
                phaseText = taskRegistryData.accentEvent?.event?.localizedDescription ?: ""
                phaseColor = taskRegistryData.accentEvent?.phase?.color ?: TasksColor.BLACK
            }
            baseDocument.phaseColor.set(phaseColor)
            baseDocument.phase.set(helper.prepareTextForLolipopDevices(phaseText))
            baseDocument.formattedTerm.set(helper.formatDeadline(taskRegistryData.deadline, registry))
            baseDocument.termColor.set(helper.termColor(taskRegistryData.deadline))
            // The bell shows only when the reminder event's type is REMINDER. A null reminder
            // event hides it.
            baseDocument.isShowBell.set(taskRegistryData.reminderEvent?.event?.type == EventType.REMINDER)
            val commentAnnotationPair = helper.createCommentData(taskRegistryData.commentOnPassage, taskRegistryData.commentOnPassage.commentColor == TasksColor.RED)
            baseDocument.commentAuthorPhotoData.set(commentAnnotationPair.first)
            baseDocument.comment.set(commentAnnotationPair.second)
        }
        // These steps run for both branches and always read the task's document. An absent
        // IMPORTANT mark counts as false.
        baseDocument.isImportant.set(data.document.document.marks[DocumentMarkType.IMPORTANT] ?: false)
        // Only CONFIRM and DECLINE set an icon and colour. Every other state leaves both fields as
        // the DocumentListItem constructor left them. The icon is stored as its string form.
        when (data.document.document.state) {
            DocFlowState.CONFIRM -> {
                baseDocument.stateIcon.set(helper.confirmStateIcon.toString())
                baseDocument.stateColor.set(helper.confirmStateIconColor)
            }
            DocFlowState.DECLINE -> {
                baseDocument.stateIcon.set(helper.declineStateIcon.toString())
                baseDocument.stateColor.set(helper.declineStateIconColor)
            }
            else -> {
            }
        }
        // Only milestone titles are passed, in list order.
        baseDocument.milestone.set(helper.buildMilestonesString(data.milestones.map { it.title }))
        // Files marked necessary or dummyRequired are left out. The rest become attachment view
        // models at the helper's preview size.
        baseDocument.attachmentsList.set(
                data.document.files
                        .filter { !it.necessary && !it.dummyRequired }
                        .map { FileInfoToAttachmentMapperModel(it) }
                        .let { AttachmentsMapper.toViewModelList(it, helper.attachmentsPreviewSize) }
        )
        return baseDocument
    }

    // Если среди лиц есть подразделения, показывается только первое из них
    private fun createPhotoDataList(list: List<Face>): List<PhotoData> =
            (list.filter { it.type == FaceType.DEPARTMENT }
                    .takeIf { it.isNotEmpty() }?.take(1)
                    ?: list)
                    .map {
                        // Given [person, department A, department B], only A is mapped. With no
                        // departments, every face is mapped in order. An empty list gives an empty
                        // result.
                        when (it.type) {
                            FaceType.PRIVATE_FACE ->
                                helper.createPersonViewData(it.uuid, it.photoId, it.decoration?.let { decoration -> InitialsStubData(decoration.initials, decoration.backgroundColorHex) },)
                            FaceType.CONTRACTOR ->
                                helper.createContractorViewData(it.uuid, it.photoId)
                            // The members are handed over as a function, not a prebuilt list, so
                            // the helper decides when getDepartmentPersons runs for this face.
                            FaceType.DEPARTMENT ->
                                helper.createDepartmentViewData(it.uuid) { getDepartmentPersons(it) }
                        }
                    }

    /**
     * Each member becomes a person avatar. An initials stub is added only when the member has
     * decoration, and it copies the initials and background colour.
     */
    private fun getDepartmentPersons(face: Face): List<PersonData> =
            face.departmentFaces.map { departmentFace ->
                helper.createPersonViewData(
                        departmentFace.uuid,
                        departmentFace.photoId,
                        departmentFace.decoration?.let { InitialsStubData(it.initials, it.backgroundColorHex) }
                )
            }
}
