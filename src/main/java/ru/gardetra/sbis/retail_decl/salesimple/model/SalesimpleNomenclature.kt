package ru.gardetra.sbis.retail_decl.salesimple.model

import android.os.Parcelable

/** Номенклатура упрощённой продажи. */
interface SalesimpleNomenclature : Parcelable
