package ru.gardetra.sbis.wizard.decl.step

import kotlin.reflect.KClass

/**
 * Хранилище для [Step] и результатов их выполнения.
 */
interface StepHolder {

    /**
     * Получение [Step] по его типу.
     *
     * @param step тип [Step].
     */
    fun <S: Step> getStep(step: KClass<S>): S?
}
