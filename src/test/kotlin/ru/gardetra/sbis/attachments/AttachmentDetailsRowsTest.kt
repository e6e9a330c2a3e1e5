/*
 * Checks the row binding and click routing of AttachmentDetailsAdapter without any fragment. The
 * adapter gets three click handlers and five view models: two signatures, a more-signatures row, a
 * date-and-size row and a redactions section. A RecyclerView in a themed context is measured and
 * laid out so that it binds the rows. The test reads each row's view binding from its
 * UniversalViewHolder and compares the texts. It then clicks two rows and checks, in order, what
 * the handlers recorded.
 */
package ru.gardetra.sbis.attachments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsDateSizeBinding
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsSectionBinding
import ru.gardetra.sbis.attachments.databinding.AttachmentsSignatureBinding
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsAdapter
import ru.gardetra.sbis.attachments.details.presentation.AttachmentVMTypes
import ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentDetailsSectionClickHandler
import ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentMoreSignaturesClickHandler
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsDateSizeVM
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsMoreSignaturesVM
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsSection
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsSectionType
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.design.themedContext

@RunWith(RobolectricTestRunner::class)
class AttachmentDetailsRowsTest {

    @Test
    fun `the attachment details list shows signatures, date and size, and hands a tapped section or more-signatures row on`() {
        // Handler calls are appended here in click order: a marker string for more signatures, and
        // the section type for a section tap.
        val tapped = mutableListOf<Any>()
        // Обработчики всех трёх видов, как презентер деталей у AttachmentDetailsFragment.
        val adapter = AttachmentDetailsAdapter(
            object : AttachmentActionClickHandler {
                // No row in this test produces an action click, so this handler does nothing.
                override fun onAttachmentActionClick(attachmentModel: AttachmentModel, actionId: Any) = Unit
            },
            object : AttachmentMoreSignaturesClickHandler {
                override fun onMoreSignaturesClick() {
                    tapped += "ещё подписи"
                }
            },
            object : AttachmentDetailsSectionClickHandler {
                override fun onAttachmentDetailsSectionClick(sectionType: AttachmentDetailsSectionType) {
                    tapped += sectionType
                }
            }
        )
        // Each view model below receives the ordinal of its own AttachmentVMTypes entry; both
        // signature rows share this one.
        val signature = AttachmentVMTypes.SignatureModel.ordinal
        adapter.setContent(
            listOf(
                SignatureVM("1", signature, "ООО «Склад»", "7701234567", "Иванов Иван", true),
                SignatureVM("2", signature, "ООО «Поставщик»", "7707654321", "Петров Пётр", false),
                AttachmentDetailsMoreSignaturesVM,
                AttachmentDetailsDateSizeVM(AttachmentVMTypes.DateSizeModel.ordinal, "12 дек 10:15", "24 КБ"),
                AttachmentDetailsSection(AttachmentVMTypes.AttachmentDetailsSectionModel.ordinal, AttachmentDetailsSectionType.REDACTION, "Редакции", 2)
            )
        )
        // The list is measured at exactly 1000 px wide and at most 3000 px high, then laid out at
        // its measured height. This makes LinearLayoutManager create and bind holders for every
        // row that fits.
        val list = RecyclerView(themedContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1000, measuredHeight)
        }
        // If a position had not been laid out, findViewHolderForAdapterPosition would return null
        // and the cast would throw. By adapter position the rows are: 0 and 1 signatures, 2 more
        // signatures, 3 date and size, 4 the section.
        val rows = (0 until 5).map { (list.findViewHolderForAdapterPosition(it) as UniversalViewHolder<*>).binding }

        val mine = rows[0] as AttachmentsSignatureBinding
        assertEquals("ООО «Склад»", mine.attachmentsSignatureAuthorName.text.toString())
        // The row shows the number with a prefix in front, not the raw value passed to the view
        // model.
        assertEquals("ИНН 7701234567", mine.attachmentsSignatureAuthorInn.text.toString())
        // For the second signature only the full-name view is checked.
        assertEquals("Петров Пётр", (rows[1] as AttachmentsSignatureBinding).attachmentsSignatureAuthorFullName.text.toString())
        val dateSize = rows[3] as AttachmentsDetailsDateSizeBinding
        assertEquals(listOf("12 дек 10:15", "24 КБ"), listOf(dateSize.attachmentsDate.text.toString(), dateSize.attachmentsSize.text.toString()))
        assertEquals("Редакции", (rows[4] as AttachmentsDetailsSectionBinding).attachmentsTitle.text.toString())

        // Only the root views are clicked. The expected list shows that the more-signatures row
        // and the section row each reach their own handler, in click order.
        rows[2].root.performClick()
        rows[4].root.performClick()
        assertEquals(listOf("ещё подписи", AttachmentDetailsSectionType.REDACTION), tapped)
    }
}
