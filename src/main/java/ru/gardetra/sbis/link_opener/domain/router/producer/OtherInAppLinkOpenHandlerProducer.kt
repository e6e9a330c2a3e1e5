package ru.gardetra.sbis.link_opener.domain.router.producer

import android.app.Activity
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import ru.gardetra.sbis.link_opener.domain.parser.LinkUriMapper
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenHandlerFactory
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Открывает ссылку экраном самого приложения, который объявил, что открывает такие адреса.
 */
internal class OtherInAppLinkOpenHandlerProducer @Inject constructor(
    private val context: Context,
    private val mapper: LinkUriMapper
) : LinkOpenHandlerFactory.LinkOpenHandlerProducer {

    override fun open(preview: LinkPreview, context: Context): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, mapper.map(preview.href)).setPackage(this.context.packageName)
        // The launcher takes links from other apps and hands them back here, so it is no screen for them.
        val launcher = context.packageManager.getLaunchIntentForPackage(this.context.packageName)?.component
        if (intent.resolveActivity(context.packageManager)?.takeIf { it != launcher } == null) return false
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }
}
