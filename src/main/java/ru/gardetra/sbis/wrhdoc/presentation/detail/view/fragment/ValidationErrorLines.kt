/*
 * Flattens a validation error into display lines, the message followed by its items.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.ValidationDocumentResult

/**
 * Преобразователь ошибки проверки документа в текстовые строки для показа в диалоге.
 */
object ValidationErrorLines : (ValidationDocumentResult.Error) -> Sequence<String> {

    override fun invoke(error: ValidationDocumentResult.Error): Sequence<String> {
        // A colon is added only before a non-empty item list, so "Bad" with [a, b] yields "Bad:",
        // "a", "b".
        val msg =
            if (error.items?.isNotEmpty() == true) {
                "${error.msg}:"
            } else {
                error.msg
            }

        return sequenceOf(msg) + (error.items?.asSequence() ?: emptySequence())
    }
}
