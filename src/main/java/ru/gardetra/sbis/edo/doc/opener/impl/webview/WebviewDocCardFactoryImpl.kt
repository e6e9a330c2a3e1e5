/*
 * Builds a webview document card fragment from a card config and hands the document id, title and
 * URL to the fragment.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.webview

import android.os.Parcelable
import androidx.fragment.app.Fragment
import dagger.Reusable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.edo.doc.opener.decl.card.config.DocCardConfig

/**
 * Реализация фабрики для создания фрагмента-карточки документа через webview.
 */
@Reusable
@Parcelize
internal class WebviewDocCardFactoryImpl @Inject constructor() : WebviewDocCardFactory, Parcelable {

    override fun newDocCardFragment(config: DocCardConfig): Fragment {
        val title = config.docModel.docTitle
        val id = config.docModel.docUuid.toString()

        // If the model has no URL, a link is built from the UUID string with the INFIX constant.
        // The fragment then always gets a non-null URL.
        val url = config.docModel.docUrl
            ?: CommonUtils.createLinkByUuid(CommonUtils.INFIX, id)

        return WebviewDocCardFragment.newInstance(id, title, url)
    }
}
