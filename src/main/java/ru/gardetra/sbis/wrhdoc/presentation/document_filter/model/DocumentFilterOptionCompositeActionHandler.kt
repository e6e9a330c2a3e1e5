/*
 * Declares callbacks that set or reset single filter options: owner, payment and carried types,
 * discount and an arbitrary date period.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.model

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod

interface DocumentFilterOptionCompositeActionHandler {

    fun setOwnerType(option: OwnerType)

    fun setPaymentType(option: PaymentType)

    fun setCarriedType(option: CarriedType)

    /**
     * Unlike the other setters, this one accepts null and has no matching reset method.
     */
    fun setByDiscount(option: ByDiscount?)

    fun setPeriodArbitrary(option: DatePeriod)

    fun resetOwnerType()

    fun resetPaymentType()

    fun resetCarriedType()

    fun resetPeriodArbitrary()

}
