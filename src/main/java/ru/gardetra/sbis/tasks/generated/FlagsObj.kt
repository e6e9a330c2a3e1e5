package ru.gardetra.sbis.tasks.generated

/**
* Содержит в себе три поля для расчета флагов.
*
* hasAttachments - признак того, что меню открыто с экрана, на котром есть вложения.
* allowUnread - признак того, нужно ли отображать пункт Пометить непрочитанным, взависимости от состояния типа документа.
* unread - признак того, что документ уже непрочитан.
*/
class FlagsObj (

    var hasAttachments: Boolean,

    var allowUnread: Boolean,

    var unread: Boolean
)  {

    /**
     * All three flags are false, so by default no attachments, no unread option and not unread.
     */
    constructor() : this(false,false,false)

    /**
     * A default instance prints "FlagsObj{hasAttachments=false,allowUnread=false,unread=false}".
     */
    override fun toString(): String {
        var res = "FlagsObj{"
        res += "hasAttachments=$hasAttachments"
        res += ",allowUnread=$allowUnread"
        res += ",unread=$unread"
        res += "}"
        return res
    }
}
