/*
 * Converts a task registry entry between the generated RegistryEntryDataOnly and TaskRegistryData,
 * with ToController building the generated form back. Ids, texts, sums, dates and flags are copied
 * as they are. Events, the comment, accent faces, found substrings and actions go through child
 * mappers of the same direction, held in fields and reused on every call. One event mapper serves
 * both the accent event and the reminder event.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TaskRegistryData
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.document.repository.impl.mapper.EventInfoMapper
import ru.gardetra.sbis.document.repository.impl.mapper.FaceMapper
import ru.gardetra.sbis.tasks.generated.RegistryEntryDataOnly

/**
 * Маппер записи реестра задач на [TaskRegistryData].
 */
internal class TaskRegistryDataMapper : BaseMapper<RegistryEntryDataOnly, TaskRegistryData>() {

    private val eventInfoMapper = EventInfoMapper()
    private val commentDataMapper = TaskCommentDataMapper()
    private val faceMapper = FaceMapper()
    private val foundSubstringsMapper = TaskFoundSubstringsMapper()
    private val actionMapper = TaskActionMapper()

    override fun map(it: RegistryEntryDataOnly): TaskRegistryData {
        // The accent and reminder events go through ?.let, so a null stays null without reaching
        // the event mapper, while the comment always goes through TaskCommentDataMapper. The
        // generated dateTime becomes receiptDateTime, the only property renamed in this mapping.
        // Every list keeps its order and size.
        return TaskRegistryData(
            registryEntryUuid = it.registryEntryUuid,
            registryEntryCloudId = it.registryEntryCloudId,
            accentEvent = it.accentEvent?.let { eventInfoMapper(it) },
            commentOnPassage = commentDataMapper(it.commentOnPassage),
            accentFaces = it.accentFaces.map(faceMapper),
            taskDescription = it.taskDescription,
            taskBlock2 = it.taskBlock2,
            taskBlock4 = it.taskBlock4,
            docSum = it.docSum,
            receiptDateTime = it.dateTime,
            deadline = it.deadline,
            regulationTitle = it.regulationTitle,
            isUnread = it.isUnread,
            foundSubstrings = it.foundSubstrings.map(foundSubstringsMapper),
            actions = it.actions.map(actionMapper),
            isClosedEventsBrowser = it.isClosedEventsBrowser,
            reminderEvent = it.reminderEvent?.let { eventInfoMapper(it) },
            folderUuid = it.folderUuid
        )
    }

    /**
     * Маппер записи реестра задач [TaskRegistryData] на [RegistryEntryDataOnly].
     */
    class ToController : BaseMapper<TaskRegistryData, RegistryEntryDataOnly>() {

        /**
         * Each child is the ToController variant, matching this class's direction from
         * TaskRegistryData to the generated entry.
         */
        private val eventInfoMapper = EventInfoMapper.ToController()
        private val commentDataMapper = TaskCommentDataMapper.ToController()
        private val faceMapper = FaceMapper.ToController()
        private val foundSubstringsMapper = TaskFoundSubstringsMapper.ToController()
        private val actionMapper = TaskActionMapper.ToController()

        override fun map(it: TaskRegistryData): RegistryEntryDataOnly {
            // The accent faces, found substrings and actions are collected into new ArrayLists,
            // and receiptDateTime is written back as dateTime.
            return RegistryEntryDataOnly(
                registryEntryUuid = it.registryEntryUuid,
                registryEntryCloudId = it.registryEntryCloudId,
                accentEvent = it.accentEvent?.let { eventInfoMapper(it) },
                commentOnPassage = commentDataMapper(it.commentOnPassage),
                accentFaces = it.accentFaces.mapTo(ArrayList(), faceMapper),
                taskDescription = it.taskDescription,
                taskBlock2 = it.taskBlock2,
                taskBlock4 = it.taskBlock4,
                docSum = it.docSum,
                dateTime = it.receiptDateTime,
                deadline = it.deadline,
                regulationTitle = it.regulationTitle,
                isUnread = it.isUnread,
                foundSubstrings = it.foundSubstrings.mapTo(ArrayList(), foundSubstringsMapper),
                actions = it.actions.mapTo(ArrayList(), actionMapper),
                isClosedEventsBrowser = it.isClosedEventsBrowser,
                reminderEvent = it.reminderEvent?.let { eventInfoMapper(it) },
                folderUuid = it.folderUuid
            )
        }
    }
}
