package ru.gardetra.sbis.catalog_common.events

import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent

/** Выбор вида номенклатуры отменён. */
object CancelChangeNomenclatureType : NavigationEvent
