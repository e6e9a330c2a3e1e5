/*
 * Builds the document row card screen by passing the init parameters to
 * DocNomenclatureFragment.newInstance.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment.DocNomenclatureFragment

/**
 * Модуль карточки номенклатуры документа.
 */
class DocNomenclatureModule : DocNomenclatureModuleContract {

    override fun createFragment(initParams: DocNomenclatureContract.InitParams): Fragment =
        DocNomenclatureFragment.newInstance(initParams)
}
