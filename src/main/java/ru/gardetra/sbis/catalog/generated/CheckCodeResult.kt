package ru.gardetra.sbis.catalog.generated

/**
 * Результат проверки кода: есть ли он уже среди штрихкодов, артикулов или частных номеров, и у какой номенклатуры.
 */
class CheckCodeResult(
    var codeExists: Boolean,
    var articleExists: Boolean,
    var nomCodeExists: Boolean,
    var nomName: String?
) {

    constructor() : this(false, false, false, null)

    override fun toString(): String =
        "CheckCodeResult{codeExists=$codeExists,articleExists=$articleExists,nomCodeExists=$nomCodeExists,nomName=$nomName}"
}
