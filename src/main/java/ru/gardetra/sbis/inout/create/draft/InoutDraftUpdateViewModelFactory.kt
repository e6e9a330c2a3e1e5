/*
 * Builds InoutDraftUpdateViewModel from the dependencies it was given, plus an initialState that
 * must be set before the provider calls create.
 */
package ru.gardetra.sbis.inout.create.draft

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent

/**
 * Фабрика для создания вью-модели информации о черновике.
 */
internal class InoutDraftUpdateViewModelFactory(
    private val attachmentCardListViewer: AttachmentCardListViewer,
    private val additionalFieldsComponent: AdditionalFieldsComponent,
    private val placeholders: InoutDraftPlaceholders,
) : ViewModelProvider.Factory {
    /**
     * Stays null until the caller assigns it; it is read only in create.
     */
    var initialState: InoutDraftState? = null

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws if initialState was not set; modelClass is ignored and the result is cast
        // unchecked to T.
        val state = initialState!!
        return InoutDraftUpdateViewModel(
            state,
            attachmentCardListViewer,
            additionalFieldsComponent,
            placeholders
        ) as T
    }

}
