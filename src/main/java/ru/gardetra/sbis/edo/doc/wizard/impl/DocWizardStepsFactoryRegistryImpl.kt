/*
 * Stores step factories per wizard key and resolves them by single document type, scanning keys in
 * registration order for the first whose docTypes contains it.
 */
package ru.gardetra.sbis.edo.doc.wizard.impl

import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardKey
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardStepsFactory
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardStepsFactoryRegistry

/**
 * Базовая реализация [DocWizardStepsFactoryRegistry], хранящая фабрики [DocWizardStepsFactory] в [Map].
 *
 * @property factories фабрики, привязанные к ключу мастера.
 */
internal class DocWizardStepsFactoryRegistryImpl : DocWizardStepsFactoryRegistry {

    val factories = mutableMapOf<DocWizardKey, DocWizardStepsFactory>()

    override fun registerStepsFactory(key: DocWizardKey, factory: DocWizardStepsFactory) {
        // A repeated key replaces its factory but keeps its original position in that order.
        factories[key] = factory
    }

    /**
     * True for a key with no docTypes.
     */
    fun checkFactoriesExistence(docWizardKey: DocWizardKey): Boolean =
        docWizardKey.docTypes.all { findFactory(it) != null }

    fun findFactory(docType: String): DocWizardStepsFactory? =
        factories.entries.firstOrNull { entry ->
            docType in entry.key.docTypes
        }?.value
}
