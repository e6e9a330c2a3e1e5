package ru.gardetra.sbis.edo.doc.opener.decl

import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Реестр средства открытия документов [DocOpener], для регистрации фабрик документов.
 *
 */
interface DocOpenerRegistry : Feature {

    /**
     * Регистрирует фабрику отображения прикладной карточки документа.
     *
     * @param factory фабрика карточки документа.
     */
    fun registerAppliedDocCardFactory(factory: AppliedDocCardFactory)
}
