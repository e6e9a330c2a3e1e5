/*
 * Hosts the form for creating or editing a pack inside an SbisContainer dialog. newInstance wraps
 * a parcelable Creator, and the Creator builds the fragment with the base packs list and the
 * optional pack to edit as arguments. In onCreate the fragment finds a host implementing
 * EditPackNomenclatureHostContract, takes its store and injects the view model and tooltip
 * interface through the DI component. The view binds to the view model and observes its LiveData
 * for units, field values and navigation events. Validation events become error tooltips on the
 * fields, and a successful save closes the container.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPointerPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipState
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogEditPacksDefaultBinding
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract.ModuleNavigationEvent
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureHostContract
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.adapter.UnitsPopupAdapter
import ru.gardetra.sbis.design.container.ContainerViewModel
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.container.view.createContainerHeaderTitled
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_dialogs.DefaultPopupMenu

/**
 * Контейнер для создания/редактирования упаковок
 *
 */
class EditPackNomenclatureContainerFragment : Fragment(), FragmentContent {

    /**
     * Filled by the inject call at the end of onCreate; the layout binding uses it as its model
     * from onCreateView onward.
     */
    @set:Inject
    internal lateinit var viewModel: EditPackNomenclatureContract.ViewModel

    /**
     * Injected together with viewModel; showErrorTooltip draws every validation error through it.
     */
    @set:Inject
    internal lateinit var tooltipInterface: TooltipInterface

    /**
     * Lateinit and not saved by the fragment itself; after recreation onRestoreFragment assigns it
     * again.
     */
    private lateinit var containerViewModel: ContainerViewModel

    /**
     * Non-null only between onCreateView and onDestroyView; the event handlers use safe calls, so
     * events arriving without a view are ignored.
     */
    private var binding: CatalogScreensDialogEditPacksDefaultBinding? = null
    /**
     * Created in onViewCreated and cleared in onDestroyView, together with unitsAdapter.
     */
    private var popupMenu: DefaultPopupMenu? = null
    private var unitsAdapter: UnitsPopupAdapter? = null

