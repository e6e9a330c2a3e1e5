package ru.gardetra.sbis.crm.generated

/**
 * Найденный текст поиска в поле [field] контакта: с символа [start] до [end].
 */
class ContactDataFieldHighlight(
    var field: ContactDataField,
    var start: Int,
    var end: Int
) {

    override fun toString(): String = "ContactDataFieldHighlight{field=$field,start=$start,end=$end}"
}
