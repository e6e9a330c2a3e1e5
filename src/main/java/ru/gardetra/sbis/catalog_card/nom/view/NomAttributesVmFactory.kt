/*
 * Builds the card's attribute rows. Numeric rows come first, in the fixed order weight, capacity,
 * alcohol volume, followed by the extra fields in their input order.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAddProps
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.richtext.converter.TextConverter

/**
 * Параметры карточки номенклатуры: вес нетто, ёмкость, крепость и дополнительные поля номенклатуры (текст поля
 * в разметке [richTextConverter] показывается размеченным). Пустые значения не показываются.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
fun createAttributesVm(
    capacity: Double?,
    alcoholVolume: Double?,
    weightNet: Double?,
    extraFields: List<NomenclatureAttributes>?,
    additionalAttributes: NomenclatureAddProps?,
    resourceProvider: ResourceProvider,
    richTextConverter: TextConverter? = null
): List<NomAttributesVm> {
    // Null numbers are dropped but zero is kept. For example, weightNet 0.5 with the other two
    // null gives a single Number row.
    val numbers = listOf(
        R.string.catalog_card_attr_weight_net to weightNet,
        R.string.catalog_card_attr_capacity to capacity,
        R.string.catalog_card_attr_alcohol_volume to alcoholVolume
    ).mapNotNull { (name, value) -> value?.let { NomAttributesVm.Number(resourceProvider.getString(name), it) } }
    // A null list is treated as empty.
    val fields = extraFields.orEmpty().mapNotNull { field ->
        val name = field.name?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
        // A field with a null or blank name or value produces no row.
        val value = field.value?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
        val rich = richTextConverter?.convert(value)
        // A RichText row is used only when a converter exists and its plain form differs from the
        // raw value, so text without markup stays a Text row.
        if (rich != null && rich.toString() != value) NomAttributesVm.RichText(name, rich) else NomAttributesVm.Text(name, value)
    }
    return numbers + fields
}
