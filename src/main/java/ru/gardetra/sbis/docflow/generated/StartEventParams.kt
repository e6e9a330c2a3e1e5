package ru.gardetra.sbis.docflow.generated

import java.util.HashMap

/**
 * Параметры стартового события документа (например, вид реестра, из которого он создан).
 */
class StartEventParams(
    var params: HashMap<String, String>
) {

    constructor() : this(HashMap())

    override fun toString(): String = "StartEventParams{params=$params}"
}
