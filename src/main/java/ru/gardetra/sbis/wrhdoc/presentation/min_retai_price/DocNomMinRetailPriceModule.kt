/*
 * Builds the price-conflict screen as a bottom sheet dialog whose content fragment is supplied
 * through a content creator.
 */
package ru.gardetra.sbis.wrhdoc.presentation.min_retai_price

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.view.DocNomMinRetailPriceFragment

/**
 * Модуль для страницы с таблицей о пересечениях цен
 */
class DocNomMinRetailPriceModule : DocNomMinRetailPriceModuleContract {

    override fun createFragment(): DialogFragment {
        // The fragment is built inside the lambda, so it is created only when the container
        // invokes the creator.
        val contentCreator = ContentCreator { DocNomMinRetailPriceFragment() }
        // The sheet is set non-cancelable, not fullscreen and not instant before the creator is
        // attached.
        return ContainerBottomSheet()
            .cancelable(false)
            .immersiveFullscreen(false)
            .fullScreenInLandscape(false)
            .instant(false)
            .setContentCreator(contentCreator)
    }
}
