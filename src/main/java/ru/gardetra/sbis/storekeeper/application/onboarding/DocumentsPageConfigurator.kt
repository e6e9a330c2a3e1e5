/*
 * Fills the documents onboarding page with its description string and preview image. No permission
 * or other field is set.
 */
package ru.gardetra.sbis.storekeeper.application.onboarding

import ru.gardetra.sbis.onboarding.contract.providers.content.FeaturePageBuilder
import ru.gardetra.sbis.storekeeper.R

internal object DocumentsPageConfigurator {

    fun configure(page: FeaturePageBuilder) {
        with(page) {
            descriptionResId = R.string.page_3_description
            imageResId = R.drawable.documents_preview
        }
    }

}
