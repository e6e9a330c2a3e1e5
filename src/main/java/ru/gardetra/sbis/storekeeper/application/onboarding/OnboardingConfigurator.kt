package ru.gardetra.sbis.storekeeper.application.onboarding

import ru.gardetra.sbis.onboarding.contract.providers.content.OnboardingBuilder
import ru.gardetra.sbis.whats_new.WhatsNewFragment

internal object OnboardingConfigurator {

    /**
     * Pages appear in the order of the page calls: documents, barcode, catalog, nomenclature, then
     * what's new. Their page_N text names do not follow this order.
     */
    fun configure(builder: OnboardingBuilder) {
        with(builder) {
            backPressedSwipe = true
            header(HeaderConfigurator::configure)
            page(DocumentsPageConfigurator::configure)
            page(BarcodePageConfigurator::configure)
            page(CatalogPageConfigurator::configure)
            page(NomenclaturePageConfigurator::configure)
            customPage { creator = ::WhatsNewFragment }
        }
    }

}
