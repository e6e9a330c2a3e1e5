/*
 * Names which kind of discount or markup display is requested.
 */
package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature

/**
 * The constants carry no fields, so only their names and ordinals tell them apart.
 */
enum class DocNomCalcResultDiscountFlag {
    SHOW_DISCOUNT,
    SHOW_GIFT,
    SHOW_MANUAL_DISCOUNT,
    SHOW_MANUAL_MARKUP
}
