/*
 * String constants kept in the companion object: a key name and two values named for the incoming
 * and outgoing kinds. Instances hold no state, so toString always yields DocumentViewTypeConst{}.
 */
package ru.gardetra.sbis.mobile.documents.generated

class DocumentViewTypeConst
{
    override fun toString(): String
    {
        var sb: StringBuilder = StringBuilder()
        sb.append("DocumentViewTypeConst{")
        sb.append("}")
        return sb.toString()
    }

    // const val strings are inlined into callers at compile time, so a changed value reaches
    // callers only after they are recompiled.
    companion object {
        /**
         * Ключ типа вида документа.
         */
        const val DOCUMENT_VIEW_TYPE =
            "MobileDocuments.DocumentViewType"

        /**
         * Тип вида документа - входящий.
         */
        const val DOCUMENT_VIEW_TYPE_INCOMING =
            "Incoming"

        /**
         * Тип вида документа - исходящий.
         */
        const val DOCUMENT_VIEW_TYPE_OUTGOING =
            "Outgoing"
    }
}
