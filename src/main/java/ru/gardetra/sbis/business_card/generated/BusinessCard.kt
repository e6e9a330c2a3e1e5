package ru.gardetra.sbis.business_card.generated

/**
 * Визитка из списка контроллера.
 */
class BusinessCard {

    override fun toString(): String = "BusinessCard{}"
}
