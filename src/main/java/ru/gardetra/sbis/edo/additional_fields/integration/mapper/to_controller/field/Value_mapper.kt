package ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_controller.field

import java.util.Date

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.IpValue
import ru.gardetra.sbis.regulation.generated.AdditionalFieldDaterangeItem
import ru.gardetra.sbis.regulation.generated.AdditionalFieldValue

/** Маппер значения доп поля в контроллерную модель значения. */
fun Date.toAdditionalFieldValue(): AdditionalFieldValue {
    // Only the date slot is filled. The other slots of the value object keep their defaults.
    return AdditionalFieldValue().apply { dateValue = this@toAdditionalFieldValue }
}

/** Маппер значения доп поля в контроллерную модель значения. */
fun DatePeriod.toAdditionalFieldValue(): AdditionalFieldValue {
    // Both period bounds go into a single daterange item.
    return AdditionalFieldValue().apply { daterange = AdditionalFieldDaterangeItem(from, to) }
}

/** Маппер значения доп поля в контроллерную модель значения. */
fun IpValue.toAdditionalFieldValue(): AdditionalFieldValue? {
    // If the address gives no dotted string, the result is null rather than an empty value.
    return asSplitByDotString()?.let { AdditionalFieldValue().apply { stringValue = it } }
}
