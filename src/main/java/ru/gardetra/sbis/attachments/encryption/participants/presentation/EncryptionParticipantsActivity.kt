/*
 * Hosts EncryptionParticipantsFragment in the attachments container layout and sets up its
 * toolbar. newIntent stores the AttachmentId in the intent, and createFragment reads it back under
 * the same key. onCreate titles the toolbar and makes its left panel call finish. finish is
 * overridden to play a slide-out animation.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.toolbar.Toolbar

/**
 * Экран списка участников шифрования.
 *
 */
class EncryptionParticipantsActivity: AloneFragmentContainerActivity() {

    companion object {

        private const val ATTACHMENT_ID_KEY = "attachment_id_arg"

        /**
         * The cast picks the Parcelable overload of putExtra, under the key that createFragment
         * reads back.
         */
        fun newIntent(context: Context, attachmentId: AttachmentId): Intent {
             return Intent(context, EncryptionParticipantsActivity::class.java)
                .putExtra(ATTACHMENT_ID_KEY, attachmentId as Parcelable)
        }
    }

    @LayoutRes
    override fun getCustomLayoutRes(): Int {
        return ru.gardetra.sbis.attachments.R.layout.attachments_default_fragment_container_activity
    }

    override fun isCustomLayout(): Boolean {
        return true
    }

    override fun swipeBackEnabled(): Boolean {
        return true
    }

    @IdRes
    override fun getCustomFragmentContainerId(): Int {
        return ru.gardetra.sbis.attachments.R.id.attachments_content_container
    }

    override fun createFragment(): Fragment {
        // checkNotNull throws IllegalStateException when the activity was started without the
        // extra, for example not through newIntent.
        return EncryptionParticipantsFragment.newInstance(checkNotNull(intent.getParcelableExtra<AttachmentId>(ATTACHMENT_ID_KEY)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(ru.gardetra.sbis.attachments.R.id.attachments_toolbar)
        toolbar.leftText.text = getString(ru.gardetra.sbis.attachments.R.string.attachments_encryption_participants_title)
        toolbar.leftPanel.setOnClickListener { finish() }
    }

    override fun finish() {
        super.finish()
        // Called right after super.finish, as overridePendingTransition requires, so the screen
        // below shows without animation while this one slides out.
        overridePendingTransition(R.anim.nothing, R.anim.slide_out_from_top_animation)
    }
}
