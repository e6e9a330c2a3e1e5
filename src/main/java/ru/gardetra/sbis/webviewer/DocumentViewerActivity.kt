/*
 * Activity that hosts DocumentViewerFragment under a toolbar. It reads the URL, title and toolbar
 * flag from the extras that createIntent puts in. The toolbar's back panel and the system back
 * both ask the fragment to step back in page history before the activity closes. When no title was
 * passed, the fragment reports the loaded page title, which then fills the toolbar.
 */
package ru.gardetra.sbis.webviewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.design.toolbar.Toolbar

/**
 * Экран просмотра документа по ссылке: шапка с заголовком (или без неё) и [DocumentViewerFragment].
 */
class DocumentViewerActivity : AppCompatActivity(), DocumentViewerFragment.DocumentViewerHolder {

    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.docwebviewer_activity)
        toolbar = findViewById(R.id.docwebviewer_sbisToolbar)
        // With noToolbar true the toolbar is GONE but still initialised, so onPageTitleLoaded can
        // update it safely.
        toolbar.visibility = if (intent.getBooleanExtra(EXTRA_NO_TOOLBAR, false)) View.GONE else View.VISIBLE
        toolbar.leftText.text = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        toolbar.leftPanel.setOnClickListener { onBackPressed() }
        // Only on first creation; after recreation the fragment manager restores the fragment, and
        // adding it again would create a second viewer.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.docwebviewer_layout_content, DocumentViewerFragment.newInstance(intent.getStringExtra(EXTRA_URL)!!))
                .commitNow()
        }
    }

    override fun onPageTitleLoaded(title: String?) {
        // A passed title wins. For example, with no title extra and a page titled "Invoice", the
        // toolbar shows "Invoice"; an empty page title leaves it unchanged.
        if (intent.getStringExtra(EXTRA_TITLE).isNullOrEmpty() && !title.isNullOrEmpty()) toolbar.leftText.text = title
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val viewer = supportFragmentManager.findFragmentById(R.id.docwebviewer_layout_content) as? DocumentViewerFragment<*>
        // A missing fragment, or one with no history to go back to, falls through to the default
        // back behaviour.
        if (viewer?.onBackPressed() != true) super.onBackPressed()
    }

    companion object {
        /**
         * These keys must match between createIntent and the reads in onCreate; EXTRA_URL is
         * dereferenced with !!, so an intent built without it crashes onCreate.
         */
        private const val EXTRA_URL = "docwebviewer_url"
        private const val EXTRA_TITLE = "docwebviewer_title"
        private const val EXTRA_DOC_UUID = "docwebviewer_doc_uuid"
        private const val EXTRA_NO_TOOLBAR = "docwebviewer_no_toolbar"

        /** Интент экрана документа по ссылке [url]. */
        fun createIntent(context: Context, url: String, title: String?, docUuid: String?, noToolbar: Boolean): Intent =
            Intent(context, DocumentViewerActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_DOC_UUID, docUuid)
                .putExtra(EXTRA_NO_TOOLBAR, noToolbar)
    }
}
