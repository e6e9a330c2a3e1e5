package ru.gardetra.sbis.catalog_decl.catalog

import android.content.Context
import android.view.View

/** Блок с описанием номенклатуры в карточке. */
interface NomenclatureBodyViewContract {

    /** Показать данные номенклатуры. */
    fun setData(data: NomenclatureBodyViewData)

    /** Вью блока описания. */
    fun getView(): View

    /** Создаёт блок описания. */
    interface Factory {

        fun createInstance(context: Context): NomenclatureBodyViewContract
    }
}
