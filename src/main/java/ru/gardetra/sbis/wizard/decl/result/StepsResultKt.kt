package ru.gardetra.sbis.wizard.decl.result

/**
 * Результат шага.
 *
 * @param DATA тип результата.
 */
inline fun <reified DATA: Any> StepsResult.stepResult(): DATA {
    // With several results of one type, the earliest wins; none found throws.
    return stepResults.firstOrNull { it is DATA? } as DATA?
        ?: throw IllegalStateException("Step result with type ${DATA::class.java} does not exist")
}

/**
 * Результат шага.
 *
 * @param DATA тип результата.
 */
inline fun <reified DATA: Any> StepsResult.stepResultOrNull(): DATA? {
    return stepResults.firstOrNull { it is DATA } as DATA?
}
