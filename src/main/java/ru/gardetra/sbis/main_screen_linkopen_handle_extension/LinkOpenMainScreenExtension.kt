package ru.gardetra.sbis.main_screen_linkopen_handle_extension

import android.content.Intent
import ru.gardetra.sbis.main_screen.widget.MainScreenWidget
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Ссылка (интент просмотра с адресом http/https), пришедшая на главный экран, открывается через [openLinkController]:
 * обработчиком документа её типа или во внешнем приложении.
 */
class LinkOpenMainScreenExtension(
    private val openLinkController: OpenLinkController
) : MainScreenWidget.IntentHandlerExtension {

    override fun handleIntent(intent: Intent, mainScreen: ConfigurableMainScreen): Boolean {
        val link = intent.data?.takeIf { intent.action == Intent.ACTION_VIEW && it.scheme in LINK_SCHEMES } ?: return false
        openLinkController.processAndForget(link.toString())
        return true
    }

    private companion object {
        val LINK_SCHEMES = setOf("http", "https")
    }
}
