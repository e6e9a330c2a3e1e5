/*
 * Translates passage status values between the generated StatusType and the data-side
 * PassageStatusType by matching constant names. ToController does the reverse.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.passages.PassageStatusType
import ru.gardetra.sbis.regulation.generated.StatusType

/**
 * Маппер статуса сообщения.
 */
internal class PassageStatusTypeMapper : BaseMapper<StatusType, PassageStatusType>() {
    /**
     * The return type is inferred as PassageStatusType. There is no else branch, so any new
     * StatusType constant must be added here or the build fails.
     */
    override fun map(it: StatusType) = when (it) {
        StatusType.ACCORDED -> PassageStatusType.ACCORDED
        StatusType.LAST -> PassageStatusType.LAST
        StatusType.NEGATIVE -> PassageStatusType.NEGATIVE
        StatusType.NEGATIVE2 -> PassageStatusType.NEGATIVE2
        StatusType.NORMAL -> PassageStatusType.NORMAL
        StatusType.POSITIVE -> PassageStatusType.POSITIVE
        StatusType.POSITIVE2 -> PassageStatusType.POSITIVE2
        StatusType.REVERT -> PassageStatusType.REVERT
    }

    /**
     * Обратный маппер для статуса сообщения.
     */
    internal class ToController : BaseMapper<PassageStatusType, StatusType>() {
        /**
         * Inverse of map above. NEGATIVE2 round-trips to NEGATIVE2, and every other constant
         * likewise returns to itself.
         */
        override fun map(it: PassageStatusType) = when (it) {
            PassageStatusType.ACCORDED -> StatusType.ACCORDED
            PassageStatusType.LAST -> StatusType.LAST
            PassageStatusType.NEGATIVE -> StatusType.NEGATIVE
            PassageStatusType.NEGATIVE2 -> StatusType.NEGATIVE2
            PassageStatusType.NORMAL -> StatusType.NORMAL
            PassageStatusType.POSITIVE -> StatusType.POSITIVE
            PassageStatusType.POSITIVE2 -> StatusType.POSITIVE2
            PassageStatusType.REVERT -> StatusType.REVERT
        }
    }
}
