package ru.gardetra.sbis.document.impl.ui.document.factory

import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TaskCommentData
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem
import ru.gardetra.sbis.list.view.item.Item

/**
 * Реализация [DetailFactory] для документов с печатной форм (cпф).
 *
 * @param photoSize размер изображения лица.
 */
internal class SpfDetailFactory(
    @Px photoSize: Int
) : DetailFactory<SpfDetailFactory.DataArgs, SpfDetailFactory.MainDetailsArgs, DetailHeader.PrintingForm>(photoSize) {

    /**
     * Args of any type other than this factory's MainDetailsArgs or DataArgs throw
     * IllegalArgumentException.
     */
    override fun createDocumentDetailHeader(args: Args): DetailHeader.PrintingForm = when (args) {
        is MainDetailsArgs -> DetailHeader.PrintingForm.Initial(
            mainDetails = args.mainDetails,
            printingFormPath = args.printingFormPath
        )
        is DataArgs -> DetailHeader.PrintingForm.Regular(
            mainDetails = DocumentMainDetails.create(args.data),
            printingFormPath = args.printingFormPath,
            commentData = args.data.commentOnPassage
        )
        else -> throw IllegalArgumentException("args")
    }

    override fun createHeader(params: DetailHeader.PrintingForm): List<Item<out Any, out RecyclerView.ViewHolder>> {
        val items = ArrayList<Item<out Any, out RecyclerView.ViewHolder>>()
        val mainDetails = params.mainDetails
        val commentData: TaskCommentData?
        val comment = when (params) {
            is DetailHeader.PrintingForm.Initial -> {
                commentData = null
                mainDetails.commentOnPassage
            }
            is DetailHeader.PrintingForm.Regular -> {
                commentData = params.commentData
                params.commentData.comment
            }
        }
        // The comment row goes before the printing form.
        addCommentOnPassageItem(items, comment, commentData)
        // The printing form gets whether a non-empty comment precedes it.
        items.add(DocumentItem.SimplePrintingForm(params.printingFormPath, comment.isNotEmpty()).createWrapper())
        return items
    }

    /** @SelfDocumented */
    interface DetailsArgs {
        /**
         * Both argument classes carry the printing form path, so createDocumentDetailHeader can
         * read it from either.
         */
        val printingFormPath: String
    }

    /**
     * Аргументы для создания шапки детальной для спф документа из [DocumentMainDetails].
     *
     * @param mainDetails детали документа
     * @param printingFormPath путь печатной формы документа
     */
    class MainDetailsArgs(
        mainDetails: DocumentMainDetails,
        override val printingFormPath: String
    ) : DetailFactory.MainDetailsArgs(mainDetails), DetailsArgs

    /**
     * Аргументы для создания шапки детальной для спф документа из [Task].
     *
     * @param data данные документа, список действий
     * @param printingFormPath путь печатной формы документа
     */
    class DataArgs(
        data: Task,
        override val printingFormPath: String
    ) : DetailFactory.DataArgs(data), DetailsArgs
}
