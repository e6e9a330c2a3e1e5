/*
 * Hosts a stack of nomenclature-type list fragments in the body container, using a retail or
 * default input module (chosen by theme) to create each list. The root list has no folder and is
 * added once. Opening a folder appends a breadcrumb and replaces the body with a child list on the
 * back stack, and back pops one level together with its breadcrumb. Breadcrumbs are saved in the
 * instance state, which keeps them in step with the restored back stack. Choosing a nomenclature
 * or closing hides the keyboard and sends a navigation event outward.
 */
package ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_common.events.CancelChangeNomenclatureType
import ru.gardetra.sbis.catalog_common.events.ChangeTypeNomenclature
import ru.gardetra.sbis.catalog_common.isThemeRetail
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentNomenclatureTypeHostBinding
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.NomenclatureTypeInputDefaultModule
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.NomenclatureTypeInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.NomenclatureTypeInputRetailModule
import ru.gardetra.sbis.catalog_screens.presentation.widget.breadcrumbs.BreadcrumbsModel
import ru.gardetra.sbis.catalog_screens.presentation.widget.breadcrumbs.onClickCatalogBreadcrumbs
import ru.gardetra.sbis.design.utils.KeyboardUtils

internal class NomenclatureTypeHostFragment : Fragment(),
    FragmentBackPress,
    NomenclatureTypeListFragmentRetail.Host,
    NomenclatureTypeListFragmentDefault.Host {

    private lateinit var externalNavigationEvents: ExternalNavigationEvents
    private lateinit var nomenclatureTypeInputModule: NomenclatureTypeInputModuleContract

    /**
     * Read from the arguments in onCreate and passed to every list fragment this host creates.
     */
    private var needShowBreadcrumbs: Boolean = true

    /**
     * Holds one entry per opened folder, in the same order as the child back stack.
     */
    override var breadcrumbs: ArrayList<BreadcrumbsModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        needShowBreadcrumbs = requireArguments().getBoolean(NEED_SHOW_BREADCRUMBS_KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both fields are set here, so clickClose, clickNomenclature and clickFolder rely on the
        // view having been created first.
        externalNavigationEvents = CatalogScreenSingletonComponent.get(requireContext())
            .externalNavigationEvents()
        val isThemeRetail = requireContext().isThemeRetail()
        // This module decides which fragment class is built for the root list and for every opened
        // folder.
        nomenclatureTypeInputModule = if (isThemeRetail) {
            NomenclatureTypeInputRetailModule()
        } else {
            NomenclatureTypeInputDefaultModule()
        }

        val inflaterWithThemeBinding = inflater.cloneInThemeWrapper(requireContext())

        val binding = CatalogScreensFragmentNomenclatureTypeHostBinding.inflate(
            inflaterWithThemeBinding,
            container,
            false
        )
        // After recreation the child fragment manager restores the body fragment itself. Adding
        // only when none is present avoids placing a second root list on top.
        if (childFragmentManager.findFragmentById(R.id.body) == null) {
            childFragmentManager.beginTransaction().add(R.id.body, createNomenclatureFragment(null))
                .commit()
        }

        return binding.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The list is replaced only when a saved one exists, so a first start keeps the empty
        // list.
        savedInstanceState?.getParcelableArrayList<BreadcrumbsModel>(BREADCRUMBS_KEY)?.let {
            breadcrumbs = it
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(BREADCRUMBS_KEY, breadcrumbs)
    }

    override fun onClickBreadcrumbs(model: BreadcrumbsModel?) {
        onClickCatalogBreadcrumbs(this, breadcrumbs, model)
    }

    override fun clickClose() {
        view?.let { KeyboardUtils.hideKeyboard(it) }
        externalNavigationEvents.sendNavigationEvent(CancelChangeNomenclatureType)
    }

    override fun clickFolder(model: NomenclatureTypeModel) {
        // A null name becomes an empty label. The same id string also names the back stack entry,
        // so the breadcrumb and the entry are pushed together.
        breadcrumbs.add(BreadcrumbsModel(model.name ?: "", model.id.toString()))
        showChildFragment(createNomenclatureFragment(model), model.id.toString())
    }

    override fun clickNomenclature(model: NomenclatureTypeModel) {
        view?.let { KeyboardUtils.hideKeyboard(it) }
        externalNavigationEvents.sendNavigationEvent(ChangeTypeNomenclature(model))
    }

    private fun createNomenclatureFragment(model: NomenclatureTypeModel?) =
        nomenclatureTypeInputModule.createFragment(model, needShowBreadcrumbs)

    override fun onBackPressed(): Boolean {
        // After state is saved, popBackStackImmediate would throw, so back is left to the caller
        // instead. Otherwise one pop undoes one clickFolder: after two opened folders, two presses
        // return true and the third returns false.
        if (!childFragmentManager.isStateSaved && childFragmentManager.backStackEntryCount > 0) {
            breadcrumbs.removeAt(breadcrumbs.lastIndex)
            // The breadcrumb is removed first so that the list again matches the stack once the
            // pop finishes.
            childFragmentManager.popBackStackImmediate()
            return true
        }
        // At the root level back is not consumed, but the keyboard is still hidden before the
        // caller handles it.
        view?.let { KeyboardUtils.hideKeyboard(it) }
        return false
    }

    private fun showChildFragment(fragment: Fragment, fragmentName: String) {
        view?.let { KeyboardUtils.hideKeyboard(it) }

        // The child list replaces the current one and is added to the back stack, so onBackPressed
        // can return to the parent folder.
        childFragmentManager.beginTransaction()
            .replace(R.id.body, fragment)
            .addToBackStack(fragmentName)
            .commit()
    }

    companion object {

        /**
         * The flag is stored in the arguments so that it survives recreation and is read again in
         * onCreate.
         */
        fun newInstance(needShowBreadcrumbs: Boolean = true): Fragment {
            return NomenclatureTypeHostFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(NEED_SHOW_BREADCRUMBS_KEY, needShowBreadcrumbs)
                }
            }
        }

        private const val NEED_SHOW_BREADCRUMBS_KEY = "NEED_SHOW_BREADCRUMBS_KEY"
        private const val BREADCRUMBS_KEY = "BREADCRUMBS_KEY"

    }
}
