/*
 * Hosts the signing fragment in a standalone activity and turns its outcome into an activity
 * result. The companion builds the launch intent by packing the object name and the redaction id
 * list into extras. createFragment reads those extras back and passes them on with true as the
 * last flag. Because the activity is itself an AttachmentsSigningProcessListener, the fragment
 * reports to it when no target or parent fragment listens. Each callback sets RESULT_OK or
 * RESULT_CANCELED and then finishes.
 */
package ru.gardetra.sbis.attachments.signing.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningIntentFactory
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProcessListener
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity

/**
 * Класс для отображения [AttachmentsSigningFragment]
 *
 * Предназначен для случаев, когда в приложении нет другой подходящей Activity, для отображения фрагмента
 */
internal class AttachmentsSigningActivity : AloneFragmentContainerActivity(), AttachmentsSigningProcessListener {

    companion object : AttachmentsSigningIntentFactory {
        private const val BL_OBJECT_NAME_ARG = "bl_object_name_arg"
        private const val CLOUD_REDACTION_IDS_ARG = "cloud_redaction_ids_arg"

        override fun newAttachmentSigningActivityIntent(
            context: Context,
            blObjectName: String,
            attachmentCloudRedactionIds: List<String>
        ): Intent =
            Intent(context, AttachmentsSigningActivity::class.java)
                .apply {
                    // This is a reference comparison, so any Context other than the application
                    // context object itself skips the flag, including a context that is not an
                    // activity.
                    if (context == context.applicationContext) {
                        // Если передается applicationContext, то нужно добавить FLAG_ACTIVITY_NEW_TASK,
                        // иначе запуск из контекста, не являющегося активити, завершится ошибкой
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    putExtra(BL_OBJECT_NAME_ARG, blObjectName)
                    putStringArrayListExtra(
                        CLOUD_REDACTION_IDS_ARG,
                        ArrayList(attachmentCloudRedactionIds)
                    )
                }
    }

    /**
     * checkNotNull throws IllegalStateException when the activity was started with an intent not
     * built by the companion, because both extras are then missing.
     */
    override fun createFragment(): Fragment =
        AttachmentsSigningFragment.getAttachmentsSigningFragment(
            checkNotNull(intent.getStringExtra(BL_OBJECT_NAME_ARG)),
            checkNotNull(
                intent.getStringArrayListExtra(CLOUD_REDACTION_IDS_ARG)
            ),
            true
        )

    override fun onAttachmentsSignDone() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onAttachmentsSignFailed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
