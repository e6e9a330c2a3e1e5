/*
 * Maps each state change to the next opener state. The incoming state is never read, so any change
 * is accepted from any state, and the result depends only on the change's own fields.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state

import dagger.Reusable

import javax.inject.Inject

import ru.gardetra.sbis.edo.common.mvi.MviStateReducer

/**
 * Имплементация [MviStateReducer], которая вносит изменения в [DocOpenerState] согласно [DocOpenerStateChange].
 *
 */
@Reusable
internal class DocOpenerStateReducer @Inject constructor() : MviStateReducer<DocOpenerState, DocOpenerStateChange> {

    /**
     * Изменять [state], на основе [change].
     */
    override fun reduce(state: DocOpenerState, change: DocOpenerStateChange): DocOpenerState {
        // The when has no else branch, so adding a subclass to the sealed change class fails
        // compilation until it is handled here.
        return when (change) {
            is DocOpenerStateChange.DocTypeDefined -> {
                // moduleKey is copied as is, null included.
                DocOpenerState.DefiningDocCard(
                    docModel = change.docModel,
                    moduleKey = change.moduleKey
                )
            }

            is DocOpenerStateChange.CardDefined -> {
                DocOpenerState.Card(
                    factory = change.factory,
                    config = change.config
                )
            }

            is DocOpenerStateChange.StubDefined -> {
                DocOpenerState.Stub(change.stubViewCase)
            }
        }
    }
}
