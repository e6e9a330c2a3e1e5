/*
 * Contact shown in a suggestion. Every field is nullable except masked, which starts as false.
 */
package ru.gardetra.sbis.crm.generated

/**
 * Контакт физлица в подсказке.
 */
class SuggestContactDataModel {
    var id: Int? = null
    var value: String? = null
    var type: ContactDataType? = null
    var masked: Boolean = false

    override fun toString(): String = "SuggestContactDataModel{id=$id,value=$value,type=$type,masked=$masked}"
}
