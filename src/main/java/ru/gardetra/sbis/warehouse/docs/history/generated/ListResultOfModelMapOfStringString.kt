package ru.gardetra.sbis.warehouse.docs.history.generated

import java.util.ArrayList
import java.util.HashMap

/**
 * Упорядоченное множество объектов модели.
 */
class ListResultOfModelMapOfStringString {

    /*df Коллекция.
    の result*/
    var result: ArrayList<Model>

    /*df Флаг наличия данных за границей страницы.
    の have_more*/
    var haveMore: Boolean

    /**
     * May be null; the no-argument constructor leaves it null.
     */
    var metadata: HashMap<String, String>?
    /**
     * Упорядоченное множество объектов модели.
     */
    constructor(
            result: ArrayList<Model>,
            haveMore: Boolean,
            metadata: HashMap<String, String>?) {
        this.result = result
        this.haveMore = haveMore
        this.metadata = metadata
    }

    /**
     * Empty page: no items, nothing beyond it, and no metadata.
     */
    constructor() : this(ArrayList<Model>(), false, null)

    override fun toString(): String {
        var s = "ListResultOfModelMapOfStringString{"
        s += "result=" + result
        s += ",haveMore=" + haveMore
        s += ",metadata=" + metadata
        return s + "}"
    }
}
