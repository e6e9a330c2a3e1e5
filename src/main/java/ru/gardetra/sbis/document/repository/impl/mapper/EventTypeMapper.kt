/*
 * Converts between two enums that share the simple name EventType: the generated docflow one,
 * always written fully qualified, and the imported model one. The outer class maps generated to
 * model and ToController maps back, sending each constant to the one of the same name, UNNAMED_8
 * to UNNAMED_10 included. Because the generated name is always spelled out, a bare EventType in
 * this file always means the model enum.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.passages.EventType

class EventTypeMapper : BaseMapper<ru.gardetra.sbis.docflow.generated.EventType, EventType>() {

    /**
     * There are thirteen branches and no else, and a when expression must be exhaustive, so these
     * cover every generated constant. A constant added to the generated enum stops compilation
     * until it gets a branch here.
     */
    override fun map(it: ru.gardetra.sbis.docflow.generated.EventType) = when (it) {
        ru.gardetra.sbis.docflow.generated.EventType.CANDIDATE -> EventType.CANDIDATE
        ru.gardetra.sbis.docflow.generated.EventType.CONTACT -> EventType.CONTACT
        ru.gardetra.sbis.docflow.generated.EventType.CONTRAGENT -> EventType.CONTRAGENT
        ru.gardetra.sbis.docflow.generated.EventType.CURRENT_STATE -> EventType.CURRENT_STATE
        ru.gardetra.sbis.docflow.generated.EventType.EDO -> EventType.EDO
        ru.gardetra.sbis.docflow.generated.EventType.EXTERNAL -> EventType.EXTERNAL
        ru.gardetra.sbis.docflow.generated.EventType.RESPONSIBLE -> EventType.RESPONSIBLE
        ru.gardetra.sbis.docflow.generated.EventType.SIMPLE -> EventType.SIMPLE
        ru.gardetra.sbis.docflow.generated.EventType.UNNAMED_8 -> EventType.UNNAMED_8
        ru.gardetra.sbis.docflow.generated.EventType.UNNAMED_9 -> EventType.UNNAMED_9
        ru.gardetra.sbis.docflow.generated.EventType.UNNAMED_10 -> EventType.UNNAMED_10
        ru.gardetra.sbis.docflow.generated.EventType.REMINDER -> EventType.REMINDER
        ru.gardetra.sbis.docflow.generated.EventType.UNDER_REVIEW -> EventType.UNDER_REVIEW
    }

    class ToController : BaseMapper<EventType, ru.gardetra.sbis.docflow.generated.EventType>() {

        /**
         * This is the reverse table. Keep each pair mirroring the forward map, so that a value
         * converted there and back returns the same constant.
         */
        override fun map(it: EventType) = when (it) {
            EventType.CANDIDATE -> ru.gardetra.sbis.docflow.generated.EventType.CANDIDATE
            EventType.CONTACT -> ru.gardetra.sbis.docflow.generated.EventType.CONTACT
            EventType.CONTRAGENT -> ru.gardetra.sbis.docflow.generated.EventType.CONTRAGENT
            EventType.CURRENT_STATE -> ru.gardetra.sbis.docflow.generated.EventType.CURRENT_STATE
            EventType.EDO -> ru.gardetra.sbis.docflow.generated.EventType.EDO
            EventType.EXTERNAL -> ru.gardetra.sbis.docflow.generated.EventType.EXTERNAL
            EventType.RESPONSIBLE -> ru.gardetra.sbis.docflow.generated.EventType.RESPONSIBLE
            EventType.SIMPLE -> ru.gardetra.sbis.docflow.generated.EventType.SIMPLE
            EventType.UNNAMED_8 -> ru.gardetra.sbis.docflow.generated.EventType.UNNAMED_8
            EventType.UNNAMED_9 -> ru.gardetra.sbis.docflow.generated.EventType.UNNAMED_9
            EventType.UNNAMED_10 -> ru.gardetra.sbis.docflow.generated.EventType.UNNAMED_10
            EventType.REMINDER -> ru.gardetra.sbis.docflow.generated.EventType.REMINDER
            EventType.UNDER_REVIEW -> ru.gardetra.sbis.docflow.generated.EventType.UNDER_REVIEW
        }

    }

}
