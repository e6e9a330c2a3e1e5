package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList

/**
* Папка(сценарий или метод отдают набор папок)
*/
class Folder (

    /**
    * Структура с информацией, необходимой вложенным модулям.
    */
    var insideInfo: FolderInsideInfo,

    /**
    * Фильтр, которым фильтруется данная активная папка
    */
    var base: BaseFilter,

    /**
    * Тип папки(папка, уведомление и тд.).
    */
    var folderType: FolderType,

    /**
    * Вложенность.Если поле равно 0, то это корневая папка.
    */
    var nestingIndex: Long,

    /**
    * Список действий которые можно производить над папкой.
    */
    var folderActionsOnSwipeMenu: ArrayList<FolderActions>
)  {

    /**
     * nestingIndex 0 marks a root folder, so a default Folder is a root of type NONE with no swipe
     * actions.
     */
    constructor() : this(FolderInsideInfo(),BaseFilter(),FolderType.NONE, 0L,ArrayList<FolderActions>())

    /**
     * Nested objects print through their own toString, so the output depends on those classes.
     */
    override fun toString(): String {
        var res = "Folder{"
        res += "insideInfo=$insideInfo"
        res += ",base=$base"
        res += ",folderType=$folderType"
        res += ",nestingIndex=$nestingIndex"
        res += ",folderActionsOnSwipeMenu=$folderActionsOnSwipeMenu"
        res += "}"
        return res
    }
}
