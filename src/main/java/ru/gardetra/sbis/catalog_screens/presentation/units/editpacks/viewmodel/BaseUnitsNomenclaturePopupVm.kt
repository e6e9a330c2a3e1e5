/*
 * Holds one popup row: the base pack, its display label and whether it is selected.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.viewmodel

import ru.gardetra.sbis.catalog_decl.catalog.Packs

data class BaseUnitsNomenclaturePopupVm(
    val baseUnits: Packs.Pack,
    val stringName: String,
    val isSelected: Boolean
)
