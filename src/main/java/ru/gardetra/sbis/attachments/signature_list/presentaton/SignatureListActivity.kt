/*
 * Hosts a single SignatureListFragment inside a custom layout with its own toolbar. newIntent
 * packs the redaction UUID and object name into extras, and createFragment reads them back and
 * passes them to the fragment's factory, so the keys must match between the two. onCreate titles
 * the toolbar and makes its left panel close the screen, and finish applies a custom exit
 * animation.
 */
package ru.gardetra.sbis.attachments.signature_list.presentaton

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.toolbar.Toolbar
import java.util.UUID

/**
 * Activity for signature list
 */
class SignatureListActivity : AloneFragmentContainerActivity() {

    override fun createFragment(): Fragment {

        // The cast throws if the UUID extra is absent or not a UUID; newIntent always supplies it.
        val uuid = intent.getSerializableExtra(KEY_ATTACHMENT_DISK_REDACTION_UUID_ARG) as UUID
        val boName = checkNotNull(intent.getStringExtra(KEY_BL_OBJECT_NAME_ARG))
        
        return SignatureListFragment.newInstance(uuid, boName)
    }

    override fun getCustomFragmentContainerId(): Int = ru.gardetra.sbis.attachments.R.id.attachments_content_container

    override fun getCustomLayoutRes(): Int = ru.gardetra.sbis.attachments.R.layout.attachments_default_fragment_container_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<Toolbar>(ru.gardetra.sbis.attachments.R.id.attachments_toolbar).apply {
            leftText.text = getString(ru.gardetra.sbis.attachments.R.string.attachments_signatures_title)

            leftPanel.setOnClickListener {
                finish()
            }
        }
    }

    override fun isCustomLayout(): Boolean = true

    override fun swipeBackEnabled(): Boolean = true

    override fun finish() {
        super.finish()
        // overridePendingTransition is called after finish so that it applies to this exit.
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    companion object {
        /**
         * These strings equal the fragment's private keys, but the two sets are declared
         * separately.
         */
        private const val KEY_ATTACHMENT_DISK_REDACTION_UUID_ARG = "attachment_disk_redaction_uuid_arg"
        private const val KEY_BL_OBJECT_NAME_ARG = "bl_object_name_arg"

        /**
         * Creates an intent for the current activity.
         * @param context context.
         * @param attachmentDiskRedactionUuid id of disk redaction.
         * @param blObjectName BL object name.
         * @return intent.
         */
        fun newIntent(context: Context, attachmentDiskRedactionUuid: UUID, blObjectName: String) : Intent {
            return Intent(context, SignatureListActivity::class.java)
                .putExtra(KEY_ATTACHMENT_DISK_REDACTION_UUID_ARG, attachmentDiskRedactionUuid)
                .putExtra(KEY_BL_OBJECT_NAME_ARG, blObjectName)
        }
    }
}
