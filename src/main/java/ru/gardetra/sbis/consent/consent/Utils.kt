/*
 * Decodes the consent screen's answer on the receiving side. A RESULT_OK result with
 * REQUEST_CODE_AGREEMENT calls hasExtractAction with the agreement flag; any other result calls
 * hasNotExtractAction.
 */
package ru.gardetra.sbis.consent.consent

import android.app.Activity
import android.content.Intent

/**
 * Извлечь результат экрана согласия из ответа onActivityResult
 */
fun extractAgreement(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
    hasExtractAction: (agreementGiven: Boolean) -> Unit,
    hasNotExtractAction: () -> Unit
) {
    if (resultCode == Activity.RESULT_OK && requestCode == ConsentFragment.REQUEST_CODE_AGREEMENT) {
        // A null intent or a missing extra counts as false, meaning no agreement.
        hasExtractAction(data?.getBooleanExtra(ConsentFragment.ARG_AGREEMENT_GIVEN, false) ?: false)
    } else {
        hasNotExtractAction()
    }
}
