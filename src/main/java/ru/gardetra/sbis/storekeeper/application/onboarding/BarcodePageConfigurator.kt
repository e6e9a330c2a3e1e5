/*
 * Fills the barcode onboarding page with its description text and preview image. It also marks the
 * page as needing the camera permission.
 */
package ru.gardetra.sbis.storekeeper.application.onboarding

import android.Manifest
import ru.gardetra.sbis.onboarding.contract.providers.content.FeaturePageBuilder
import ru.gardetra.sbis.storekeeper.R

internal object BarcodePageConfigurator {

    fun configure(page: FeaturePageBuilder) {
        with(page) {
            descriptionResId = R.string.page_4_description
            imageResId = R.drawable.barcode_reader_preview
            permission(Manifest.permission.CAMERA)
        }
    }

}
