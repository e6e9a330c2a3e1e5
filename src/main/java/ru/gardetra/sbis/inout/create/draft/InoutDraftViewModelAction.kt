/*
 * Sealed set of commands exchanged between the draft view model and its fragment, each carrying
 * only the data its case needs, so a when over them can cover every case without an else.
 */
package ru.gardetra.sbis.inout.create.draft

import java.util.UUID

import ru.gardetra.sbis.design.profile_decl.titleview.Default
import ru.gardetra.sbis.edo.passage.decl.config.PassageConfig
import ru.gardetra.sbis.inout.create.common.TwoWayAction

/**
 * Действия, которые может выполнить [InoutDraftViewModel] через [InoutDraftFragment].
 */
internal sealed class InoutDraftViewModelAction : TwoWayAction() {

    class Attach(val fragment: InoutDraftFragment) : InoutDraftViewModelAction()

    class BindDraftMainItem(val item: DraftMainItemViewModel) : InoutDraftViewModelAction()

    data class SetDescriptionKeyboardVisibility(val isVisible: Boolean) : InoutDraftViewModelAction()

    class SetProgressVisibility(val isVisible: Boolean) : InoutDraftViewModelAction()

    object ShowExecutorsPicker : InoutDraftViewModelAction()

    data class ExecutorsPicked(val title: Default, val executor: UUID) : InoutDraftViewModelAction()

    /**
     * Groups the two outcomes of an update, so a handler can match UpdateFinished once and then
     * split into success with an optional config or failure with a message.
     */
    sealed class UpdateFinished : InoutDraftViewModelAction() {

        data class Complete(val config: PassageConfig?) : UpdateFinished()

        data class Error(val message: String) : UpdateFinished()

    }

    data class DeleteDocument(val isCreate: Boolean) : InoutDraftViewModelAction()

}
