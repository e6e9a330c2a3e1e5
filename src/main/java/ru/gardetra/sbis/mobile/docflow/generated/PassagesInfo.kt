/*
 * Holds the input for the dialog that offers passage variants: the passages available on the
 * route, an optional event record, that event's attachments, an info text and an optional comment.
 * The fields are mutable, and the lists are kept by reference, so changes made through the same
 * list object show up here.
 */
package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Исходные данные для построения диалога с вариантами.
 *
 */
public class PassagesInfo(
        /**
         * Доступные на маршруте passage'и
         */
        @kotlin.Suppress("NAPI_PRIMITIVE_TYPE") public var passages: java.util.ArrayList<ru.gardetra.sbis.regulation.generated.Passage>,
        /**
         * Доступный event
         */
        @kotlin.Suppress("NAPI_PRIMITIVE_TYPE") public var event: ru.gardetra.sbis.docflow.generated.EventRecord?,
        /**
         * Вложения события
         */
        @kotlin.Suppress("NAPI_PRIMITIVE_TYPE") public var attachList: java.util.ArrayList<ru.gardetra.sbis.attachments.generated.FileInfo>,
        /**
         * Доступная информация
         */
        @kotlin.Suppress("NAPI_PRIMITIVE_TYPE") public var info: String,
        /**
         * Доступная заметка
         */
        @kotlin.Suppress("NAPI_PRIMITIVE_TYPE") public var comment: String?
) {
    /**
     * Appends the fields in declaration order; a null event or comment prints as null.
     */
    override fun toString(): String {
        var res = "PassagesInfo{"
        res += "passages=${passages}"
        res += ",event=${event}"
        res += ",attachList=${attachList}"
        res += ",info=${info}"
        res += ",comment=${comment}"
        res += "}"
        return res
    }

    /**
     * The no-argument form gives empty lists, a null event and comment, and an empty info string.
     */
    public constructor(
    ) : this(
            java.util.ArrayList<ru.gardetra.sbis.regulation.generated.Passage>(),
            null,
            java.util.ArrayList<ru.gardetra.sbis.attachments.generated.FileInfo>(),
            "",
            null
    )
}
