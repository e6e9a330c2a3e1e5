package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList
import java.util.HashMap

/**
 * Обёртка для постраничной навигации
 *
 * - **result** - набор выбранных записей
 * - **haveMore** - Признак: "Есть ещё записи"
 * - **metadata** - Данные метода
 */

class ListResultOfTabletSidePanelItemMapOfStringString (
    /**
     * набор выбранных записей
     */
	var result: ArrayList<TabletSidePanelItem>,
    /**
     * Признак: "Есть ещё записи"
     */
	var haveMore: Boolean,
    /**
     * Данные метода
     */
	var metadata: HashMap<String, String>?
){

    /**
     * Defaults describe an empty page. Metadata starts as null, not as an empty map, so callers
     * must check before reading keys.
     */
    constructor() : this(arrayListOf(), false, null)

    /**
     * Wrappers compare by identity, because equals is not overridden. A null metadata prints as
     * "metadata=null".
     */
    override fun toString(): String {
        var str = "ListResultOfTabletSidePanelItemMapOfStringString{"
        str += "result=" + result
        str += ",haveMore=" + haveMore
        str += ",metadata=" + metadata
        str += "}"
        return str
    }

}
