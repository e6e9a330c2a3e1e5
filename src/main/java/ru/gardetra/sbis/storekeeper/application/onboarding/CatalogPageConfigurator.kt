/*
 * Fills the catalog onboarding page with its description string and preview image. It sets nothing
 * else on the page builder.
 */
package ru.gardetra.sbis.storekeeper.application.onboarding

import ru.gardetra.sbis.onboarding.contract.providers.content.FeaturePageBuilder
import ru.gardetra.sbis.storekeeper.R

internal object CatalogPageConfigurator {

    fun configure(page: FeaturePageBuilder) {
        with(page) {
            descriptionResId = R.string.page_1_description
            imageResId = R.drawable.catalog_preview
        }
    }

}
