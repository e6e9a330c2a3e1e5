/*
 * Turns consent screen actions into effects. agree and disagree pass true or false to
 * ConsentFragment.setResult, and the three term pages open in other apps. The regulations and
 * third-term addresses come from ConsentConfig; the data-processing policy address comes from a
 * string resource.
 */
package ru.gardetra.sbis.consent.consent

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.annotation.StringRes

import javax.inject.Inject

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.ConsentConfig

class ConsentRouter @Inject constructor(
    private val fragment: ConsentFragment,
    private val consentConfig: ConsentConfig
) {
    fun agree() {
        fragment.setResult(true)
    }

    fun disagree() {
        fragment.setResult(false)
    }

    /**
     * Needs the fragment to be attached, since requireContext throws otherwise.
     */
    private fun openUrl(url: String) {
        val context: Context = fragment.requireContext()
        context.startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
        )
    }

    private fun openLinkFromResource(@StringRes urlRes: Int) {
        val context: Context = fragment.requireContext()
        val urlString = context.getString(urlRes)
        CommonUtils.openLinkInExternalApp(context, urlString)
    }

    fun openDataProcessingConsentPage() {
        openLinkFromResource(R.string.auth_common_policy_link)
    }

    fun openSbisReglamentPage() {
        openUrl(consentConfig.regulationsUrl)
    }

    fun openThirdTermPage() {
        // Does nothing when no third-term provider is configured or when it returns a null URL.
        consentConfig.thirdTermDataProvider?.getThirdTermUrl()?.let(this::openUrl)
    }
}
