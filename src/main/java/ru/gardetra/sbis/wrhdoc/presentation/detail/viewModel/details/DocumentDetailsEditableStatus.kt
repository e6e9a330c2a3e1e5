package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details

import androidx.annotation.IntDef

/**
 * Возможные переменные обозначающие редактируемость документа.
 *
 * Обратите внимание, что самой переменной в какой-то конкретной реализации может и не быть,
 * потому при использовании аннотации нужно следить за этим вручную.
 */
@IntDef(
    DocumentDetailsEditableStatus.EDITABLE,
    DocumentDetailsEditableStatus.EDITABLE_AFTER_REPOST,
    DocumentDetailsEditableStatus.NOT_EDITABLE
)
/**
 * RUNTIME retention keeps the annotation readable through reflection, not just at compile time.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class DocumentDetailsEditableStatus {
    companion object {
        const val EDITABLE = 1
        const val EDITABLE_AFTER_REPOST = 2
        /**
         * NOT_EDITABLE is 0, so an Int field left at its default reads as not editable.
         */
        const val NOT_EDITABLE = 0
    }
}
