/*
 * Identifies one filter item by a UUID paired with a ViewFilterTitle, and is the element type
 * taken by ViewFilterValue.selectedFilters and ViewFilterItem.setValue. Both fields count in
 * equality, hashing and printing.
 */
package ru.gardetra.sbis.mobile.default_vf.generated

import java.util.UUID

/**
 * Модель элемента фильтра
 *
 */
class ViewFilterItemModel {
    /**
     * Идентификатор
     *
     */
    /**
     * Идентификатор
     *
     */
     var id //Идентификатор
            : UUID
    /**
     * Заголовок
     *
     */
    /**
     * Заголовок
     *
     */
     var title //Заголовок
            : ViewFilterTitle

    /**
     * Constructor
     * @param id Идентификатор
     * @param title Заголовок
     */
    constructor(id: UUID, title: ViewFilterTitle) {
        this.id = id
        this.title = title
    }
    /**
     * With only an id, the title is a default ViewFilterTitle with the BLACK scheme and empty
     * text.
     */
    constructor(id: UUID) : this(
        id, 
        ViewFilterTitle()
    ) {
    }

    override fun equals(obj: Any?): Boolean {
        // Models with the same id but a different title text or scheme are not equal.
        return (obj is ViewFilterItemModel) && (this.id == obj.id) && (this.title == obj.title)
    }

    override fun hashCode(): Int {
        var __h = 17
        __h = 31 * __h + id.hashCode()
        __h = 31 * __h + title.hashCode()
        return __h
    }

    override fun toString(): String {
        val __sb = StringBuilder()
        __sb.append("ViewFilterItemModel")
        __sb.append("{")
        __sb.append("id=").append(this.id)
        __sb.append(",").append("title=").append(this.title)
        __sb.append("}")
        return __sb.toString()
    }
}
