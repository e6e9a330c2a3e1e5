/*
 * Groups the string ids of posting and unposting operations as compile-time constants. The class
 * itself has no state, so its instances carry nothing.
 */
package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Константы id операций постинга/распостинга
 *
 */
public class PostingOperations {
    /**
     * Two ids are dotted event names and three are plain operation names. Because const val is
     * inlined at each use site, changing a value needs its callers recompiled.
     */
    public companion object {
        /**
         * Проверка постинга/распостинга документа
         */
        public const val CHECK_BEFORE_FIX_EVENT: String = "edo.check_before_fix"

        /**
         * Постинг/распостинг документа
         */
        public const val DOCUMENT_POSTED_EVENT: String = "edo.document_posted"

        /**
         * Отмена документа
         */
        public const val CANCEL_DOCUMENT_POSTING: String = "CancelPosting"

        /**
         * Повторное проведение документа
         */
        public const val REPOST_THE_DOCUMENT: String = "Reposting"

        /**
         * Проведение документа
         */
        public const val POST_THE_DOCUMENT: String = "Posting"

    }

    override fun toString(): String {
        var res = "PostingOperations{"
        res += "}"
        return res
    }
}
