/*
 * Hosts the employee selection screen. createIntent packs the filter into the intent, and onCreate
 * reads it back on first creation and adds an EmployeeSelectionFragment built from it to the base
 * content container.
 */
package ru.gardetra.sbis.recipient_selection.employee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.gardetra.sbis.base_components.AdjustResizeActivity
import ru.gardetra.sbis.base_components.R as RBase
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilter

private const val EMPLOYEES_SELECTION_FILTER_EXTRA = "EMPLOYEES_SELECTION_FILTER_EXTRA"

/**
 * Контейнер экрана выбора сотрудников.
 */
class EmployeeSelectionActivity : AdjustResizeActivity() {

    companion object {
        fun createIntent(context: Context, filter: EmployeesSelectionFilter): Intent =
            Intent(context, EmployeeSelectionActivity::class.java).putExtra(EMPLOYEES_SELECTION_FILTER_EXTRA, filter)
    }

    override fun getContentViewId() = RBase.id.base_components_content_container

    override fun swipeBackEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RBase.layout.base_components_activity_fragment_container)
        // On recreation the fragment manager restores the existing fragment, so adding it only
        // when there is no saved state avoids a duplicate. The !! throws if the intent carries no
        // filter, so start this activity only through createIntent.
        if (savedInstanceState == null) {
            val filter = intent.getParcelableExtra<EmployeesSelectionFilter>(EMPLOYEES_SELECTION_FILTER_EXTRA)!!
            supportFragmentManager.beginTransaction()
                .add(RBase.id.base_components_content_container, EmployeeSelectionFragment.newInstance(filter))
                .commit()
        }
    }
}
