package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList

/**
* Фильтры задач
*/
class FilterObject (

    /**
    * Строка поиска
    */
    var search: String,

    /**
    * Маркированность
    */
    var marks: ArrayList<Boolean>,

    /**
    * Регламенты
    */
    var regulations: ArrayList<UuidTitleLigament>,

    /**
    * Автор задачи
    */
    var authors: ArrayList<IdTitleLigament>,

    /**
    * Флаг Только непрочитанные
    */
    var unread: Boolean,

    /**
    * Ответственные
    */
    var executors: ArrayList<UuidTitleLigament>,

    /**
    * Идентификатор события
    */
    var event: Long,

    /**
    * Отправитель/постановщик
    */
    var senders: ArrayList<UuidTitleLigament>,

    /**
    * Типы документов
    */
    var docTypes: ArrayList<String>,

    /**
    * Базовый документ
    */
    var baseDoc: DocRecord,

    /**
    * Включать подчиненные задачи
    */
    var withNested: Boolean,

    /**
    * Keeps Long ID's of tasks
    */
    var listTaskIdO: ArrayList<Long>,

    /**
    * В рамках милестоуна
    */
    var milestones: ArrayList<UuidTitleLigament>,

    /**
    * Период дат
    */
    var datePeriod: FilterDatePeriodValues?,

    /**
    * Дата ограничения
    */
    var limitationDate: Long,

    /**
    * Просроченные задачи
    */
    var overdue: FilterOverdueValue,

    /**
    * Список идентификаторов Статусов задач для дополнительной фильтрации
    */
    var states: ArrayList<Long>,

    /**
    * Отображаемый идентификатор документа
    */
    var passage: String,

    /**
    * Информация о папке
    */
    var folderInfo: FolderData?,

    /**
    * Идентификатор папки
    */
    var folder: Long,

    /**
    * Добавлять корневой элемент в список
    */
    var includeRootItem: Boolean
)  {

    /**
     * Every list is a new empty ArrayList, so default instances never share mutable state. Ids and
     * dates start at 0, flags at false, and datePeriod and folderInfo at null.
     */
    constructor() : this("",ArrayList<Boolean>(),ArrayList<UuidTitleLigament>(),ArrayList<IdTitleLigament>(),false,ArrayList<UuidTitleLigament>(),0L,ArrayList<UuidTitleLigament>(),ArrayList<String>(),DocRecord(),false,ArrayList<Long>(),ArrayList<UuidTitleLigament>(),null,0L,
            FilterOverdueValue.OVERDUE_NONE,ArrayList<Long>(),"",null, 0L, false)

    /**
     * Fields print in constructor order and strings are unquoted. A default instance starts as
     * "FilterObject{search=,marks=[],regulations=[]", and null fields print as "null".
     */
    override fun toString(): String {
        var res = "FilterObject{"
        res += "search=$search"
        res += ",marks=$marks"
        res += ",regulations=$regulations"
        res += ",authors=$authors"
        res += ",unread=$unread"
        res += ",executors=$executors"
        res += ",event=$event"
        res += ",senders=$senders"
        res += ",docTypes=$docTypes"
        res += ",baseDoc=$baseDoc"
        res += ",withNested=$withNested"
        res += ",listTaskIdO=$listTaskIdO"
        res += ",milestones=$milestones"
        res += ",datePeriod=$datePeriod"
        res += ",limitationDate=$limitationDate"
        res += ",overdue=$overdue"
        res += ",states=$states"
        res += ",passage=$passage"
        res += ",folderInfo=$folderInfo"
        res += ",folder=$folder"
        res += ",includeRootItem=$includeRootItem"
        res += "}"
        return res
    }
}
