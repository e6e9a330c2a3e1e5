/*
 * Exposes the shared PhasesStore so child lists reach one store.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.view

import ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel.PhasesStore

internal interface PhasesStoreProvider {
    val store: PhasesStore
}
