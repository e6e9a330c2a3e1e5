/*
 * Opens documents through DocOpenerActivity, or hands out a DocOpenerFragment for the caller to
 * host. open starts exactly the intent createOpenIntent returns, so both activity routes build it
 * from the request in one place.
 */
package ru.gardetra.sbis.edo.doc.opener.impl

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocRequest
import ru.gardetra.sbis.edo.doc.opener.impl.screen.view.DocOpenerActivity
import ru.gardetra.sbis.edo.doc.opener.impl.screen.view.DocOpenerFragment

/**
 * Реализация [DocOpener]: документ открывается экраном [DocOpenerActivity] с фрагментом [DocOpenerFragment].
 */
internal class DocOpenerImpl : DocOpener {

    override fun open(context: Context, request: OpenDocRequest) {
        context.startActivity(createOpenIntent(context, request))
    }

    override fun createOpenerFragment(request: OpenDocRequest): Fragment = DocOpenerFragment.newInstance(request)

    override fun createOpenIntent(context: Context, request: OpenDocRequest): Intent =
        DocOpenerActivity.newIntent(context, request)
}
