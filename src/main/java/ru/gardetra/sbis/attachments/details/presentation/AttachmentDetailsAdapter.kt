/*
 * Creates view holders for the attachment details list by matching viewType against
 * AttachmentVMTypes ordinals, so items must report those ordinals as their view types. Each case
 * inflates one layout through createBinding. The more-signatures, actions and section rows also
 * get a click handler set on a binding variable, while signature and date-size rows get none. An
 * unknown viewType throws IllegalStateException from error().
 */
package ru.gardetra.sbis.attachments.details.presentation

import android.view.ViewGroup
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentDetailsSectionClickHandler
import ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentMoreSignaturesClickHandler
import ru.gardetra.sbis.attachments.ui.BR
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder

/**
 * Адаптер страницы карточки вложения
 *
 * @param actionClickHandler обработчик нажатия на действие вложения
 * @param moreSignaturesClickHandler обработчик нажатия на кнопку "другие ЭП" блока ЭП
 * @param sectionClickHandler обработчик нажатия на раздел "Подписи" или "Правки"
 */
internal class AttachmentDetailsAdapter(
    private val actionClickHandler: AttachmentActionClickHandler,
    private val moreSignaturesClickHandler: AttachmentMoreSignaturesClickHandler,
    private val sectionClickHandler: AttachmentDetailsSectionClickHandler,
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): UniversalViewHolder<UniversalBindingItem> =
        when (viewType) {
            // Signature rows are display-only here: no click variable or handler is bound.
            AttachmentVMTypes.SignatureModel.ordinal -> {
                UniversalViewHolder(
                    binding = createBinding(R.layout.attachments_signature, parent)
                )
            }
            // The more-signatures handler is set into the layout's clickHandler variable.
            AttachmentVMTypes.MoreSignaturesModel.ordinal -> {
                UniversalViewHolder(
                    binding = createBinding(R.layout.attachments_details_more_signatures, parent),
                    clickVariableId = BR.clickHandler,
                    clickHandler = moreSignaturesClickHandler,
                )
            }
            AttachmentVMTypes.DateSizeModel.ordinal -> {
                UniversalViewHolder(
                    binding = createBinding(R.layout.attachments_details_date_size, parent)
                )
            }
            // The actions layout uses a differently named variable, actionClickHandler, so the id
            // passed here must match what that layout declares.
            AttachmentVMTypes.ActionsModel.ordinal -> {
                UniversalViewHolder(
                    binding = createBinding(R.layout.attachments_details_actions, parent),
                    clickVariableId = BR.actionClickHandler,
                    clickHandler = actionClickHandler,
                )
            }
            // Reuses the clickHandler variable id, but with a different handler instance: the
            // section handler.
            AttachmentVMTypes.AttachmentDetailsSectionModel.ordinal -> {
                UniversalViewHolder(
                    binding = createBinding(R.layout.attachments_details_section, parent),
                    clickVariableId = BR.clickHandler,
                    clickHandler = sectionClickHandler,
                )
            }
            else -> error("ViewHolder for viewType $viewType not found")
        }

}
