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

class ListResultOfRegistryCountersMapOfStringString (
    /**
     * набор выбранных записей
     */
	var result: ArrayList<RegistryCounters>,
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
     * Defaults describe an empty page. Metadata starts as null, not as an empty map, so lookups
     * need a null check first.
     */
    constructor() : this(arrayListOf(), false, null)

    /**
     * A null metadata prints as "metadata=null". A map prints through HashMap's own toString, in
     * no fixed key order.
     */
    override fun toString(): String {
        var str = "ListResultOfRegistryCountersMapOfStringString{"
        str += "result=" + result
        str += ",haveMore=" + haveMore
        str += ",metadata=" + metadata
        str += "}"
        return str
    }

}
