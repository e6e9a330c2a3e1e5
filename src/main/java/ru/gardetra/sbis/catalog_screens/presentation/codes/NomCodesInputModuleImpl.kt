/*
 * Builds the codes-editing screen by passing the codes model, the edit flag and the optional
 * nomenclature name straight to NomCodesFragment.newInstance, and returns the result as a plain
 * Fragment.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.NomCodesFragment

/**
 * Реализация [NomCodesInputModule]
 */
internal class NomCodesInputModuleImpl : NomCodesInputModule {

    override fun createFragment(
        codesModel: CodesModel,
        changeMode: Boolean,
        nomenclatureName: String?
    ): Fragment {
        return NomCodesFragment.newInstance(
            codesModel = codesModel,
            changeMode = changeMode,
            nomenclatureName = nomenclatureName
        )
    }

}
