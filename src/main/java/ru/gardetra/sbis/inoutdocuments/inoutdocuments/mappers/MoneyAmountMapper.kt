/*
 * Copies a controller money amount into the module's amount model, passing the amount and then the
 * currency by position.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutMoneyAmount
import ru.gardetra.sbis.mobile.documents.generated.MoneyAmount

class MoneyAmountMapper : InOutMapper<MoneyAmount, InOutMoneyAmount>() {
    override fun map(it: MoneyAmount) = InOutMoneyAmount(it.amount, it.currency)
}
