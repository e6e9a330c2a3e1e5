package ru.gardetra.sbis.catalog_screens.data

import ru.gardetra.sbis.catalog_decl.catalog.Packs

/** Единица классификатора как базовая единица номенклатуры, без упаковки. */
fun Classifier.toPacks(): Packs =
    Packs(Packs.Pack(fullUnitName.orEmpty(), shortUnitName, 1.0, code, id, null), null)
