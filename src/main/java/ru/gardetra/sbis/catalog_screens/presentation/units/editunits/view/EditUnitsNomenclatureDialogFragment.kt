/*
 * Edits a product's units: the editable packs and the list of existing packs come in through the
 * arguments, feed a DI component in onCreate, and the injected view model is bound to a
 * data-binding layout. Tapping the classifier icon opens a classifier picker in the right panel on
 * the child back stack. External navigation events either pass the picked classifier to the view
 * model or close that panel. The view model answers through navigationEvent: success closes the
 * screen, validation failures mark a field and show an error tooltip under it, and a classifier
 * change clears the name error and pops the panel.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPointerPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipState
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogEditUnitsRetailBinding
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.view.ClassifiersHostFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.utils.KeyboardUtils

internal class EditUnitsNomenclatureDialogFragment : Fragment(), FragmentBackPress {
    @set:Inject
    internal lateinit var viewModel: EditUnitsNomenclatureContract.ViewModel

    @set:Inject
    internal lateinit var externalNavigationEvents: ExternalNavigationEvents

    @set:Inject
    internal lateinit var tooltipInterface: TooltipInterface

    private val disposables = CompositeDisposable()
    private var binding: CatalogScreensDialogEditUnitsRetailBinding? = null

    /**
     * When the right panel holds a fragment, that fragment may handle back itself if it implements
     * FragmentBackPress; otherwise the child back stack is popped. Either way the press counts as
     * handled. With an empty panel it only hides the keyboard and returns false, so the host
     * handles the press.
     */
    override fun onBackPressed(): Boolean {
        val client = childFragmentManager.findFragmentById(R.id.right_panel_container)
        return if (client != null) {
            if (client is FragmentBackPress) {
                if (client.onBackPressed()) true else popChildBackStack().let { true }
            } else popChildBackStack().let { true }
        } else {
            KeyboardUtils.hideKeyboard(requireView())
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values are written by newInstance; editableUnits can be null because newInstance
        // accepts null packs, and a missing existing list becomes empty.
        val editableUnits = requireArguments().getParcelable<Packs>(EDITABLE_UNITS_KEY)
        val existsUnits = requireArguments().getParcelableArrayList<Packs.Pack>(EXISTS_UNITS_KEY).orEmpty()
        // Injection must finish here, before onCreateView reads viewModel and onViewCreated uses
        // the other injected fields.
        CatalogScreenSingletonComponent.get(requireContext())
            .editUnitsNomenclatureComponentFactory()
            .create(editableUnits, existsUnits, this)
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = CatalogScreensDialogEditUnitsRetailBinding.inflate(inflater.cloneInThemeWrapper(requireContext()), container, false)
        // Binding to the view lifecycle keeps LiveData-driven bindings from updating a destroyed
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // onViewCreated subscribes again each time the view is recreated, so clearing here keeps
        // handlers from piling up across view recreations.
        binding = null
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding was assigned in onCreateView, which runs before this method.
        with(binding!!) {
            nameEdit.rightIcon1.visible(true)
            // The name cannot be typed; it changes only through the classifier picker opened by
            // rightIcon1.
            nameEdit.inputField.isEnabled = false
            closeButton.setOnClickListener(::onCloseClick)
            nameEdit.rightIcon1.setOnClickListener(::onSelectClassifierClick)
            externalNavigationEvents.observable.subscribe(::onExternalNavigationEvent).add(disposables)
            viewModel.navigationEvent.observe(viewLifecycleOwner, ::handleModuleNavigationEvent)
        }
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

    private fun onSelectClassifierClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showRightPanelFragment(ClassifiersHostFragment.newInstance(true))
    }

    private fun onExternalNavigationEvent(event: NavigationEvent) {
        // ChangeClassifier does not close the panel here; the panel is popped when the view model
        // emits ChangeBaseUnits. Other event types are ignored.
        when (event) {
            is CatalogScreensFeature.ChangeClassifier -> viewModel.onChangeBaseUnits(event.classifier)
            is CatalogScreensFeature.CancelSelectClassifier -> popChildBackStack()
        }
    }

    /**
     * Every error branch follows the same steps: hide the keyboard if it is showing, mark the
     * field, hide the keyboard for the whole view, then anchor an error tooltip below the field.
     */
    private fun handleModuleNavigationEvent(navigationEvent: EditUnitsNomenclatureContract.ModuleNavigationEvent) {
        when (navigationEvent) {
            EditUnitsNomenclatureContract.ModuleNavigationEvent.SuccessfulSaveBaseUnits -> {
                finish()
            }
            EditUnitsNomenclatureContract.ModuleNavigationEvent.BaseUnitsNotEntered -> {
                binding?.apply {
                    with(nameEdit) {
                        hideKeyboardIfVisible()
                        setError()
                        KeyboardUtils.hideKeyboard(requireView())
                        // Keeps the classifier icon visible so the user can still pick units after
                        // the error.
                        rightIcon1.visibility = View.VISIBLE
                        showErrorTooltip(this, getString(R.string.catalog_screens_eror_msg_empty_field))
                    }
                }
            }
            EditUnitsNomenclatureContract.ModuleNavigationEvent.BalanceLessThanZero -> {
                binding?.apply {
                    with(balanceEdit) {
                        hideKeyboardIfVisible()
                        setError()
                        KeyboardUtils.hideKeyboard(requireView())
                        showErrorTooltip(this, getString(R.string.catalog_screens_selling_empty_quantity_error))
                    }
                }
            }
            EditUnitsNomenclatureContract.ModuleNavigationEvent.NotUniqueUnits -> {
                binding?.apply {
                    with(nameEdit) {
                        hideKeyboardIfVisible()
                        setError()
                        KeyboardUtils.hideKeyboard(requireView())
                        showErrorTooltip(this, getString(R.string.catalog_screens_units_duplicate_failure))
                    }
                }
            }
            EditUnitsNomenclatureContract.ModuleNavigationEvent.BalanceGreaterThanMaxValue -> {
                binding?.apply {
                    with(balanceEdit) {
                        hideKeyboardIfVisible()
                        setError()
                        KeyboardUtils.hideKeyboard(requireView())
                        // The limit is shown truncated to an Int, so a maxQuantity of 999.9 is
                        // shown as 999.
                        showErrorTooltip(this, getString(R.string.catalog_screens_selling_empty_above_max, viewModel.maxQuantity.toInt()))
                    }
                }
            }
            EditUnitsNomenclatureContract.ModuleNavigationEvent.ChangeBaseUnits -> {
                binding?.apply {
                    // Clears the error that BaseUnitsNotEntered may have set on the name field.
                    nameEdit.resetError()
                    popChildBackStack()
                }
            }
        }
    }

    private fun popChildBackStack() {
        // Runs synchronously, so the panel is already gone when onBackPressed returns.
        childFragmentManager.popBackStackImmediate()
    }

    fun finish() {
        // Closing goes through the activity's back handling; when the fragment is detached,
        // activity is null and nothing happens.
        activity?.onBackPressed()
    }

    private fun View.hideKeyboardIfVisible() {
        // Hides the keyboard only when it is currently shown.
        when (KeyboardUtils.isKeyboardVisible(this)) {
            true -> KeyboardUtils.hideKeyboard(this)
            else -> Unit
        }
    }

    private fun showRightPanelFragment(fragment: Fragment) {
        // Adding to the back stack lets popChildBackStack return the panel to its earlier state,
        // which onBackPressed and CancelSelectClassifier depend on.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.right_panel_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun showErrorTooltip(v: View, text: String) {
        tooltipInterface.showTooltip(
            fragment = this,
            anchor = v,
            text = text,
            state = TooltipState.ERROR,
            position = TooltipPosition.BOTTOM,
            pointerPosition = TooltipPointerPosition.START
        )
    }

    internal companion object {
        private const val EDITABLE_UNITS_KEY = "EDITABLE_UNITS_KEY"
        private const val EXISTS_UNITS_KEY = "EXISTS_UNITS_KEY"

        /**
         * The list is copied into an ArrayList because putParcelableArrayList needs that type.
         */
        fun newInstance(packs: Packs?, existsPacks: List<Packs.Pack>): Fragment = EditUnitsNomenclatureDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EDITABLE_UNITS_KEY, packs)
                putParcelableArrayList(EXISTS_UNITS_KEY, ArrayList(existsPacks))
            }
        }
    }
}
