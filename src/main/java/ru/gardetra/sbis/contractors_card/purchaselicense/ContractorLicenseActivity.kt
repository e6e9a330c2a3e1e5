/*
 * Hosts the license purchase fragment declared in the layout, with slide transitions and a light
 * status bar. onCreate finds that fragment and switches it to the web view state. Activity results
 * and back presses are forwarded to it, and the activity handles back itself only when the
 * fragment reports the press as unhandled.
 */
package ru.gardetra.sbis.contractors_card.purchaselicense

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import ru.gardetra.sbis.base_components.TrackingActivity
import ru.gardetra.sbis.contractors_card.R
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper

internal class ContractorLicenseActivity : TrackingActivity() {

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, ContractorLicenseActivity::class.java)
        }
    }

    private lateinit var fragment: ContractorLicenseFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(ru.gardetra.sbis.design.R.anim.right_in, ru.gardetra.sbis.design.R.anim.left_out)
        StatusBarHelper.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.contractorscard_list_toolbar_color)
        )
        StatusBarHelper.setLightMode(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.contractorscard_activity_contractor_license)
        // The cast fails with an exception if the layout has no ContractorLicenseFragment under
        // this id.
        val fragment = supportFragmentManager.findFragmentById(R.id.contractor_license_fragment)
                as ContractorLicenseFragment
        this.fragment = fragment
        this.fragment.setState(ContractorLicenseFragment.STATE_WEB_VIEW)
    }

    override fun swipeBackEnabled() = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val handled = fragment.onBackPressed()
        if (!handled) {
            super.onBackPressed()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so that the exit animation applies to this closing transition.
        overridePendingTransition(ru.gardetra.sbis.design.R.anim.nothing, ru.gardetra.sbis.design.R.anim.right_out)
    }
}
