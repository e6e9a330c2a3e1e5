/*
 * Builds the fragment transaction that adds a document wizard for a key, but only when
 * factoryRegistry.checkFactoriesExistence(key) returns true. The DocWizardSteps handed to
 * WizardFragment carries the key, the payload and the regulation config, and resolves its concrete
 * steps later, once a regulation is chosen.
 */
package ru.gardetra.sbis.edo.doc.wizard.impl

import android.os.Parcelable

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardKey
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardRegulationSelectionConfig
import ru.gardetra.sbis.wizard.decl.result.WizardResult
import ru.gardetra.sbis.wizard.impl.WizardFragment

/**
 * Реализация [DocWizard] по умолчанию.
 *
 * @param factoryRegistry реестр фабрик создания шагов
 */
internal class DocWizardImpl(
    private val factoryRegistry: DocWizardStepsFactoryRegistryImpl
) : DocWizard {

    override fun createAddTransaction(
        key: DocWizardKey,
        parcelable: Parcelable?,
        config: DocWizardRegulationSelectionConfig?,
        fragmentManager: FragmentManager,
        containerId: Int,
        tag: String,
        title: String?,
        resultsListener: ((WizardResult) -> Unit)?,
        backStackName: String?
    ): FragmentTransaction? =
        if (factoryRegistry.checkFactoriesExistence(key)) {
            WizardFragment.createAddTransaction(
                DocWizardSteps(key, parcelable, config),
                fragmentManager,
                containerId,
                tag,
                title,
                resultsListener,
                backStackName
            )
        } else {
            // Null tells the caller that no wizard was built for this key, so there is no
            // transaction to commit.
            null
        }
}
