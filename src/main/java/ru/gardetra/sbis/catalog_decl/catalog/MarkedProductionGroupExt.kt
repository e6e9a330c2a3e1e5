package ru.gardetra.sbis.catalog_decl.catalog

/** Никотинсодержащая продукция. */
fun MarkedProductionGroup?.isNicotine(): Boolean = this == MarkedProductionGroup.NICOTINE

/** Молочная продукция. */
fun MarkedProductionGroup.isMilk(): Boolean = this == MarkedProductionGroup.MILK
