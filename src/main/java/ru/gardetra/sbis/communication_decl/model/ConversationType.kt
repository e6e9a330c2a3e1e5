/*
 * Lists two kinds of conversation: regular ones and those about a document.
 */
package ru.gardetra.sbis.communication_decl.model

/** Вид переписки. */
enum class ConversationType {
    REGULAR,
    DOCUMENT_CONVERSATION
}
