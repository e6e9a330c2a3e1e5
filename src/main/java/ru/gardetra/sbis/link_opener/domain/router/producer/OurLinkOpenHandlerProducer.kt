/*
 * Opens a link on one of our hosts in the app's web viewer, using the intent that the dependency
 * builds.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer

import android.app.Activity
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenHandlerFactory
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Открывает нашу ссылку во встроенном просмотре страниц приложения.
 */
internal class OurLinkOpenHandlerProducer @Inject constructor(
    private val dependency: LinkOpenerDependency
) : LinkOpenHandlerFactory.LinkOpenHandlerProducer {

    override fun open(preview: LinkPreview, context: Context): Boolean {
        // A null intent means the viewer cannot take this link, so the factory moves on to the
        // next step.
        val intent = dependency.getWebViewerIntent(context, preview.href) ?: return false
        // Outside an Activity the new-task flag is required to start the viewer.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }
}
