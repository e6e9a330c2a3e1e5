/*
 * Shows the unit-of-measure editing form as the content of an SbisContainer dialog, and turns the
 * view model's navigation events into field errors, tooltips or closing the container. The
 * editable Packs and the list of existing packs travel in the fragment arguments. onCreate reads
 * them and builds a DI component, which injects the view model, the navigation events and the
 * tooltip interface. The layout is data-bound to the view model, and the header's accept action
 * calls onClickSave. The base unit is chosen on another screen: the icon on the name field asks
 * the Host to open the classifier screen, and the chosen Classifier comes back through
 * onChangeClassifier.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPointerPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipState
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.data.Classifier
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogEditUnitsDefaultBinding
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureListener
import ru.gardetra.sbis.design.container.ContainerViewModel
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.container.view.createContainerHeaderTitled
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Фрагмент для редактирования единиц измерения номенклатуры.
 *
 */
class EditUnitsNomenclatureContainerFragment : Fragment(), FragmentContent, UnitsNomenclatureListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the event handlers use safe calls, so
     * an event that arrives with no view does nothing.
     */
    private val binding: CatalogScreensDialogEditUnitsDefaultBinding? get() = _binding
    private var _binding: CatalogScreensDialogEditUnitsDefaultBinding? = null

    /**
     * Set by inject() in onCreate, so these lateinit fields can be read only after onCreate.
     */
    @set:Inject
    internal lateinit var externalNavigationEvents: ExternalNavigationEvents


    @set:Inject
    internal lateinit var viewModel: EditUnitsNomenclatureContract.ViewModel

    /**
     * Set in getFragment or onRestoreFragment. The successful-save event depends on the container
     * having called one of them first.
     */
    private lateinit var containerViewModel: ContainerViewModel

    @set:Inject
    internal lateinit var tooltipInterface: TooltipInterface

    /**
     * The container gets this same instance as its content and hands over its view model, which
     * later closes the dialog after a successful save.
     */
    override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
        containerViewModel = containerFragment.viewModel
        return this
    }

    /**
     * Returns a dimension resource id from catalog_common, not a pixel value.
     */
    override fun customWidth(): Int = ru.gardetra.sbis.catalog_common.R.dimen.catalog_container_dialog_width


    /**
     * The header shows the classifiers title, and its accept action is onAccept, which starts the
     * view model's validation and save.
     */
    override fun getHeaderView(context: Context, container: SbisContainer): View {
        return context.createContainerHeaderTitled(R.string.catalog_screens_classifiers_title, ::onAccept)
    }

    /**
     * State travels in the fragment arguments; only the container view model is set again.
     */
    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
        (fragment as? EditUnitsNomenclatureContainerFragment)?.containerViewModel = containerFragment.viewModel
    }

    /**
     * Receives the classifier picked on the screen that the Host opened and passes it on as the
     * new base unit.
     */
    override fun onChangeClassifier(classifier: Classifier) {
        viewModel.onChangeBaseUnits(classifier)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the arguments are absent; they are set only by
        // createWithArguments.
        val editableUnit: Packs? = requireArguments().getParcelable(EDITABLE_UNITS_KEY)
        // A missing list becomes empty, so the view model always gets a non-null list of existing
        // packs.
        val units = requireArguments().getParcelableArrayList<Packs.Pack>(EXISTS_UNITS_KEY)
            ?: emptyList()
        // Injection runs here, before onCreateView reads viewModel for data binding; this fragment
        // is also passed to the component factory.
        CatalogScreenSingletonComponent.get(requireContext()).editUnitsNomenclatureComponentFactory()
            .create(editableUnit, units, this)
            .inject(this)
    }

    /**
     * The container's layout params are cast to MarginLayoutParams, which throws for any other
     * type, and then widened to MATCH_PARENT.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        container?.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = params
        }
        // The inflater is cloned into the fragment's theme before it inflates the data-binding
        // layout.
        _binding =
            CatalogScreensDialogEditUnitsDefaultBinding.inflate(inflater.cloneInThemeWrapper(requireContext()), container, false)
        // The lifecycle owner lets the model's LiveData fields update the layout while the view
        // exists.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.model = viewModel
        return binding!!.root
    }

    /**
     * Dropping the binding releases the view hierarchy, which the fragment itself can outlive.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name cannot be typed: the input is disabled, and the visible icon is the only way to
        // choose the base unit.
        binding!!.nameEdit.rightIcon1.visibility = View.VISIBLE
        binding!!.nameEdit.inputField.isEnabled = false
        binding!!.nameEdit.rightIcon1.setOnClickListener {
            val ownerFragment = requireParentFragment()
            // Looks for the Host on the parent of the enclosing fragment, then on the activity; if
            // neither implements it, the click throws IllegalStateException.
            val parent = ownerFragment.parentFragment as? Host
                ?: ownerFragment.activity as? Host
                ?: throw IllegalStateException("Parent fragment or activity should implement ${Host::class.java.canonicalName}.")
            parent.onClickShowClassifierFragment()
        }

        // Observed with the view lifecycle, so events stop reaching a destroyed view.
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }
    }

    private fun handleNavigationEvent(event: EditUnitsNomenclatureContract.ModuleNavigationEvent) {
        // Each of the six event types has its own branch: four show an error tooltip, one closes
        // the container and one clears the name error.
        when (event) {
            is EditUnitsNomenclatureContract.ModuleNavigationEvent.BaseUnitsNotEntered -> {
                binding?.nameEdit?.let { editText ->
                    hideKeyboardIfVisible(editText)
                    editText.setError()
                    // The icon is made visible after setError so that the classifier picker stays
                    // reachable while the error is shown.
                    editText.rightIcon1.visibility = View.VISIBLE
                    showErrorTooltip(editText, getString(R.string.catalog_screens_eror_msg_empty_field))
                }
            }
            is EditUnitsNomenclatureContract.ModuleNavigationEvent.BalanceLessThanZero -> {
                binding?.balanceEdit?.let { editText ->
                    hideKeyboardIfVisible(editText)
                    editText.setError()
                    // Also hides the keyboard from the root view, whatever the visibility check
                    // above found.
                    KeyboardUtils
                        .hideKeyboard(requireView())
                    showErrorTooltip(editText, getString(R.string.catalog_screens_selling_empty_quantity_error))
                }
            }
            is EditUnitsNomenclatureContract.ModuleNavigationEvent.BalanceGreaterThanMaxValue -> {
                binding?.balanceEdit?.let { editText ->
                    hideKeyboardIfVisible(editText)
                    editText.setError()
                    KeyboardUtils
                        .hideKeyboard(requireView())
                    // maxQuantity is truncated by toInt for the message; for example, 999.9 is
                    // shown as 999.
                    showErrorTooltip(
                        editText, getString(
                            R.string.catalog_screens_selling_empty_above_max,
                            viewModel.maxQuantity.toInt()
                        )
                    )
                }
            }
            is EditUnitsNomenclatureContract.ModuleNavigationEvent.NotUniqueUnits -> {
                binding?.nameEdit?.let { editText ->
                    hideKeyboardIfVisible(editText)
                    editText.setError()
                    KeyboardUtils
                        .hideKeyboard(requireView())
                    showErrorTooltip(editText, getString(R.string.catalog_screens_units_duplicate_failure))
                }
            }
            is EditUnitsNomenclatureContract.ModuleNavigationEvent.SuccessfulSaveBaseUnits -> {
                // Needs containerViewModel from getFragment or onRestoreFragment; without it, this
                // throws UninitializedPropertyAccessException.
                containerViewModel.closeContainer()
            }
            is EditUnitsNomenclatureContract.ModuleNavigationEvent.ChangeBaseUnits -> binding?.nameEdit?.resetError()
        }
    }

    private fun showErrorTooltip(target: View, message: String) {
        // Shows an error-styled tooltip below the field, with its pointer at the field's start,
        // tied to this fragment.
        tooltipInterface.showTooltip(
            fragment = this,
            anchor = target,
            text = message,
            state = TooltipState.ERROR,
            position = TooltipPosition.BOTTOM,
            pointerPosition = TooltipPointerPosition.START,
        )
    }

    private fun hideKeyboardIfVisible(view: View) {
        // Hides the keyboard only when it is shown for this view; otherwise nothing happens.
        when (KeyboardUtils.isKeyboardVisible(view)) {
            true -> {
                KeyboardUtils.hideKeyboard(view)
            }
            false -> Unit
        }
    }

    private fun onAccept() {
        viewModel.onClickSave()
    }

    companion object {
        /**
         * Argument keys shared by createWithArguments, which writes them, and onCreate, which
         * reads them.
         */
        private const val EDITABLE_UNITS_KEY = "EDITABLE_UNITS_KEY"
        private const val EXISTS_UNITS_KEY = "EXISTS_UNITS_KEY"



        /**
         * Создание экземпляра фрагмента.
         *
         * @param pack выбранная единица, для изменения значений.
         * @param existsPacks список уже имеющихся единиц в номенклатуре.
         * @param tag тег контейнера.
         */
        fun newInstance(pack: Packs?, existsPacks: List<Packs.Pack>, tag: String): SbisContainer =
            createParcelableFragmentContainer(Creator(pack, existsPacks), tag)

        /**
         * The list is copied into an ArrayList because putParcelableArrayList accepts only that
         * type.
         */
        private fun createWithArguments(pack: Packs?, units: List<Packs.Pack>): EditUnitsNomenclatureContainerFragment =
            EditUnitsNomenclatureContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EDITABLE_UNITS_KEY, pack)
                    putParcelableArrayList(EXISTS_UNITS_KEY, ArrayList(units))
                }
            }

        /**
         * Parcelable, so the container can hold the creator with pack and existsPacks and build a
         * fresh fragment with the same arguments.
         */
        @Parcelize
        private class Creator(private val pack: Packs?, private val existsPacks: List<Packs.Pack>) :
            ContentCreator<FragmentContent>, Parcelable {

            override fun createContent(): FragmentContent = createWithArguments(pack, existsPacks)
        }
    }

    /**
     * Intermediate контракт окружающего контейнера, требуемый данным модулем.
     */
    interface Host {
        /**
         * Default no-op; this fragment never calls it.
         */
        fun onDismissDialog() {}
        /**
         * Required; called when the name field's icon is clicked, to open the classifier screen.
         */
        fun onClickShowClassifierFragment()
    }
}
