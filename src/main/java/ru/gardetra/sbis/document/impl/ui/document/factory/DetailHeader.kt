package ru.gardetra.sbis.document.impl.ui.document.factory

import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.data.TaskCommentData
import ru.gardetra.sbis.document.decl.data.faces.Face

/**
 * Данные заголовка деталей документа.
 *
 * @property mainDetails основные данные документа.
 */
internal sealed class DetailHeader {

    /**
     * Every variant carries the main details, so they can be read without checking which variant
     * this is.
     */
    abstract val mainDetails: DocumentMainDetails

    /**
     * Initial holds only the main details. Regular adds the faces, comment, description and
     * specific info.
     */
    internal sealed class NonPrintingForm: DetailHeader() {
        class Initial(override val mainDetails: DocumentMainDetails): NonPrintingForm()

        /**
         * @property headerFaces список лиц для секции заголовка.
         * @property commentData комментарий к документу.
         * @property descriptionJson содержимое поля "описание".
         * @property specificInfo дополнительная информация специфичная для документа.
         */
        class Regular(
            override val mainDetails: DocumentMainDetails,
            val headerFaces: List<Face>,
            val commentData: TaskCommentData,
            val descriptionJson: String,
            val specificInfo: String
        ): NonPrintingForm()
    }

    internal sealed class PrintingForm(): DetailHeader() {
        /**
         * Both printing-form variants carry the path, Initial as well as Regular.
         */
        abstract val printingFormPath: String

        class Initial(
            override val mainDetails: DocumentMainDetails,
            override val printingFormPath: String,
        ): PrintingForm()

        /**
         * @property commentData комментарий к документу.
         */
        class Regular(
            override val mainDetails: DocumentMainDetails,
            override val printingFormPath: String,
            val commentData: TaskCommentData,
        ): PrintingForm()
    }
}
