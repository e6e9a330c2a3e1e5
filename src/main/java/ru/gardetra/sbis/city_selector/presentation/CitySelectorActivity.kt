/*
 * Hosts the city selector screen. A companion factory builds the launching intent that carries the
 * current city, and onCreate reads that city back to add the selector fragment once. Slide
 * animations run when the screen starts and finishes, and swipe-back is turned on.
 */
package ru.gardetra.sbis.city_selector.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import ru.gardetra.sbis.base_components.AdjustResizeActivity
import ru.gardetra.sbis.base_components.R as RBase
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.person_decl.employee.city_selector.factory.CitySelectorIntentFactory

/**
 * The launch intent and createResultIntent both use this key, so the incoming current city and the
 * returned choice travel under the same extra.
 */
internal const val CITY_SELECTOR_CURRENT_CITY_EXTRA_NAME_KEY = "CITY_SELECTOR_CURRENT_CITY_EXTRA_NAME_KEY"

private const val CITY_SELECTOR_FRAGMENT_TAG = "city_selector_fragment"

/**
 * Контейнер избирателя городов
 */
internal class CitySelectorActivity : AdjustResizeActivity() {

    companion object : CitySelectorIntentFactory {
        override fun createCitySelectorIntent(context: Context, currentCity: String?): Intent {
            return Intent(context, CitySelectorActivity::class.java)
                .putExtra(CITY_SELECTOR_CURRENT_CITY_EXTRA_NAME_KEY, currentCity)
        }
    }

    override fun getContentViewId() = RBase.id.base_components_content_container

    override fun finish() {
        super.finish()
        // This call has to come after super.finish so that the right-out animation replaces the
        // default closing transition.
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.right_in, R.anim.nothing)
        setContentView(RBase.layout.base_components_activity_fragment_container)
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again here would stack a duplicate selector.
        if (savedInstanceState == null) {
            showCitySelector(readCurrentCity())
        }
    }

    override fun swipeBackEnabled(): Boolean {
        return true
    }

    private fun showCitySelector(currentCity: String?) {
        supportFragmentManager.beginTransaction()
            .add(RBase.id.base_components_content_container, createCitySelectorFragment(resources, currentCity), CITY_SELECTOR_FRAGMENT_TAG)
            .commit()
    }

    /**
     * The non-null assertion throws if the activity starts without extras. Intents from
     * createCitySelectorIntent always carry the key, but its value may be null.
     */
    private fun readCurrentCity() = intent.extras!!.getString(CITY_SELECTOR_CURRENT_CITY_EXTRA_NAME_KEY)
}
