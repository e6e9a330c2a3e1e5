/*
 * Builds the list items for the header of a standard document's detail screen.
 * createDocumentDetailHeader turns MainDetailsArgs into an Initial header and DataArgs into a
 * Regular header. createHeader then turns either header into items in a fixed order: base-docs
 * placeholder (Initial only), deletion mark, milestones, responsible person, term, regulation,
 * comment, sum, contractor, description and specific info. While building, the
 * isFullDeletionMarkSet flag makes a deleted document show its deletion mark exactly once, either
 * as its own item or inline on a milestone header or author item.
 */
package ru.gardetra.sbis.document.impl.ui.document.factory

import android.content.Context
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import java.math.RoundingMode
import java.util.Date
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.data.DocFlowState
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TaskCommentData
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.faces.formatFaceName
import ru.gardetra.sbis.document.faces.toPhotoData
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.Author
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.BaseDocsPlaceholder
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.Contractor
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.DeletionMark
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.Description
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.Milestone
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.MilestoneHeader
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.Money
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.Regulation
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.SpecificInfo
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.richtext.converter.TextConverter

/**
 * Реализация [DetailFactory] для стандартных документов.
 *
 * @param dueDate формат отображения срока.
 * @param photoSize размер изображения лица.
 * @param photoSize2 размер фото ответственного
 * @param richTextConverter конвертер для описания задачи
 */
