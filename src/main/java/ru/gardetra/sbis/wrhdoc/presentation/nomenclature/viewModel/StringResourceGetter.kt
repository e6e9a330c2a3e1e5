package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel

import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * The action to be performed when VM wants to retrieve String resource.
 *
 * @see DocNomenclatureViewModel
 */
internal class StringResourceGetter(
    private val resourceProvider: ResourceProvider
) : (Int) -> String {

    /**
     * resId must name a string resource; the lookup goes straight to resourceProvider.
     */
    override fun invoke(resId: Int) = resourceProvider.getString(resId)
}
