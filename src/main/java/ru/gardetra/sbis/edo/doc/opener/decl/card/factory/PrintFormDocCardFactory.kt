package ru.gardetra.sbis.edo.doc.opener.decl.card.factory

import ru.gardetra.sbis.edo.doc.opener.decl.card.config.PrintFormDocCardConfig
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика [Fragment] прикладной карточки документа, которая включает в себя печатную форму.
 *
 */
interface PrintFormDocCardFactory : BaseDocCardFactory<PrintFormDocCardConfig>, Feature
