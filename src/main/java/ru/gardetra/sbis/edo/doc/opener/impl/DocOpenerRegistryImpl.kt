package ru.gardetra.sbis.edo.doc.opener.impl

import dagger.Reusable

import javax.inject.Inject

import ru.gardetra.sbis.edo.doc.opener.decl.DocOpenerRegistry
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.PrintFormDocCardFactory
import ru.gardetra.sbis.edo.doc.opener.impl.webview.WebviewDocCardFactory

/**
 * Реализация реестра фабрик карточек.
 *
 * @param printFormCardFactory фабрика печатной формы, если карта содержит только печатные формы.
 * @param webviewCardFactory фабрика webview.
 *
 * @see DocCardFactoryProvider
 */
@Reusable
internal class DocOpenerRegistryImpl @Inject constructor(
    override val printFormCardFactory: PrintFormDocCardFactory?,
    override val webviewCardFactory: WebviewDocCardFactory,
) : DocOpenerRegistry, DocCardFactoryProvider {

    /**
     * The provider's read-only list is this same list, so factories registered later are visible
     * to anyone already holding it.
     */
    override val appliedCardFactories = mutableListOf<AppliedDocCardFactory>()

    /**
     * @inheritDoc
     */
    override fun registerAppliedDocCardFactory(factory: AppliedDocCardFactory) {
        // Appends at the end without checking for duplicates, so registering a factory twice lists
        // it twice.
        appliedCardFactories.add(factory)
    }
}
