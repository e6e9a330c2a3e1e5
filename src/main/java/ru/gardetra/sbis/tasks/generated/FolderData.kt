/*
 * Pairs a folder's display title with its KitOfIds identifiers; the no-argument constructor gives
 * an empty title and a default KitOfIds.
 */
package ru.gardetra.sbis.tasks.generated

/**
* Данные папки
*/
class FolderData (

    /**
    * Отображаемое название папки
    */
    var title: String,

    /**
    * Идентификаторы папки
    */
    var id: KitOfIds
)  {

    constructor() : this("",KitOfIds())

    override fun toString(): String {
        // For title "Inbox" this builds FolderData{title=Inbox,id=...}, where id comes from
        // KitOfIds.toString.
        var res = "FolderData{"
        res += "title=$title"
        res += ",id=$id"
        res += "}"
        return res
    }
}
