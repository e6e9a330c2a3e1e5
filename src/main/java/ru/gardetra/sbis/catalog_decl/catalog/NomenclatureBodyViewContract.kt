package ru.gardetra.sbis.catalog_decl.catalog

import android.content.Context

/** Блок с описанием номенклатуры в карточке. */
interface NomenclatureBodyViewContract {

    /** Показать данные номенклатуры. */
    fun setData(data: NomenclatureBodyViewData)

    /** Создаёт блок описания. */
    interface Factory {

        fun createInstance(context: Context): NomenclatureBodyViewContract
    }
}
