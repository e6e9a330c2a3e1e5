/*
 * Shows a document-opening screen as a single fragment inside its own activity. newIntent stores
 * the OpenDocRequest under DocOpenerFragment's argument key, and createFragment reads it back from
 * the intent to build DocOpenerFragment. onCreate merges the module's theme attribute before the
 * base activity starts, and finish replaces the closing animation.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocRequest

/**
 * Активити для открытия документа.
 *
 * @constructor Создание активити открытия документа
 */
internal class DocOpenerActivity : AloneFragmentContainerActivity() {

    companion object IntentFactory {
        fun newIntent(
            context: Context,
            openDocRequest: OpenDocRequest,
        ): Intent {
            return Intent(context, DocOpenerActivity::class.java).apply {
                putExtra(DocOpenerFragment.OPEN_DOC_REQUEST_ARG, openDocRequest)
                // With the application context there is no calling task to join, and starting an
                // activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                if (context === context.applicationContext) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }
    }

    override fun createFragment(): Fragment {
        // The extra is asserted non-null, so the activity must be started with an intent built by
        // newIntent.
        return DocOpenerFragment.newInstance(
            intent.getParcelableExtra<OpenDocRequest>(DocOpenerFragment.OPEN_DOC_REQUEST_ARG)!!
        )
    }

    override fun finish() {
        super.finish()
        // переопределение анимации закрытия
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    /**
     * Включение закрытия свайпом назад
     **/
    override fun swipeBackEnabled() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the merged theme is already in place when the base
        // class sets itself up.
        ThemeUtil.obtainThemeAttrsAndMerge(this, ru.gardetra.sbis.edo.doc.opener.R.attr.edoDocOpenerTheme)
        super.onCreate(savedInstanceState)
    }
}
