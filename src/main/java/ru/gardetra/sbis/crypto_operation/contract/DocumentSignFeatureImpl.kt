/*
 * Implements DocumentSignProvider by delegating directly to DocumentSignActivity.getIntent, which
 * receives the context, the transient-signature flag and the request UUID unchanged.
 */
package ru.gardetra.sbis.crypto_operation.contract

import android.content.Context
import android.content.Intent

import java.util.UUID

import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.crypto_operation.ui.DocumentSignActivity

internal class DocumentSignFeatureImpl : DocumentSignProvider {
    override fun getDocumentSignIntent(
        context: Context,
        isTransientSignature: Boolean,
        requestUuid: UUID
    ): Intent =
        DocumentSignActivity.getIntent(context, isTransientSignature, requestUuid)
}