internal class RegularDetailFactory(
    private val dueDate: String,
    @Px photoSize: Int,
    @Px private val photoSize2: Int,
    private val richTextConverter: TextConverter
) : DetailFactory<RegularDetailFactory.DataArgs, RegularDetailFactory.MainDetailsArgs, DetailHeader.NonPrintingForm>(photoSize) {

    /**
     * @param context контекст для получения ресурсов
     * @param photoSize размер изображения лица
     */
    constructor(
        context: Context,
        richTextConverter: TextConverter,
        photoSize: Int
    ) : this(
        dueDate = context.getString(ru.gardetra.sbis.document.impl.R.string.document_impl_term),
        photoSize = photoSize,
        photoSize2 = context.resources.getDimensionPixelSize(ru.gardetra.sbis.document.impl.R.dimen.document_impl_item_responsible_photo_size),
        richTextConverter
    )

    /**
     * Форматирует дату для отображения в шапке.
     *
     * @param date дата
     */
    private fun formatDate(date: Date) = DateFormatUtils.format(
        date,
        if (BaseDateUtils.isThisYear(date)) DateFormatTemplate.DATE_WITHOUT_YEAR else DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
    )

    /**
     * Initial only wraps the details it is given, while Regular builds them from the Task and also
     * carries header faces, comment, description JSON and specific info; Args of any other type
     * throw IllegalArgumentException.
     */
    override fun createDocumentDetailHeader(args: Args): DetailHeader.NonPrintingForm = when (args) {
        is MainDetailsArgs -> DetailHeader.NonPrintingForm.Initial(
            mainDetails = args.mainDetails
        )
        is DataArgs -> DetailHeader.NonPrintingForm.Regular(
            mainDetails = DocumentMainDetails.create(args.data),
            headerFaces = args.data.headerFaces,
            commentData = args.data.commentOnPassage,
            descriptionJson = args.data.taskDescriptionJson,
            specificInfo = args.data.msInfo.taskBlock4
        )
        else -> throw IllegalArgumentException("args")
    }

    override fun createHeader(params: DetailHeader.NonPrintingForm): List<Item<out Any, out RecyclerView.ViewHolder>> {
        val items = ArrayList<Item<out Any, out RecyclerView.ViewHolder>>()

        // These locals are filled by the when below, so the rest of the method treats Initial and
        // Regular the same way; Initial leaves faces, comment data and description null and
        // specific info empty.
        val mainDetails = params.mainDetails
        val headerFaces: List<Face>?
        val commentData: TaskCommentData?
        val comment: String
        val description: String?
        val specificInfoText: String
        when (params) {
            is DetailHeader.NonPrintingForm.Initial -> {
                headerFaces = null
                commentData = null
                comment = mainDetails.commentOnPassage
                description = null
                specificInfoText = ""
                // Only Initial headers get the base-docs placeholder, and it is always the first
                // item.
                if (mainDetails.hasBaseDocs) items.add(BaseDocsPlaceholder.createWrapper())
            }
            is DetailHeader.NonPrintingForm.Regular -> {
                headerFaces = params.headerFaces
                commentData = params.commentData
                // Regular takes the comment from the comment data, while Initial falls back to the
                // comment stored in the main details.
                comment = params.commentData.comment
                description = params.descriptionJson
                specificInfoText = params.specificInfo
            }
        }

        val isDeleted = mainDetails.isDeleted
        val milestones = mainDetails.milestoneNames
        val term = mainDetails.term
        // dueDate is used as a format string that takes the formatted term date; when there is no
        // term the text is empty. A term in the current year is formatted without a year, and any
        // other term with a short year.
        val termText = term?.let { String.format(dueDate, formatDate(term)) }.orEmpty()

        // Once true, no later item may carry the deletion mark, because a mark (standalone or
        // inline) has already been placed or its place has already been decided.
        var isFullDeletionMarkSet = false

        // With milestones and a term, the milestone header shows the term, so the deletion mark
        // goes in its own item above it instead of inline.
        if (milestones.isNotEmpty() && term != null && isDeleted) {
            items.add(DeletionMark.createWrapper())
            isFullDeletionMarkSet = true
        }

        var isCurrentStatusShown = false
        if (milestones.isNotEmpty()) {
            val milestone = milestones.first()
            // Inline mark only when the document is deleted and the standalone mark above was not
            // added, for example deleted with milestones but no term.
            val showDeletionMark = !isFullDeletionMarkSet && isDeleted
            items.add(
                MilestoneHeader(
                    milestone,
                    termText,
                    showDeletionMark,
                    mainDetails.hasBaseDocs
                ).createWrapper()
            )
            isCurrentStatusShown = true
            isFullDeletionMarkSet = true
            // The first milestone becomes the header carrying term and status; every further
            // milestone gets a plain Milestone item in the given order.
            milestones.drop(1).forEach { items.add(Milestone(it).createWrapper()) }
        }

        val responsibleFace = mainDetails.responsibleFace
        // The responsible person is skipped when already among the header faces. For Initial
        // headers headerFaces is null, so the comparison is null, "!= true" holds, and the person
        // is shown whenever present.
        if (responsibleFace != null && headerFaces?.any { it.uuid == responsibleFace.uuid } != true) {
            // Same split as for milestones: with a term shown on the author item, the deletion
            // mark gets its own item above it.
            if (!isFullDeletionMarkSet && milestones.isEmpty() && term != null && isDeleted) {
                items.add(DeletionMark.createWrapper())
                isFullDeletionMarkSet = true
            }
            // The author item repeats the term only when there are no milestones, since otherwise
            // the milestone header already shows it.
            items.add(
                Author(
                    name = responsibleFace.formatFaceName(PersonNameTemplate.SURNAME_NAME),
                    photo = responsibleFace.toPhotoData(photoSize2),
                    term = if (milestones.isEmpty()) termText else "",
                    deletionMark = !isFullDeletionMarkSet && isDeleted
                ).createWrapper()
            )
            isFullDeletionMarkSet = true
            isCurrentStatusShown = true
        }
        // When neither a milestone header nor an author was added but a term exists, a milestone
        // header with an empty name is used just to show the term and, if needed, the inline
        // deletion mark.
        if (!isCurrentStatusShown && term != null) {
            items.add(
                MilestoneHeader(
                    "",
                    termText,
                    !isFullDeletionMarkSet && isDeleted,
                    mainDetails.hasBaseDocs
                )
                    .createWrapper()
            )
            isFullDeletionMarkSet = true
        }
        // Last fallback: a deleted document that had no item able to hold the mark gets a
        // standalone deletion mark here.
        if (!isFullDeletionMarkSet && isDeleted) {
            items.add(DeletionMark.createWrapper())
        }

        val regulationName = mainDetails.regulationName
        if (regulationName.isNotEmpty()) {
            // Only CONFIRM and DECLINE states get an icon and colour; every other state passes an
            // empty icon code and 0 as the colour resource.
            val (documentStateIconCode, documentStateIconColorRes) = when (mainDetails.documentState) {
                DocFlowState.CONFIRM -> SbisMobileIcon.Icon.smi_Successful.character.toString() to R.color.text_color_forgiven
                DocFlowState.DECLINE -> SbisMobileIcon.Icon.smi_UnsuccessBig.character.toString() to R.color.colorError
                else -> "" to 0
            }
            val creationDate = mainDetails.creationDate
            items.add(
                Regulation(
                    regulationName,
                    creationDate?.let { formatDate(it) }.orEmpty(),
                    documentStateIconCode,
                    documentStateIconColorRes,
                    mainDetails.isImportant
                ).createWrapper()
            )
        }

        // Both the comment text and the comment data are handed to the shared helper; the comment
        // data is null for Initial headers.
        addCommentOnPassageItem(items, comment, commentData)

        // The sum is cut to whole units by rounding toward zero, so 1234.99 becomes "1234" and
        // -5.7 becomes "-5".
        mainDetails.sum?.let { items.add(Money(it.setScale(0, RoundingMode.DOWN).toString()).createWrapper()) }

        val contractor = mainDetails.contractor
        if (contractor.isNotEmpty()) items.add(Contractor(contractor).createWrapper())

        // Converted rich-text description is preferred; if there is none or it converts to empty
        // text, the plain task description is used, and if that is empty too, no description item
        // is added.
        val descriptionText = description?.let { richTextConverter.convert(it) }?.takeIf { it.isNotEmpty() }
            ?: mainDetails.taskDescription.takeIf { it.isNotEmpty() }
        descriptionText?.let { items.add(Description(it).createWrapper()) }

        // Specific info is always empty for Initial headers, so this item appears only for Regular
        // ones with non-empty text.
        if (specificInfoText.isNotEmpty()) items.add(SpecificInfo(specificInfoText).createWrapper())

        return items
    }

    /**
     * Аргументы для создания шапки детальной стандартного документа из [DocumentMainDetails].
     */
    class MainDetailsArgs(mainDetails: DocumentMainDetails) : DetailFactory.MainDetailsArgs(mainDetails)

    /**
     * Аргументы для создания шапки детальной стандартного документа из [Task].
     */
    class DataArgs(data: Task) : DetailFactory.DataArgs(data)
}
