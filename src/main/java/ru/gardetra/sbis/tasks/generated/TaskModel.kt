/*
 * Holds everything a task view needs in one mutable object: the registry entry, the document,
 * header faces, regulation title, description text and JSON, recent comments, milestone info and
 * list, related-task counts, an execute button and several permission or mode flags. Every field
 * is a public var, so code that fills or reads the model can change any part of it after
 * construction. Only doc must be supplied. registryEntryData, taskDescriptionJsonWithoutGlinks and
 * dedicatedExecuteButton are the nullable fields, and all other fields need a value. The secondary
 * constructor builds a minimal model from a document alone, and toString dumps every field for
 * logging or debugging.
 */
package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Модель данных задачи
 */
class TaskModel(
        /**
         * Данные о задаче из реестра
         */
        var registryEntryData: RegistryEntryDataOnly?,
        /**
         * Данные о задаче из СБИС
         */
        var doc: RpDocument,
        /**
         * Поля шапки
         */
        var headerFaces: ArrayList<DocFace>,
        /**
         * Название региамента
         */
        var regulationTitle: String,
        /**
         * Описание задачи
         */
        var taskDescription: String,
        /**
         * Json описание задачи
         */
        var taskDescriptionJson: String,
        /**
         * Json описание задачи без ссылок
         */
        var taskDescriptionJsonWithoutGlinks: String?,
        /**
         * Перечень последних комментариев
         */
        var commentOnPassage: CommentAndFaceOnPassage,
        /**
         * Информация об вехе
         */
        var mSInfo: SpecificInfo,
        /**
         * Перечень вех
         */
        var milestones: ArrayList<TaskMilestone>,
        /**
         * Количество подзадач
         */
        var subTaskCount: Long,
        /**
         * Количество вышестоящих задач
         */
        var baseTaskCount: Long,
        /**
         * Кнопка на исполнение
         */
        var dedicatedExecuteButton: DedicatedExecuteButton?,
        /**
         * Признак мобильной печатной формы
         */
        var mobileViewPrintForm: Boolean,
        /**
         * Признак открытия задачи в режиме редактирования
         */
        var isEditingMode: Boolean,
        /**
         * Признак доступности добавления подзадачи
         */
        var permissionCreateSubtask: Boolean,
        /**
         * Признак наличия вложения в черновике
         */
        var hasAttachmentsOnDraft: Boolean
) {
    /**
     * Builds a model from a document alone. The nullable fields start as null, the strings as
     * empty, both counts as 0 and every flag as false. The two lists are new ArrayList instances,
     * so models created this way never share a list. CommentAndFaceOnPassage and SpecificInfo are
     * built with their no-argument constructors.
     */
    constructor(doc: RpDocument) : this(
            registryEntryData = null,
            doc = doc,
            headerFaces = ArrayList(),
            regulationTitle = "",
            taskDescription = "",
            taskDescriptionJson = "",
            taskDescriptionJsonWithoutGlinks = null,
            commentOnPassage = CommentAndFaceOnPassage(),
            mSInfo = SpecificInfo(),
            milestones = ArrayList(),
            subTaskCount = 0,
            baseTaskCount = 0,
            dedicatedExecuteButton = null,
            mobileViewPrintForm = false,
            isEditingMode = false,
            permissionCreateSubtask = false,
            hasAttachmentsOnDraft = false
    )

    /**
     * Lists all seventeen fields in declaration order, rendering each one with its own toString.
     * The full description text and both JSON strings are included, so the result can be long.
     */
    override fun toString(): String {
        // String concatenation renders a null field as the text "null". For example, a model built
        // from a document alone shows registryEntryData=null, subTaskCount=0 and
        // isEditingMode=false.
        return "TaskModel{" +
                "registryEntryData=" + registryEntryData +
                ",doc=" + doc +
                ",headerFaces=" + headerFaces +
                ",regulationTitle=" + regulationTitle +
                ",taskDescription=" + taskDescription +
                ",taskDescriptionJson=" + taskDescriptionJson +
                ",taskDescriptionJsonWithoutGlinks=" + taskDescriptionJsonWithoutGlinks +
                ",commentOnPassage=" + commentOnPassage +
                ",mSInfo=" + mSInfo +
                ",milestones=" + milestones +
                ",subTaskCount=" + subTaskCount +
                ",baseTaskCount=" + baseTaskCount +
                ",dedicatedExecuteButton=" + dedicatedExecuteButton +
                ",mobileViewPrintForm=" + mobileViewPrintForm +
                ",isEditingMode=" + isEditingMode +
                ",permissionCreateSubtask=" + permissionCreateSubtask +
                ",hasAttachmentsOnDraft=" + hasAttachmentsOnDraft +
                "}"
    }
}
