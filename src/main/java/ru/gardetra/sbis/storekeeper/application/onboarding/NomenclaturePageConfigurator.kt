/*
 * Fills the nomenclature onboarding page with its description string and preview image. It sets
 * nothing else on the builder.
 */
package ru.gardetra.sbis.storekeeper.application.onboarding

import ru.gardetra.sbis.onboarding.contract.providers.content.FeaturePageBuilder
import ru.gardetra.sbis.storekeeper.R

internal object NomenclaturePageConfigurator {

    fun configure(page: FeaturePageBuilder) {
        with(page) {
            descriptionResId = R.string.page_2_description
            imageResId = R.drawable.nomenclature_preview
        }
    }

}
