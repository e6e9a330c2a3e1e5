package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Единица измерения с кодом по общероссийскому классификатору единиц измерения (ОКЕИ).
 *
 * @property code код единицы по ОКЕИ
 */
enum class MeasureUnit(val code: String) {
    METER("006"),
    LITER("112"),
    CUBIC_METER("113"),
    GRAM("163"),
    KILOGRAM("166"),
    TON("168");

    /** Единица веса. */
    val isWeightMeasureUnit: Boolean
        get() = this == GRAM || this == KILOGRAM || this == TON

    companion object {

        /** Единица по коду ОКЕИ; null для других единиц. Ведущие нули кода не важны. */
        @JvmStatic
        fun fromCode(code: String): MeasureUnit? {
            val number = code.trim().toIntOrNull() ?: return null
            return values().firstOrNull { it.code.toInt() == number }
        }
    }
}
