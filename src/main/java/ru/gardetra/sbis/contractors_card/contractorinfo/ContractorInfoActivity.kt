/*
 * Screen that hosts ContractorInfoFragment for a contractor page, built from the url and optional
 * root url in its intent extras; getIntent builds that intent. It plays a slide animation on
 * opening and on finishing, and lets the user close it by swiping back.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.gardetra.sbis.base_components.TrackingActivity
import ru.gardetra.sbis.contractors_card.R

/**
 * Экран карточки контрагента: страница компании по ссылке в [ContractorInfoFragment].
 */
class ContractorInfoActivity : TrackingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Right-in and left-out on entry; finish plays the matching exit pair.
        overridePendingTransition(ru.gardetra.sbis.design.R.anim.right_in, ru.gardetra.sbis.design.R.anim.left_out)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.contractorscard_activity_contractor_info)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            // commitNow adds the fragment synchronously before onCreate returns. EXTRA_URL must be
            // present, since the !! throws otherwise, which getIntent ensures; the root url may be
            // null.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.contractor_info_fragment_container,
                    ContractorInfoFragment.newInstance(intent.getStringExtra(EXTRA_URL)!!, intent.getStringExtra(EXTRA_ROOT_URL))
                )
                .commitNow()
        }
    }

    override fun swipeBackEnabled() = true

    override fun finish() {
        super.finish()
        // Set after super.finish so the exit uses this pair instead of the default transition.
        overridePendingTransition(ru.gardetra.sbis.design.R.anim.nothing, ru.gardetra.sbis.design.R.anim.right_out)
    }

    companion object {
        private const val EXTRA_URL = "contractorscard_url"
        private const val EXTRA_ROOT_URL = "contractorscard_root_url"

        /**
         * Интент карточки контрагента по ссылке [url]; [rootUrl] - ссылка карточки, с которой открыта эта
         * (её данные о компании), null - сама [url].
         */
        @JvmStatic
        @JvmOverloads
        fun getIntent(context: Context, url: String, rootUrl: String? = null): Intent =
            Intent(context, ContractorInfoActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_ROOT_URL, rootUrl)

        @JvmStatic
        fun verify() {
        }
    }
}
