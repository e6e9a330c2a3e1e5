/*
 * Opens a screen that hosts the contractor authorities fragment, titled with the contractor's
 * name. The companion factory puts the contractor face id and title into the Intent. The activity
 * reads them back: the id picks the fragment and the title goes into the toolbar. It merges the
 * module theme before `super.onCreate`, supplies its own layout and container id, and plays a
 * slide-out animation when it closes.
 */
package ru.gardetra.sbis.signature.authority.list.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.signature.authority.decl.ContractorAuthoritiesIntentFactory

/**
 * Активити отображения списка полномочий контрагента.
 */
class ContractorAuthoritiesActivity : AloneFragmentContainerActivity() {

    override fun createFragment(): Fragment? {
        // -1 means the extra is missing. In that case no fragment is built, the problem is
        // reported and null is returned. A real id of -1 would be treated the same way.
        val contractorFaceId = intent.getLongExtra("contractor_face_id_arg", -1L)
        return if (contractorFaceId != -1L) {
            ContractorAuthoritiesFragment.newInstance(contractorFaceId)
        } else {
            CommonUtils.handleException(IllegalStateException("Contractor face id not found"))
            null
        }
    }

    override fun swipeBackEnabled(): Boolean = true

    override fun finish() {
        super.finish()
        // Called after `super.finish()`, so the nothing/right_out pair becomes the closing
        // transition of this activity.
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    override fun isCustomLayout(): Boolean = true

    override fun getCustomLayoutRes(): Int =
        ru.gardetra.sbis.signature.authority.R.layout.signauth_contractor_authorities_activity

    override fun getCustomFragmentContainerId(): Int = ru.gardetra.sbis.signature.authority.R.id.content_container

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before `super.onCreate`, so the merged `signAuthTheme` attributes are already
        // applied to anything the base setup inflates.
        ThemeUtil.obtainThemeAttrsAndMerge(this, ru.gardetra.sbis.signature.authority.R.attr.signAuthTheme)
        super.onCreate(savedInstanceState)

        findViewById<Toolbar>(ru.gardetra.sbis.signature.authority.R.id.toolbar).apply {
            // `getStringExtra` gives null when the title extra was not put, so the toolbar text is
            // then empty.
            leftText.text = intent.getStringExtra("contractor_title_arg")
            leftPanel.setOnClickListener { finish() }
        }
    }

    companion object : ContractorAuthoritiesIntentFactory {
        override fun createContractorAuthoritiesIntent(
            context: Context,
            contractorFaceId: Long,
            contractorTitle: String
        ): Intent {
            val intent = Intent(context, ContractorAuthoritiesActivity::class.java)
            // The application context is not an Activity, and starting an activity from it
            // requires `FLAG_ACTIVITY_NEW_TASK`. The identity check detects that case.
            if (context === context.applicationContext) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // These keys must match the ones read in `createFragment` and `onCreate`.
            intent.putExtra("contractor_face_id_arg", contractorFaceId)
            intent.putExtra("contractor_title_arg", contractorTitle)
            return intent
        }
    }
}
