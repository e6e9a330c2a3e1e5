package ru.gardetra.sbis.catalog.generated

/**
 * Весовой штрихкод: код товара, вес (в граммах и килограммах) и количество.
 */
class EanWithWeight(
    var isWeight: Boolean,
    var code: String,
    var weight: Double?,
    var inGrams: Boolean,
    var inKillograms: Boolean,
    var count: Long?
) {

    constructor() : this(false, "", null, false, false, null)

    override fun toString(): String =
        "EanWithWeight{isWeight=$isWeight,code=$code,weight=$weight,inGrams=$inGrams,inKillograms=$inKillograms,count=$count}"
}
