package ru.gardetra.sbis.wrhdoc.presentation.detail.model

import androidx.annotation.IntDef

/**
 * Lint flags any other Int where this annotation is used; at runtime nothing is checked.
 */
@IntDef(
    PostingStatus.UNSUPPORTED,
    PostingStatus.SUPPORTED_POSTING_AS_ADDITIONAL_OPERATION,
    PostingStatus.SUPPORTED_CANCEL_POSTING_AS_ADDITIONAL_OPERATION,
    PostingStatus.SUPPORTED_POSTING_AS_GENERAL_OPERATION
)
annotation class PostingStatus {
    /**
     * New constants must also be listed in the IntDef above.
     */
    companion object {
        /**
         * Проведение документа НЕ поддерживается.
         */
        const val UNSUPPORTED = 0

        /**
         * Проведение документа поддерживается через дополнительную операцию.
         */
        const val SUPPORTED_POSTING_AS_ADDITIONAL_OPERATION = 1

        /**
         * Проведение документа отменяется через дополнительную операцию.
         */
        const val SUPPORTED_CANCEL_POSTING_AS_ADDITIONAL_OPERATION = 2

        /**
         * Документ проводится либо отменяется через общую операцию.
         */
        const val SUPPORTED_POSTING_AS_GENERAL_OPERATION = 3
    }
}