    /**
     * The container's view model is kept here because SuccessSave closes the container through it.
     * It is lateinit, so reading it before this call or onRestoreFragment throws.
     */
    override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
        containerViewModel = containerFragment.viewModel
        return this
    }

    /**
     * Returns the resource id of the width dimension, not a pixel value.
     */
    override fun customWidth(): Int = ru.gardetra.sbis.catalog_common.R.dimen.catalog_container_dialog_width

    /**
     * The safe cast means a fragment of any other type is left untouched.
     */
    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
        (fragment as? EditPackNomenclatureContainerFragment)?.containerViewModel = containerFragment.viewModel
    }

    /**
     * The header's confirm action is wired to onAccept, which starts saving in the view model.
     */
    override fun getHeaderView(context: Context, container: SbisContainer): View {
        return context.createContainerHeaderTitled(
            R.string.catalog_screens_btn_add_pack,
            ::onAccept,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // createFragment always writes PACKS_LIST_KEY, so the !! holds for fragments built through
        // newInstance; a missing editable pack means a new pack is being created.
        val args = requireArguments()
        val basePacksList = args.getParcelableArrayList<Packs>(PACKS_LIST_KEY)!!
        val editablePacks = args.getParcelable<Packs>(EDITABLE_PACKS_KEY)
        // The container itself may be the host, otherwise its parent fragment or activity is
        val hostContract = when (val container = findContainer(this)) {
            is EditPackNomenclatureHostContract -> container
            is Fragment -> container.parentOrActivity()
            else -> throw IllegalArgumentException()
        } ?: throw IllegalStateException(
            "Parent fragment or activity should implement ${EditPackNomenclatureHostContract::class.java.canonicalName}."
        )
        // The host's store and the arguments go into the component, and inject fills viewModel and
        // tooltipInterface, so this must finish before onCreateView reads viewModel.
        CatalogScreenSingletonComponent.get(requireContext())
            .editPackNomenclatureComponentFactory()
            .create(this, hostContract.store, basePacksList, editablePacks)
            .inject(this)
    }

    /**
     * Checks the parent fragment first, then the activity; a null result makes onCreate throw
     * IllegalStateException.
     */
    private fun Fragment.parentOrActivity(): EditPackNomenclatureHostContract? {
        return (this.parentFragment as? EditPackNomenclatureHostContract
            ?: this.activity as? EditPackNomenclatureHostContract)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Makes the container's view full width before inflation; the cast throws
        // ClassCastException if its layout params do not support margins.
        container?.apply {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams = lp
        }
        // Inflates without attaching to container, because the fragment manager attaches the
        // returned root itself.
        return CatalogScreensDialogEditPacksDefaultBinding.inflate(
            inflater.cloneInThemeWrapper(requireContext()),
            container,
            false,
        ).apply {
            // Tying bound LiveData to viewLifecycleOwner stops layout updates once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
            binding = this
        }.root
    }

    /**
     * Drops view-bound objects so a destroyed view hierarchy is not kept alive while the fragment
     * instance persists.
     */
    override fun onDestroyView() {
        binding = null
        unitsAdapter = null
        popupMenu = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Choosing a unit passes it to the view model and closes the menu; popupMenu is read at
        // click time, so the lambda works although the menu is created after it.
        unitsAdapter = UnitsPopupAdapter({
            viewModel.onChangeBaseCurrentPacks(it)
            popupMenu?.hideMenu()
        })
        popupMenu = DefaultPopupMenu(view.context, true).apply {
            setAdapter(unitsAdapter)
        }
        // Safe here because onCreateView has just set it; the observers below capture this local
        // copy.
        val binding = binding!!
        // Hides the keyboard first, then shows the units popup anchored to the clicked field.
        binding.units.setOnClickListener {
            KeyboardUtils.hideKeyboard(view)
            popupMenu?.showMenu(it)
        }
        // Null values are skipped; each non-null list is reloaded into the adapter.
        viewModel.availableBaseUnits.observe(viewLifecycleOwner) {
            it?.let {
                unitsAdapter?.reload(it)
            }
        }
        // Clears a shown name error as soon as the text becomes non-empty; an empty or null value
        // keeps any error in place.
        viewModel.name.observe(viewLifecycleOwner) {
            if (it?.isNotEmpty() == true) {
                binding.nameEdit.resetError()
            }
        }
        // Same rule as for the name: a non-empty balance clears its error.
        viewModel.balance.observe(viewLifecycleOwner) {
            if (it?.isNotEmpty() == true) {
                binding.balanceEdit.resetError()
            }
        }
        // Each non-null event is handled once per emission; null is ignored.
        viewModel.navigation.observe(viewLifecycleOwner) {
            it?.let { handleNavigationEvent(it) }
        }
    }

    /**
     * Every validation event follows one pattern: hide the keyboard if shown, mark the field as
     * erroneous, then show an error tooltip below it. Name and uniqueness errors target nameEdit,
     * while the two balance range errors target balanceEdit.
     */
    private fun handleNavigationEvent(navigationEvent: ModuleNavigationEvent) {
        when (navigationEvent) {
            ModuleNavigationEvent.PackNameNotEntered -> {
                binding?.nameEdit?.apply {
                    hideKeyboardIfVisible(this)
                    setError()
                    showErrorTooltip(
                        anchor = this,
                        text = getString(R.string.catalog_screens_eror_msg_empty_field)
                    )
                }
            }
            // maxQuantity goes through toInt before formatting, so any fractional part is dropped,
            // e.g. 999.9 is shown as 999.
            ModuleNavigationEvent.BalanceGreaterThanMaxValue -> {
                binding?.balanceEdit?.apply {
                    hideKeyboardIfVisible(this)
                    setError()
                    showErrorTooltip(
                        anchor = this,
                        text = getString(
                            R.string.catalog_screens_selling_empty_above_max,
                            viewModel.maxQuantity.toInt()
                        )
                    )
                }
            }
            ModuleNavigationEvent.BalanceLessThanZero -> {
                binding?.balanceEdit?.apply {
                    hideKeyboardIfVisible(this)
                    setError()
                    showErrorTooltip(
                        anchor = this,
                        text = getString(R.string.catalog_screens_selling_empty_quantity_error)
                    )
                }
            }
            // A non-unique pack is reported on the name field, not on the balance.
            ModuleNavigationEvent.NotUniquePack -> {
                binding?.nameEdit?.apply {
                    hideKeyboardIfVisible(this)
                    setError()
                    showErrorTooltip(
                        anchor = this,
                        text = getString(R.string.catalog_screens_units_pack_unique_warning_message)
                    )
                }
            }
            // This relies on getFragment or onRestoreFragment having already set containerViewModel.
            ModuleNavigationEvent.SuccessSave -> {
                containerViewModel.closeContainer()
            }
        }
    }

    /**
     * All errors share one style: error state, placed below the anchor with the pointer at its
     * start.
     */
    private fun showErrorTooltip(anchor: View, text: String) {
        tooltipInterface.showTooltip(
            fragment = this,
            anchor = anchor,
            text = text,
            state = TooltipState.ERROR,
            position = TooltipPosition.BOTTOM,
            pointerPosition = TooltipPointerPosition.START
        )
    }

    /**
     * Only forwards the header's confirm action to the view model's save handler.
     */
    private fun onAccept() {
        viewModel.onClickSave()
    }

    companion object {

        /**
         * Keys shared by createFragment, which writes the arguments, and onCreate, which reads
         * them.
         */
        private const val PACKS_LIST_KEY = "PACKS_LIST_KEY"
        private const val EDITABLE_PACKS_KEY = "EDITABLE_PACKS_KEY"

        /**
         * Создаёт контейнер для окна создания/редактирования упаковки
         *
         * @param basePacksList список упаковок, из него будут браться базовые единицы измерения
         * @param editablePacks упаковка, которую нужно редактировать. для создания новой - null
         * @param tag уникальный тэг окна
         */
        fun newInstance(basePacksList: List<Packs>, editablePacks: Packs?, tag: String): SbisContainer =
            createParcelableFragmentContainer(Creator(basePacksList, editablePacks), tag)

        /**
         * Copies the list into an ArrayList, the type putParcelableArrayList requires; a null pack
         * is stored as null and read back as null.
         */
        private fun createFragment(basePacks: List<Packs>, packs: Packs?) =
            EditPackNomenclatureContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(PACKS_LIST_KEY, ArrayList(basePacks))
                    putParcelable(EDITABLE_PACKS_KEY, packs)
                }
            }

        /**
         * Checks the parent fragment first, then the activity, and throws IllegalStateException if
         * neither is an SbisContainer.
         */
        private fun <T> findContainer(fragment: T): SbisContainer where T : Fragment, T : FragmentContent =
            fragment.parentFragment as? SbisContainer
                ?: fragment.activity as? SbisContainer
                ?: throw IllegalStateException("Parent fragment or activity should implement ${SbisContainer::class.java.canonicalName}.")

        /**
         * Both branches yield Unit so the function can have an expression body; the keyboard is
         * hidden only when visible.
         */
        private fun hideKeyboardIfVisible(view: View) =
            if (KeyboardUtils.isKeyboardVisible(view)) {
                KeyboardUtils.hideKeyboard(view)
            } else Unit

        @Parcelize
        private class Creator(
            private val basePacks: List<Packs>,
            private val packs: Packs?
        ) : ContentCreator<EditPackNomenclatureContainerFragment>, Parcelable {

            /**
             * Each call builds a fresh fragment whose arguments come from the stored packs.
             */
            override fun createContent(): EditPackNomenclatureContainerFragment {
                return createFragment(basePacks, packs)
            }
        }
    }
}
