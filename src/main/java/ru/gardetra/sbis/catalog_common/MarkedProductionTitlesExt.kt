package ru.gardetra.sbis.catalog_common

import androidx.annotation.StringRes
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType

/** Название товарной группы маркировки (см. [title]). */
@StringRes
fun MarkedProductionGroup.getTitle(): Int? = title

/** Название типа маркированной продукции (см. [getTitle]). */
@StringRes
fun MarkedProductionType.getTitle(): Int? = getTitle(this)
