package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList

/**
* Обобщенный интерфейс по работе со списком папок.
*/
abstract class FoldersListener {

    /**
    * Получить тип активных папок
    */
    abstract fun getType(): Long

    /**
    * Обновить список основных папок
    */
    abstract fun refreshFoldersList(response: ArrayList<DocFolderRecord>)

    /**
    * Обновить список основных и дополнительных папок
    */
    abstract fun refreshFoldersList(
        responseMainFolders: ArrayList<DocFolderRecord>, 
        responseAdditionalFolders: ArrayList<DocFolderRecord>
    )

    /**
    * Получить UUID этого слушателя.
    */
    abstract fun getUuid(): java.util.UUID


    /**
     * The companion is empty. Subclasses must supply getType, getUuid and both refreshFoldersList
     * overloads.
     */
    companion object {
    }
}
