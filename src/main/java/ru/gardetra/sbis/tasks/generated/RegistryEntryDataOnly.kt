package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Класс, описывающий данные задачи.
 */
class RegistryEntryDataOnly(
        /**
         * идентификатор записи
         */
        var registryEntryUuid: UUID,
        /**
         * облачный идентификатор записи, значение по умолчанию = 0
         */
        var registryEntryCloudId: Long,
        /**
         * акцентируемое событие, может быть null
         */
        var accentEvent: ru.gardetra.sbis.docflow.generated.EventRecord?,
        /**
         * комментарий на этапах
         */
        var commentOnPassage: CommentAndFaceOnPassage,
        /**
         * массив акцентируемых участников задачи
         */
        var accentFaces: ArrayList<DocFace>,
        /**
         * наименование документа
         */
        var taskDescription: String,
        /**
         * данные для второго блока
         */
        var taskBlock2: String,
        /**
         * данные для четвертого блока
         */
        var taskBlock4: String,
        /**
         * сумма документа
         */
        var docSum: String,
        /**
         * дата и время записи
         */
        var dateTime: Date,
        /**
         * срок выполнения документа
         */
        var deadline: Date?,
        /**
         * наименование регламента
         */
        var regulationTitle: String,
        /**
         * признак непрочитанной записи
         */
        var isUnread: Boolean,
        /**
         * найденные подстроки
         */
        var foundSubstrings: ArrayList<FoundSubstrings>,
        /**
         * массив доступных действий
         */
        var actions: ArrayList<ActionsOnTask>,
        /**
         * признак закрытого просмотра событий
         */
        var isClosedEventsBrowser: Boolean,
        /**
         * событие напоминания о задаче, может быть null
         */
        var reminderEvent: ru.gardetra.sbis.docflow.generated.EventRecord?,
        /**
         * идентификатор папки, в которой находится задача, может быть null
         */
        var folderUuid: UUID?) {
    /**
     * Конструктор создаёт структуру с незаполненными полями, которые предполагается заполнить в последствии.
     */
    constructor(registryEntryUuid: UUID, dateTime: Date) : this(registryEntryUuid, 0, null, CommentAndFaceOnPassage(), ArrayList(), "", "", "", "", dateTime, null, "", false, ArrayList(), ArrayList(), false, null, null)

    /**
     * Prints all eighteen fields in constructor order. Strings are added without quotes, so an
     * empty taskDescription shows as taskDescription= followed directly by the next comma. That
     * looks the same as a description consisting only of spaces.
     */
    override fun toString(): String {
        // The three lists print in ArrayList form, for example accentFaces=[] when empty. dateTime
        // and deadline use Date's own text, which depends on the default time zone. A null
        // accentEvent, deadline, reminderEvent or folderUuid prints as null.
        return "RegistryEntryDataOnly{" +
                "registryEntryUuid=" + registryEntryUuid +
                ",registryEntryCloudId=" + registryEntryCloudId +
                ",accentEvent=" + accentEvent +
                ",commentOnPassage=" + commentOnPassage +
                ",accentFaces=" + accentFaces +
                ",taskDescription=" + taskDescription +
                ",taskBlock2=" + taskBlock2 +
                ",taskBlock4=" + taskBlock4 +
                ",docSum=" + docSum +
                ",dateTime=" + dateTime +
                ",deadline=" + deadline +
                ",regulationTitle=" + regulationTitle +
                ",isUnread=" + isUnread +
                ",foundSubstrings=" + foundSubstrings +
                ",actions=" + actions +
                ",isClosedEventsBrowser=" + isClosedEventsBrowser +
                ",reminderEvent=" + reminderEvent +
                ",folderUuid=" + folderUuid +
                "}"
    }
}
