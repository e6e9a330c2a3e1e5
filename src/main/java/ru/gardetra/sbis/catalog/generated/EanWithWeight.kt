package ru.gardetra.sbis.catalog.generated

/**
 * Весовой штрихкод: код товара, вес (в граммах и килограммах) и количество.
 */
class EanWithWeight(
    var isWeight: Boolean,
    var code: String,
    var weight: Double,
    var inGrams: Double,
    var inKillograms: Double,
    var count: Int
) {

    constructor() : this(false, "", 0.0, 0.0, 0.0, 0)

    override fun toString(): String =
        "EanWithWeight{isWeight=$isWeight,code=$code,weight=$weight,inGrams=$inGrams,inKillograms=$inKillograms,count=$count}"
}
