/*
 * Gives the onboarding header the app logo image and turns off gravity-to-bottom for that header.
 */
package ru.gardetra.sbis.storekeeper.application.onboarding

import ru.gardetra.sbis.onboarding.contract.providers.content.HeaderBuilder
import ru.gardetra.sbis.storekeeper.R

internal object HeaderConfigurator {

    fun configure(header: HeaderBuilder) {
        with(header) {
            imageResId = R.drawable.storekeeper_logo
            isGravityToBottom = false
        }
    }

}
