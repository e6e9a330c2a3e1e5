package ru.gardetra.sbis.wizard.decl.step

import androidx.fragment.app.Fragment

/**
 * Сокращённый вызов получения [Step].
 *
 * @param S реализация [Step].
 */
inline fun <reified S : Step> Fragment.getStep(): S? {
    // Only the direct parent is checked; any other host yields null.
    val stepBinder = parentFragment
    return if (stepBinder is StepHolder) {
        stepBinder.getStep(S::class)
    } else null
}
