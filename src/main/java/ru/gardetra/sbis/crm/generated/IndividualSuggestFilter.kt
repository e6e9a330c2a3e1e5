/*
 * Filter for individual suggestions. Every field starts as null, including both contact type
 * lists, so an unset list is null rather than empty.
 */
package ru.gardetra.sbis.crm.generated

/**
 * Фильтр подсказки физлиц по контактам.
 */
class IndividualSuggestFilter {
    var value: String? = null
    var responsible: Int? = null
    var typePriority: ArrayList<ContactDataType>? = null
    var types: ArrayList<ContactDataType>? = null

    override fun toString(): String = "IndividualSuggestFilter{value=$value,responsible=$responsible,types=$types}"
}
