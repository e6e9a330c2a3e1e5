/*
 * Maps each generated SignType constant to the EventSignType constant of the same name and back,
 * with one nested class per direction.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.SignType
import ru.gardetra.sbis.document.decl.data.passages.EventSignType

class EventSignTypeMapper : BaseMapper<SignType, EventSignType>() {

    /**
     * There is no else branch, so a constant added to either enum must get its own branch before
     * this when expression compiles.
     */
    override fun map(it: SignType) = when (it) {
        SignType.NOT_SIGNED -> EventSignType.NOT_SIGNED
        SignType.BOTH -> EventSignType.BOTH
        SignType.MINE -> EventSignType.MINE
        SignType.FOREIGN -> EventSignType.FOREIGN
    }

    class ToController : BaseMapper<EventSignType, SignType>() {

        override fun map(it: EventSignType) = when (it) {
            EventSignType.NOT_SIGNED -> SignType.NOT_SIGNED
            EventSignType.BOTH -> SignType.BOTH
            EventSignType.MINE -> SignType.MINE
            EventSignType.FOREIGN -> SignType.FOREIGN
        }

    }

}
