package ru.gardetra.sbis.tasks.generated

/**
* Структура с информацией, необходимой вложенным модулям.
*/
class FolderInsideInfo (

    /**
    * UUID родительской папки.Для корневой папки=null
    */
    var parentUuid: java.util.UUID?,

    /**
    * UUID персоны-владельца папки
    */
    var ownerFaceUuid: java.util.UUID?,

    /**
    * ID персоны в облаке-владельце папки
    */
    var ownerFaceCloudId: Long
)  {

    /**
     * A null parent marks a root folder. The owner is unknown, with no UUID and cloud id 0.
     */
    constructor() : this(null,null, 0L)

    /**
     * Null UUIDs print as "null", for example "parentUuid=null".
     */
    override fun toString(): String {
        var res = "FolderInsideInfo{"
        res += "parentUuid=$parentUuid"
        res += ",ownerFaceUuid=$ownerFaceUuid"
        res += ",ownerFaceCloudId=$ownerFaceCloudId"
        res += "}"
        return res
    }
}
