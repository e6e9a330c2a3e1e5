/*
 * Hosts the linked-documents fragment. newIntent puts the DI object, the document UUID and the
 * source cloud ids into extras, and createFragment reads them back under the same keys to build
 * the fragment. onCreate merges the module theme attribute before the base setup, and finish plays
 * a slide-out animation.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI

/**
 * Activity для экрана связанных документов.
 */
class LinkedDocsActivity : AloneFragmentContainerActivity() {

    /**
     * All three extras must be present under exactly the keys that newIntent uses. A missing extra
     * makes its cast throw.
     */
    override fun createFragment(): Fragment = LinkedDocsFragment.InstanceFactory.newInstance(
            di = intent.getSerializableExtra("linked_docs_di_arg") as LinkedDocsDI,
            documentUuid = intent.getSerializableExtra("linked_docs_document_uuid_arg") as UUID,
            sourceCloudId = intent.getSerializableExtra("linked_docs_documents_source_cloud_ids_arg") as ArrayList<Long>
    )

    /**
     * The transition is set after super.finish, so it replaces the default closing animation: this
     * screen slides out to the right while the one below stays still.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
                R.anim.nothing,
                R.anim.right_out
        )
    }

    override fun swipeBackEnabled() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is merged before super.onCreate, so the base activity setup already sees these
        // attributes.
        ThemeUtil.obtainThemeAttrsAndMerge(this, ru.gardetra.sbis.edo.linked_docs.R.attr.edoLinkedDocsTheme)
        super.onCreate(savedInstanceState)
    }

    /**
     * Фабрика для создания интентов для [LinkedDocsActivity].
     */
    companion object IntentFactory {

        fun newIntent(context: Context,
                      di: LinkedDocsDI,
                      documentUuid: UUID,
                      sourceCloudId: ArrayList<Long>
        ): Intent {
            return Intent(context, LinkedDocsActivity::class.java).apply {
                putExtra("linked_docs_di_arg", di)
                putExtra("linked_docs_document_uuid_arg", documentUuid)
                putExtra("linked_docs_documents_source_cloud_ids_arg", sourceCloudId)
                // An activity started from the application context, rather than from an Activity,
                // needs FLAG_ACTIVITY_NEW_TASK. Comparing the context with its applicationContext
                // detects that case.
                if (context == context.applicationContext) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }
    }
}
