package ru.gardetra.sbis.catalog_screens.presentation.codes

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.data.CodesModel

/**
 * Экран кодов номенклатуры: список [codesModel], правка в режиме [changeMode].
 */
internal interface NomCodesInputModule {

    fun createFragment(codesModel: CodesModel, changeMode: Boolean, nomenclatureName: String?): Fragment
}
