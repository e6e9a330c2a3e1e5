/*
 * Holds the encryption feature's dependencies and serves as its decrypt-fragment factory, passing
 * fragment creation to the DecryptAttachmentDialogFragment companion. configure must run before
 * anything reads dependencies.
 */
package ru.gardetra.sbis.attachments.encryption

import android.app.Application

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.attachments.encryption.decl.AttachmentsDecryptFragmentFactory
import ru.gardetra.sbis.attachments.encryption.decl.DecryptAttachmentParams
import ru.gardetra.sbis.attachments.encryption.decrypt.presentation.DecryptAttachmentDialogFragment

/**
 * Конкретная реализация фичи на базе текущего фасада
 */
internal object AttachmentsEncryptionFeatureFacade : AttachmentsEncryptionFeature,
    AttachmentsDecryptFragmentFactory {

    /**
     * Set only by configure; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var dependencies: AttachmentsEncryptionDependencies
    private val decryptFragmentCompanion: DecryptAttachmentDialogFragment.Companion = DecryptAttachmentDialogFragment.Companion

    fun configure(application: Application, dependencies: AttachmentsEncryptionDependencies) {
        this.dependencies = dependencies
    }

    /**
     * Delegates entirely to the companion, and the facade keeps no reference to the result.
     */
    override fun createDecryptFragment(params: DecryptAttachmentParams): Fragment = decryptFragmentCompanion.createDecryptFragment(params)

}
