/*
 * Holds every form a filter value can take side by side: a flag, an optional title, a period,
 * text, a list of UUIDs and a list of selected item models. The no-argument constructor gives
 * neutral values for all six. equals, hashCode and toString cover all six in the same order, so
 * two values are equal only when every form matches.
 */
package ru.gardetra.sbis.mobile.default_vf.generated

import java.util.ArrayList
import java.util.UUID

/**
 * Модель значения фильтра
 *
 */
class ViewFilterValue {
    /**
     * Флаг
     *
     */
    /**
     * Флаг
     *
     */
     var isSelected //Флаг
            : Boolean
    /**
     * Заголовок
     *
     */
    /**
     * Заголовок
     *
     */
     var title //Заголовок
            : ViewFilterTitle?
    /**
     * Период времени
     *
     */
    /**
     * Период времени
     *
     */
     var period //Период времени
            : ViewFilterPeriodOfTime
    /**
     * Текст
     *
     */
    /**
     * Текст
     *
     */
     var txt //Текст
            : String
    /**
     * Список идентификаторов
     *
     */
    /**
     * Список идентификаторов
     *
     */
     var ids //Список идентификаторов
            : ArrayList<UUID>
    /**
     * Список выбранных фильтров
     *
     */
    /**
     * Список выбранных фильтров
     *
     */
     var selectedFilters //Список выбранных фильтров
            : ArrayList<ViewFilterItemModel>

    /**
     * Constructor
     * @param isSelected Флаг
     * @param title Заголовок
     * @param period Период времени
     * @param txt Текст
     * @param ids Список идентификаторов
     * @param selectedFilters Список выбранных фильтров
     */
    constructor(isSelected: Boolean,
                title: ViewFilterTitle?,
                period: ViewFilterPeriodOfTime,
                txt: String,
                ids: ArrayList<UUID>,
                selectedFilters: ArrayList<ViewFilterItemModel>) {
        this.isSelected = isSelected
        this.title = title
        this.period = period
        this.txt = txt
        this.ids = ids
        // The period and both lists are stored by reference, so changes made through the caller's
        // references show up here.
        this.selectedFilters = selectedFilters
    }
    /**
     * Only title is null by default. period comes from ViewFilterPeriodOfTime's no-argument
     * constructor, which is DATE_ONLY with no begin or end, and both lists start empty.
     */
    constructor() : this(
        false, 
        null, 
        ViewFilterPeriodOfTime(), 
        "", 
        arrayListOf(), 
        arrayListOf()
    ) {
    }

    override fun equals(obj: Any?): Boolean {
        // title is compared with ==, so two null titles are equal and null never equals a set
        // title; the lists compare element by element in order.
        return (obj is ViewFilterValue) && (this.isSelected == obj.isSelected) && (this.title == obj.title) && (this.period == obj.period) && (this.txt == obj.txt) && (this.ids == obj.ids) && (this.selectedFilters == obj.selectedFilters)
    }

    override fun hashCode(): Int {
        var __h = 17
        __h = 31 * __h + isSelected.hashCode()
        // On a nullable receiver Kotlin's hashCode gives 0 for null, so a value without a title
        // still hashes.
        __h = 31 * __h + title.hashCode()
        __h = 31 * __h + period.hashCode()
        __h = 31 * __h + txt.hashCode()
        __h = 31 * __h + ids.hashCode()
        __h = 31 * __h + selectedFilters.hashCode()
        return __h
    }

    override fun toString(): String {
        val __sb = StringBuilder()
        __sb.append("ViewFilterValue")
        __sb.append("{")
        __sb.append("isSelected=").append(this.isSelected)
        // A null title is appended as the text null.
        __sb.append(",").append("title=").append(this.title)
        __sb.append(",").append("period=").append(this.period)
        __sb.append(",").append("txt=").append(this.txt)
        __sb.append(",").append("ids=").append(this.ids)
        __sb.append(",").append("selectedFilters=").append(this.selectedFilters)
        __sb.append("}")
        return __sb.toString()
    }
}
