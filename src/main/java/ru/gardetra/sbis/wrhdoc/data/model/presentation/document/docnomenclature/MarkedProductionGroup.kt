/*
 * Enumerates marked product groups as fixed constants with no fields or behaviour.
 */
package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature

/**
 * Перечисление марок
 */
enum class MarkedProductionGroup {
    TABACCO, SHOES, TEXTILE, TIRES, DRUG, PERFUME, CAMERA,
    BICYCLE, MEDICAL_DEVICES, MILK, WATER, TOBACCO_ALT,
    NICOTINE, BEER, BAA, ANTISEPTIC, NON_ALCO_BEER,
    /**
     * Ordinals follow declaration order, so inserting a constant earlier shifts every later
     * ordinal.
     */
    FURS, MAX_ONLINE_VALUE, INVALID
}
