package ru.gardetra.sbis.edo.doc.wizard.decl

import android.os.Parcelable

import ru.gardetra.sbis.wizard.decl.WizardSteps

/**
 * Фабрика, создающая шаги мастера
 */
fun interface DocWizardStepsFactory {

    /**
     * @param parcelable передано при создании мастера
     */
    fun createSteps(parcelable: Parcelable?): WizardSteps

}
