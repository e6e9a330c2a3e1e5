/*
 * Shows a selection window that lists the salary payment period types and connects it to its
 * presenter. inject() builds the Dagger component, which supplies the adapter, the shadow
 * dispatcher and the presenter. Inflating the content view attaches the adapter and passes the
 * period read from the fragment arguments to the presenter. onViewCreated then loads the
 * presenter's items into the adapter. Creator writes the chosen period into the arguments under a
 * private key, so getContentCreator is the only way shown here to open the window with a period
 * other than DEFAULT marked.
 */
package ru.gardetra.sbis.person_card.ui.motivation.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.person_card.PersonCardPlugin
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.databinding.PersonCardMotivationItemSalaryFilterBinding
import ru.gardetra.sbis.person_card.ui.motivation.MotivationSalaryPeriodType
import ru.gardetra.sbis.person_card.ui.motivation.filter.di.DaggerMotivationSalaryFilterComponent
import ru.gardetra.sbis.person_card.ui.motivation.filter.di.MotivationSalaryFilterComponent

/**
 * Фрагмент с выпадающим списком значений периодов выплат.
 */
internal class MotivationSalaryFilterFragment : SelectionWindowContent<MotivationSalaryFilterContract.View,
        MotivationSalaryFilterContract.Presenter>(), MotivationSalaryFilterContract.View {

    /**
     * RecyclerView фильтра.
     */
    @IdRes
    override fun getContentViewId(): Int = R.id.person_card_motivation_item_filter_list

    /**
     * Поведение тени, которое будет выбрано на основе положения списка.
     */
    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher = recyclerViewVisibilityDispatcher

    /**
     * The presenter is bound to this fragment itself as its view.
     */
    override fun getPresenterView(): MotivationSalaryFilterContract.View = this

    /**
     * Filled by component.inject in inject(). Because it is lateinit, reading it before then
     * throws.
     */
    @Inject
    lateinit var adapter: MotivationSalaryFilterAdapter

    @Inject
    lateinit var recyclerViewVisibilityDispatcher: RecyclerViewVisibilityDispatcher

    /**
     * Set in inject() and read by createPresenter. inject() must therefore run before the
     * presenter is created, or this lateinit access throws.
     */
    private lateinit var component: MotivationSalaryFilterComponent

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // attachToParent is true, so the inflated root is added to container right away, and
        // nothing needs to be returned.
        PersonCardMotivationItemSalaryFilterBinding.inflate(inflater, container, true).apply {
            personCardMotivationItemFilterList.adapter = adapter
            // This call goes through presenter, so the presenter must already exist when the
            // content view is inflated.
            applySelectedSalaryPeriodArgument()
        }
    }

    /**
     * Passes the shared employee component, cast to its concrete type, into the factory. A
     * provider that returns another type makes the cast throw.
     */
    override fun inject() {
        component = DaggerMotivationSalaryFilterComponent.factory().create(
                PersonCardPlugin.employeeCommonSingletonComponentProvider.get() as EmployeeCommonSingletonComponent
        )
        component.inject(this)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The presenter builds its list once, so the adapter gets the same item instances whose
        // checked state was set during inflation.
        adapter.reload(presenter.getItemList())
    }

    /**
     * Takes the presenter from the component's provider rather than constructing it here.
     */
    override fun createPresenter(): MotivationSalaryFilterContract.Presenter = component.presenter.get()

    /**
     * Применить аргумент - выбранный период зарплаты.
     */
    private fun applySelectedSalaryPeriodArgument() {
        // Null when the fragment has no arguments or the key is absent.
        val selectedSalaryPeriod = arguments?.getSerializable(SELECTED_SALARY_PERIOD_TYPE)
        // Any value that is not a MotivationSalaryPeriodType, including null, falls back to
        // DEFAULT, so the presenter always receives a type.
        val selectedPeriod = (selectedSalaryPeriod as? MotivationSalaryPeriodType) ?: MotivationSalaryPeriodType.DEFAULT
        presenter.setSelectedItem(selectedPeriod)
    }

    /**
     * Создатель фрагмента с выпадающим списком значений периодов выплат.
     */
    private class Creator(private val selectedSalaryPeriodType: MotivationSalaryPeriodType) : ContentCreator {
        /**
         * Called by the dialog content machinery to build a new fragment that carries the chosen
         * period.
         */
        override fun createFragment(): Fragment {
            return MotivationSalaryFilterFragment().apply {
                arguments = Bundle().apply {
                    // The period is stored in the arguments Bundle, which Android restores when
                    // the fragment is recreated, so the selection survives recreation.
                    putSerializable(SELECTED_SALARY_PERIOD_TYPE, selectedSalaryPeriodType)
                }
            }
        }
    }

    companion object {

        /**
         * The same key is used by Creator for writing and by applySelectedSalaryPeriodArgument for
         * reading.
         */
        private const val SELECTED_SALARY_PERIOD_TYPE = "SELECTED_SALARY_PERIOD_TYPE"

        /**
         * Получит объект создания фрагмента.
         */
        fun getContentCreator(selectedSalaryPeriodType: MotivationSalaryPeriodType): ContentCreator = Creator(selectedSalaryPeriodType)
    }
}
