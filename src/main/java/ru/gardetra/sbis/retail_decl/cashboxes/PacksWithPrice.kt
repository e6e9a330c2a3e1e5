package ru.gardetra.sbis.retail_decl.cashboxes

import java.math.BigDecimal
import ru.gardetra.sbis.catalog_decl.catalog.Packs

/** Упаковка продажи с её ценой и ценой, которую задал пользователь ([manualPrice]). */
data class PacksWithPrice(val packs: Packs, val price: BigDecimal?, val manualPrice: BigDecimal? = null)
