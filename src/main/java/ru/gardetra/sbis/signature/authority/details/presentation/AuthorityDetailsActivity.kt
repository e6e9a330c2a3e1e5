/*
 * Hosts the single authority-details fragment in its own activity. Callers build the launch intent
 * with newIntent, which stores AuthorityParams under one extra key. createFragment later reads
 * that extra back and passes it to AuthorityDetailsFragment.newInstance. onCreate merges the
 * feature theme before the base setup runs, and closeContainer sends container close requests to
 * finish. finish then applies its own exit animation.
 */
package ru.gardetra.sbis.signature.authority.details.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.signature.authority.details.AuthorityParams

/**
 * Контейнер экрана детальной информации о доверенности.
 *
 */
class AuthorityDetailsActivity : AloneFragmentContainerActivity(), Container.Closeable {

    override fun createFragment(): Fragment {
        // requireNotNull throws IllegalArgumentException when the extra is absent, for example
        // when the intent was not made by newIntent.
        val params = requireNotNull(intent.getParcelableExtra<AuthorityParams>(AUTHORITY_PARAMS_ARG))
        return AuthorityDetailsFragment.newInstance(params)
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish, so this pair of animations replaces the default transition
        // for this close.
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The merge happens before super.onCreate, so anything the base setup inflates already
        // sees the feature's theme attributes.
        ThemeUtil.obtainThemeAttrsAndMerge(this, ru.gardetra.sbis.signature.authority.R.attr.signAuthTheme)
        super.onCreate(savedInstanceState)
    }

    override fun swipeBackEnabled(): Boolean = true

    override fun closeContainer() {
        finish()
    }

    companion object {
        private const val AUTHORITY_PARAMS_ARG = "authority_params_arg"

        /**
         * Создать интент.
         */
        fun newIntent(context: Context, params: AuthorityParams) = Intent(context, AuthorityDetailsActivity::class.java).apply {
            putExtra(AUTHORITY_PARAMS_ARG, params)
            // Android needs FLAG_ACTIVITY_NEW_TASK when starting an activity from an application
            // context, because that context has no task. The assignment replaces any earlier flags
            // rather than adding to them.
            if (context == context.applicationContext) {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}
