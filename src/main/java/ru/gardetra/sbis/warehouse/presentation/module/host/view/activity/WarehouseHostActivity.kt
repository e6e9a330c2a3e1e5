/*
 * Hosts the warehouse selection screen in its own activity and returns the chosen warehouses to
 * the caller as an activity result. createIntent writes four boolean flags as extras, and onCreate
 * reads them back under the same keys and passes them into WarehousesSingleSelectionHostFragment,
 * which it adds to the container once. When onReturnWarehouses is called with the selection, the
 * list is put into the result intent and the activity finishes. Back presses go to the hosted
 * fragment first and reach the default handling only if it does not consume them.
 */
package ru.gardetra.sbis.warehouse.presentation.module.host.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehousesSelectionHostContract
import ru.gardetra.sbis.common.util.ContextReplacer
import ru.gardetra.sbis.warehouse.R
import ru.gardetra.sbis.warehouse.presentation.module.host.view.fragment.WarehousesSingleSelectionHostFragment

internal class WarehouseHostActivity : AppCompatActivity(), WarehousesSelectionHostContract {

    override fun attachBaseContext(newBase: Context?) {
        // The incoming context is handed to ContextReplacer.replace, and that result, not newBase
        // itself, becomes the activity's base context.
        super.attachBaseContext(ContextReplacer.replace(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wrh_activity_host)
        // On recreation the fragment manager restores the fragment already in the container, so a
        // new one is added only on first creation; without this check a second host fragment would
        // be stacked into the same container.
        if (findContainerFragment() == null) {
            val withOnlyUsedMode: Boolean
            val toSideShouldBeLast: Boolean
            val displayFilterByOurOrganization: Boolean
            val needHideOnScrollSearchPanel: Boolean
            val launchIntent: Intent? = intent
            if (launchIntent != null) {
                withOnlyUsedMode =
                    launchIntent.getBooleanExtra(WarehousesSingleSelectionHostFragment.WAREHOUSE_SINGLE_SELECTION_WITH_ONLY_USED, false)
                toSideShouldBeLast =
                    launchIntent.getBooleanExtra(WarehousesSingleSelectionHostFragment.WAREHOUSE_SINGLE_SELECTION_TO_SIDE_IS_LAST, false)
                displayFilterByOurOrganization =
                    launchIntent.getBooleanExtra(
                        WarehousesSingleSelectionHostFragment.WAREHOUSE_SINGLE_SELECTION_DISPLAY_FILTER_BY_OUR_ORGANISATION,
                        false
                    )
                // The search panel flag defaults to true while the other three default to false,
                // so an intent without extras yields false, false, false, true.
                needHideOnScrollSearchPanel =
                    launchIntent.getBooleanExtra(WarehousesSingleSelectionHostFragment.NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY, true)
            } else {
                // Without a launch intent the same defaults as for missing extras are used, so
                // both paths give the fragment identical values.
                withOnlyUsedMode = false
                toSideShouldBeLast = false
                displayFilterByOurOrganization = false
                needHideOnScrollSearchPanel = true
            }
            // commit() schedules the transaction rather than running it at once, so the fragment
            // is attached after onCreate returns.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container,
                    WarehousesSingleSelectionHostFragment.createInstance(
                        withOnlyUsedMode,
                        toSideShouldBeLast,
                        displayFilterByOurOrganization,
                        needHideOnScrollSearchPanel
                    )
                )
                .commit()
        }
    }

    override fun onBackPressed() {
        val currentFragment = findContainerFragment()
        // A true result means the fragment handled the press itself; only when it returns false,
        // or is not a FragmentBackPress, does the activity's default back behaviour run.
        if (currentFragment is FragmentBackPress && currentFragment.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    private fun findContainerFragment(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.fragment_container)

    override fun onReturnWarehouses(warehouses: List<WarehouseData>) {
        val resultIntent = Intent()
        // Intent.putExtra has no overload for a plain List, while ArrayList is Serializable, so
        // the list is copied into one; the caller reads the result under the key
        // "warehouse_changed".
        resultIntent.putExtra("warehouse_changed", ArrayList(warehouses))
        // The result is set before finish so the caller's result callback receives RESULT_OK
        // together with the extra.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    companion object {

        /**
         * Создание интента для запуска [WarehouseHostActivity].
         *
         * @param withOnlyUsedMode         нужно ли вернуть только выбранные склады.
         * @param toSideShouldBeLast       см. [WarehousesSingleSelectionHostFragment.WAREHOUSE_SINGLE_SELECTION_TO_SIDE_IS_LAST].
         * @param displayFilterByOurOrganization включить ли отображение фильтра по "нашим организациям".
         * @param needHideOnScrollSearchPanel    скрывать ли поисковую строку при прокрутке вниз, или нет.
         * @return Сборрная новый интент.
         */
        fun createIntent(
            context: Context,
            withOnlyUsedMode: Boolean,
            toSideShouldBeLast: Boolean,
            displayFilterByOurOrganization: Boolean,
            needHideOnScrollSearchPanel: Boolean
        ): Intent {
            // Each extra uses the key that onCreate reads, so the four flags reach the fragment
            // unchanged; leaving one out here would make onCreate fall back to its default for
            // that flag.
            return Intent(context, WarehouseHostActivity::class.java).apply {
                putExtra(
                    WarehousesSingleSelectionHostFragment.WAREHOUSE_SINGLE_SELECTION_WITH_ONLY_USED,
                    withOnlyUsedMode
                )
                putExtra(
                    WarehousesSingleSelectionHostFragment.WAREHOUSE_SINGLE_SELECTION_TO_SIDE_IS_LAST,
                    toSideShouldBeLast
                )
                putExtra(
                    WarehousesSingleSelectionHostFragment.WAREHOUSE_SINGLE_SELECTION_DISPLAY_FILTER_BY_OUR_ORGANISATION,
                    displayFilterByOurOrganization
                )
                putExtra(
                    WarehousesSingleSelectionHostFragment.NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY,
                    needHideOnScrollSearchPanel
                )
            }
        }
    }
}
