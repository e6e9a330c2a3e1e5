/*
 * A single object that serves as the signing feature, provider and intent factory. It forwards
 * each request unchanged to the companion of the signing fragment or activity. It also keeps the
 * dependencies set by configure in shared state, which must be filled before anything reads it.
 */
package ru.gardetra.sbis.attachments.signing

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningIntentFactory
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningActivity
import ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningFragment

internal object AttachmentsSigningFeatureFacade : AttachmentsSigningFeature,
    AttachmentsSigningProvider,
    AttachmentsSigningIntentFactory {

    /**
     * The companions are held as values so the override methods only delegate to them.
     */
    private val fragmentCompanion = AttachmentsSigningFragment.Companion
    private val activityCompanion = AttachmentsSigningActivity.Companion

    /**
     * The plugin's initialize calls this, and it overwrites the shared dependencies on each call.
     */
    fun configure(application: Application, dependencies: AttachmentsSigningDependencies) {
        AttachmentsSigningFeatureFacade.dependencies = dependencies
    }

    /**
     * Reading this before configure has run throws UninitializedPropertyAccessException, because
     * it is lateinit.
     */
    internal lateinit var dependencies: AttachmentsSigningDependencies

    /**
     * All three arguments pass through unchanged. Per the DI factory, isSigningAllowed chooses
     * custom or standard signing.
     */
    override fun getAttachmentsSigningFragment(blObjectName: String, attachmentCloudRedactionIds: List<String>, isSigningAllowed: Boolean): Fragment {
        return fragmentCompanion.getAttachmentsSigningFragment(blObjectName, attachmentCloudRedactionIds, isSigningAllowed)
    }

    /**
     * Unlike the fragment path, the activity intent takes no isSigningAllowed flag.
     */
    override fun newAttachmentSigningActivityIntent(context: Context, blObjectName: String, attachmentCloudRedactionIds: List<String>): Intent {
        return activityCompanion.newAttachmentSigningActivityIntent(context,blObjectName, attachmentCloudRedactionIds)
    }
}
