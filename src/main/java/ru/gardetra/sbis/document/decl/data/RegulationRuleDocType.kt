package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Вид документа регламента: обязательный, шаблон, шаблон печатной формы.
 */
@Parcelize
enum class RegulationRuleDocType : Parcelable {
    NECESSARY,
    TEMPLATE,
    PRINTING_TEMPLATE
}
