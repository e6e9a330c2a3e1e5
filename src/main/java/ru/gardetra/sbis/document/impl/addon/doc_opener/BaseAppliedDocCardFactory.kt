/*
 * Shared base for the applied doc card factories. newDocCardFragment is final, so every subclass
 * builds its card through DocumentFeatureFacade in the same way. The shown subclasses differ only
 * in supportedDocTypes, cardType and moduleKey, and moduleKey alone decides the source set.
 */
package ru.gardetra.sbis.document.impl.addon.doc_opener

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.document.decl.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.document.decl.TasksSourceSetKey
import ru.gardetra.sbis.document.decl.WithUuidAndEventUuidArgs
import ru.gardetra.sbis.document.decl.doc_opener.DocumentOpenModel
import ru.gardetra.sbis.document.impl.DocumentFeatureFacade
import ru.gardetra.sbis.edo.doc.opener.decl.card.config.DocCardConfig
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.edo.doc.opener.decl.doc_model.DocModel

import src.ru.tensor.sbis.inout.document.decl.InOutSourceSetKey

/**
 * Базовая реализация фабрики карточек прикладных документов
 */
internal abstract class BaseAppliedDocCardFactory : AppliedDocCardFactory {

    /**
     * Only defers to the interface default, since matching is meant to go through
     * supportedDocTypes and moduleKey.
     */
    @Deprecated(message = "Нужно реализовывать через комбинацию supportedDocTypes и moduleKey")
    override fun isReadyToOpenCardByModel(model: DocModel): Boolean {
        return super.isReadyToOpenCardByModel(model)
    }

    final override fun newDocCardFragment(config: DocCardConfig): Fragment {
        // A DocumentOpenModel passes its own args through unchanged. Any other model is reduced to
        // its uuid and type, with no event uuid.
        return DocumentFeatureFacade.createDocumentCardFragment(
            args = when (val model = config.docModel) {
                is DocumentOpenModel -> model.args
                else -> WithUuidAndEventUuidArgs(
                    docUuid = model.docUuid,
                    eventUuid = null,
                    docType = model.docType
                )
            },
            additionalArgs = AdditionalDocumentOpenArgs.Regular(
                sourceSetKey = if (moduleKey == InOutSourceSetKey.moduleKey) {
                    // Only an exact match with InOutSourceSetKey's moduleKey picks this key, and
                    // every other module key falls back to TasksSourceSetKey.
                    InOutSourceSetKey
                } else {
                    TasksSourceSetKey
                }
            )
        )
    }
}
