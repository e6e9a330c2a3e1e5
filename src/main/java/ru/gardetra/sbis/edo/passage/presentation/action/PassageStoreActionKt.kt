/*
 * Turns the faces-selection screen's result events into internal store actions, so a selection
 * outcome comes back into the store's action flow.
 */
@file:JvmName("PassageStoreActionKt")

package ru.gardetra.sbis.edo.passage.presentation.action

import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEvent

/**
 * A Success passes its chosen faces on as the executor list; a Cancelled becomes the data-free
 * cancel singleton.
 */
internal fun EdoFacesSelectionEvent.toStoreAction(): PassageStoreAction =
    when (this) {
        is EdoFacesSelectionEvent.Success -> PassageStoreAction.OnExecutorSelectionSuccess(faces)
        is EdoFacesSelectionEvent.Cancelled -> PassageStoreAction.OnExecutorSelectionCancel
    }
