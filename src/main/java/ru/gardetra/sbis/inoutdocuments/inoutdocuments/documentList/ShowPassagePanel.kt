/*
 * Action carrying the PassageConfig that the passage panel is shown with.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import ru.gardetra.sbis.edo.passage.decl.config.PassageConfig

internal class ShowPassagePanel(val config: PassageConfig) : InOutDocumentsListViewModelAction()
