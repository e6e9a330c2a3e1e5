package ru.gardetra.sbis.catalog_common.events

import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent

/**
 * Выбрали ставку pack|vat
 * codesModel - список ставок pack|vat
 */
class UpdateCodesModel(val codesModel: CodesModel) : NavigationEvent
