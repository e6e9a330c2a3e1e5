/*
 * Converts a whole task between the generated TaskModel and the general Task. The outer class
 * reads the generated form, and ToController builds it back. Plain fields are copied directly.
 * Each nested part (registry entry, document, header faces, comment, specific info, milestones,
 * execute button) goes to a child mapper of the same direction. Those children call further
 * mappers: for example, the registry entry mapper uses the comment, found-substrings and event
 * mappers. Child mappers live in fields, are created with this mapper and are reused on every
 * call.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.document.repository.impl.mapper.FaceMapper
import ru.gardetra.sbis.document.repository.impl.mapper.RpDocumentMapper
import ru.gardetra.sbis.tasks.generated.TaskModel

/**
 * Маппер контроллер-модели задачи [TaskModel] на обобщенную [Task].
 */
internal class TaskModelMapper : BaseMapper<TaskModel, Task>() {

    /**
     * The registry entry mapper keeps its own comment mapper, so the task's commentOnPassage and
     * its registry entry's commentOnPassage are converted independently.
     */
    private val registryDataMapper = TaskRegistryDataMapper()
    private val documentMapper = RpDocumentMapper()
    private val specificInfoMapper = TaskSpecificInfoMapper()
    private val milestoneMapper = MilestoneMapper()
    private val faceMapper = FaceMapper()
    private val executeButtonInfoMapper = ExecuteButtonInfoMapper()
    private val commentDataMapper = TaskCommentDataMapper()

    override fun map(it: TaskModel): Task {
        // The registry entry data and the execute button go through ?.let, so a null stays null
        // and their mappers never see it. The document, the comment and the specific info always
        // pass through their mappers. Several names differ between the models: doc/document,
        // mSInfo/msInfo, subTaskCount/subTasksCount, baseTaskCount/baseTasksCount,
        // dedicatedExecuteButton/executeButtonInfo, mobileViewPrintForm/isMobileViewPrintForm and
        // permissionCreateSubtask/hasPermissionToCreateSubtask.
        return Task(
            taskRegistryData = it.registryEntryData?.let { registryDataMapper(it) },
            document = documentMapper(it.doc),
            headerFaces = it.headerFaces.map(faceMapper),
            regulationTitle = it.regulationTitle,
            taskDescription = it.taskDescription,
            taskDescriptionJson = it.taskDescriptionJson,
            taskDescriptionJsonWithoutGlinks = it.taskDescriptionJsonWithoutGlinks,
            commentOnPassage = commentDataMapper(it.commentOnPassage),
            msInfo = specificInfoMapper(it.mSInfo),
            milestones = it.milestones.map(milestoneMapper),
            subTasksCount = it.subTaskCount,
            baseTasksCount = it.baseTaskCount,
            executeButtonInfo = it.dedicatedExecuteButton?.let { executeButtonInfoMapper(it) },
            isMobileViewPrintForm = it.mobileViewPrintForm,
            isEditingMode = it.isEditingMode,
            hasPermissionToCreateSubtask = it.permissionCreateSubtask,
            hasAttachmentsOnDraft = it.hasAttachmentsOnDraft
        )
    }

    /**
     * Маппер обобщенной модели задачи [Task] на контроллер-модель [TaskModel].
     */
    class ToController : BaseMapper<Task, TaskModel>() {

        /**
         * Every child here is the ToController variant. A forward mapper would not type-check,
         * because its input is the generated type.
         */
        private val registryDataMapper = TaskRegistryDataMapper.ToController()
        private val documentMapper = RpDocumentMapper.ToController()
        private val specificInfoMapper = TaskSpecificInfoMapper.ToController()
        private val milestoneMapper = MilestoneMapper.ToController()
        private val faceMapper = FaceMapper.ToController()
        private val executeButtonInfoMapper = ExecuteButtonInfoMapper.ToController()
        private val commentDataMapper = TaskCommentDataMapper.ToController()

        override fun map(it: Task): TaskModel {
            // Header faces and milestones are collected into new ArrayLists in their original
            // order. The renamed fields are written back under their generated names.
            return TaskModel(
                registryEntryData = it.taskRegistryData?.let { registryDataMapper(it) },
                doc = documentMapper(it.document),
                headerFaces = it.headerFaces.mapTo(ArrayList(), faceMapper),
                regulationTitle = it.regulationTitle,
                taskDescription = it.taskDescription,
                taskDescriptionJson = it.taskDescriptionJson,
                taskDescriptionJsonWithoutGlinks = it.taskDescriptionJsonWithoutGlinks,
                commentOnPassage = commentDataMapper(it.commentOnPassage),
                mSInfo = specificInfoMapper(it.msInfo),
                milestones = it.milestones.mapTo(ArrayList(), milestoneMapper),
                subTaskCount = it.subTasksCount,
                baseTaskCount = it.baseTasksCount,
                dedicatedExecuteButton = it.executeButtonInfo?.let { executeButtonInfoMapper(it) },
                mobileViewPrintForm = it.isMobileViewPrintForm,
                isEditingMode = it.isEditingMode,
                permissionCreateSubtask = it.hasPermissionToCreateSubtask,
                hasAttachmentsOnDraft = it.hasAttachmentsOnDraft
            )
        }
    }
}
