package ru.gardetra.sbis.business_card.generated

/**
 * Фильтр списка визиток (без условий - все визитки).
 */
class Filter {

    override fun toString(): String = "Filter{}"
}
