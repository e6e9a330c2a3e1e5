package ru.gardetra.sbis.storekeeper.application.onboarding

import ru.gardetra.sbis.onboarding.contract.providers.content.OnboardingBuilder

internal object OnboardingConfigurator {

    /**
     * Pages appear in the order of the page calls: documents, barcode, catalog, nomenclature.
     * Their page_N text names do not follow this order.
     */
    fun configure(builder: OnboardingBuilder) {
        with(builder) {
            backPressedSwipe = true
            header(HeaderConfigurator::configure)
            page(DocumentsPageConfigurator::configure)
            page(BarcodePageConfigurator::configure)
            page(CatalogPageConfigurator::configure)
            page(NomenclaturePageConfigurator::configure)
        }
    }

}
