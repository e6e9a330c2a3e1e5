/*
 * Hosts a single fragment for picking a certificate from the signing info block. newIntent puts
 * the arguments into an extra, and createFragment reads them back to build the fragment.
 */
package ru.gardetra.sbis.edo.passage.passage_signing_info

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity

/**
 * Активити окна выбора сертификата по info блоку подписания.
 */
internal class PassageSigningInfoActivity : AloneFragmentContainerActivity() {

    /**
     * requireNotNull throws if the activity was started without the arguments extra, so it must be
     * launched through newIntent.
     */
    override fun createFragment(): Fragment =
        PassageSigningInfoFragment.newInstance(
            requireNotNull(intent.getParcelableExtra(PASSAGE_SIGNING_INFO_ARGS_KEY))
        )

    companion object {
        private const val PASSAGE_SIGNING_INFO_ARGS_KEY = "PassageSigningInfoActivity_args"

        const val PASSAGE_SIGNING_INFO_SELECTED_CERTIFICATE = "PassageSigningInfo_selected_certificate"

        fun newIntent(context: Context, args: PassageSigningInfoArgs): Intent {
            val intent = Intent(context, PassageSigningInfoActivity::class.java).apply {
                putExtra(PASSAGE_SIGNING_INFO_ARGS_KEY, args)
            }
            // An application context has no task of its own, so the activity can only be started
            // from it with FLAG_ACTIVITY_NEW_TASK.
            if (context == context.applicationContext) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }
    }
}
