/*
 * Hosts the units-of-measure list and swaps it for the classifier picker inside one child
 * container. onViewCreated subscribes to two navigation events and adds the list once;
 * onClickShowClassifierFragment replaces the container with the classifier host under a named back
 * stack entry. A ChangeClassifier event hands the choice to the list, and it pops that entry, as
 * CancelSelectClassifier does. Subscriptions live from onViewCreated to onDestroyView and need
 * externalNavigationEvents set in onCreate.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.view.ClassifiersHostFragment
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.design.utils.ThemeUtil
import timber.log.Timber

/**
 * Фрагмент-обертка для отображения основного экрана раздела единиц измерения.
 */
class UnitsNomenclatureFragmentDefaultHost : Fragment(),
    FragmentBackPress, UnitsNomenclatureFragmentDefault.Host {

    companion object {
        /**
         * Создание дефолтного хоста единиц измерения.
         *
         * @param initParams основные параметры для настройки экрана единиц измерения
         */
        fun newInstance(initParams: UnitsNomenclatureInitParams): UnitsNomenclatureFragmentDefaultHost {
            return UnitsNomenclatureFragmentDefaultHost().apply {
                arguments = Bundle().apply {
                    // Kept in arguments so onViewCreated can still read the params after the
                    // fragment is recreated.
                    putParcelable(Args.INIT_PARAMS, initParams)
                }
            }
        }
    }

    private object Args {
        const val INIT_PARAMS = "INIT_PARAMS"
    }

    /**
     * The tags serve lookups that prevent duplicate children and reach the list fragment, and the
     * back stack name lets both handlers pop back to the list.
     */
    private val unitsFragmentTag = "UNITS_NOMENCLATURE_FRAGMENT_DEFAULT_TAG"
    private val classifiersFragmentTag = "CLASSIFIERS_HOST_FRAGMENT_TAG"
    private val classifiersBackStackTag = "CLASSIFIERS_HOST_BACKSTACK_TAG"

    private lateinit var externalNavigationEvents: ExternalNavigationEvents
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated subscribes, since reading the lateinit field unset would
        // throw.
        externalNavigationEvents = CatalogScreenSingletonComponent.get(requireContext()).externalNavigationEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val themedContext = requireContext().cloneInThemeWrapper()
        return FrameLayout(requireContext()).apply {
            // Every child transaction targets this id, so the container must carry R.id.body.
            id = R.id.body
            setBackgroundResource(
                ThemeUtil.getThemeColor(themedContext, ru.gardetra.sbis.catalog_common.R.attr.catalogNomBackgroundColor)
            )
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the CompositeDisposable usable when the view is created
        // again for this instance.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handlers run fragment transactions, hence the main thread; an error is only logged and
        // ends that subscription.
        externalNavigationEvents.observable.ofType(CatalogScreensFeature.CancelSelectClassifier::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::handleCancelSelectClassifier,
                Timber::e
            )
            .add(disposables)
        externalNavigationEvents.observable.ofType(CatalogScreensFeature.ChangeClassifier::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::handleChangeClassifier,
                Timber::e
            )
            .add(disposables)
        // After recreation the fragment manager restores the list itself, so it is added only when
        // no fragment with its tag exists.
        if (childFragmentManager.findFragmentByTag(unitsFragmentTag) == null) {
            // Throws if the host was built without newInstance.
            val args = requireArguments().getParcelable<UnitsNomenclatureInitParams>(Args.INIT_PARAMS)!!
            childFragmentManager.beginTransaction()
                .add(
                    R.id.body,
                    UnitsNomenclatureFragmentDefault.newInstance(args),
                    unitsFragmentTag
                )
                .commit()
        }
    }

    private fun handleCancelSelectClassifier(@Suppress("UNUSED_PARAMETER") params: CatalogScreensFeature.CancelSelectClassifier) {
        // Pops the classifier entry inclusive; if it is not on the stack, nothing is popped.
        childFragmentManager.popBackStack(classifiersBackStackTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun handleChangeClassifier(params: CatalogScreensFeature.ChangeClassifier) {
        // The list gets the classifier before the pop shows it again; casting to a nullable type
        // lets a missing fragment skip the call.
        val fragment = childFragmentManager.findFragmentByTag(unitsFragmentTag)
        (fragment as UnitsNomenclatureListener?)?.onChangeClassifier(params.classifier)
        childFragmentManager.popBackStack(classifiersBackStackTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onBackPressed(): Boolean {
        // Back goes first to the child filling the container, then to the child back stack, such
        // as the classifier host; false leaves back to the caller.
        val body = childFragmentManager.findFragmentById(R.id.body)
        if (body is FragmentBackPress && body.onBackPressed()) return true
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }

    override fun onClickShowClassifierFragment() {
        showClassifiersHost()
    }

    private fun showClassifiersHost() {
        // A repeated click while the classifier host is shown does nothing, so its back stack
        // entry is never added twice.
        if (childFragmentManager.findFragmentByTag(classifiersFragmentTag) == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.body,
                    ClassifiersHostFragment.newInstance(DeviceConfigurationUtils.isTablet(requireContext())),
                    classifiersFragmentTag
                )
                .addToBackStack(classifiersBackStackTag)
                .commit()
        }
    }
}
