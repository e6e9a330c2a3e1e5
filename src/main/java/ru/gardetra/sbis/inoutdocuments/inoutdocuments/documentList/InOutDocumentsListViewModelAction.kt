/*
 * Sealed root of the list view model's actions, built on TwoWayAction.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.TwoWayAction

sealed class InOutDocumentsListViewModelAction : TwoWayAction()
