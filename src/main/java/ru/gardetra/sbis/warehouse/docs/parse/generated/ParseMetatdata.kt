/*
 * Carries no fields; toString always returns ParseMetatdata{}.
 */
package ru.gardetra.sbis.warehouse.docs.parse.generated

/** Тип метаданных для модели  */
class ParseMetatdata {
    override fun toString(): String {
        var myresult = "ParseMetatdata{"
        return "$myresult}"
    }
}
