/*
 * Hosts the user's own profile screen as a stack of child fragments in my_profile_container. On
 * first creation it pushes the profile fragment. As a Navigator it can push the employment record
 * book or hand a motivation fragment to the activity's overlay, and it registers itself in
 * NavigatorHolder only while resumed and only when the activity is not a Navigator. A back-stack
 * listener keeps swipe-back enabled on the topmost child. onBackPressed lets the top child handle
 * back, then pops the child stack, then pops the host from its parent once that stack is empty.
 */
package ru.gardetra.sbis.my_profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment
import ru.gardetra.sbis.employee_common.navigator.Navigator
import ru.gardetra.sbis.employee_common.navigator.NavigatorHolder
import ru.gardetra.sbis.employee_common.utils.UNDEFINED_UUID
import ru.gardetra.sbis.employee_common.utils.getUserProfileUuid
import ru.gardetra.sbis.my_profile.MyProfileFeatureFacade
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardTabType

class MyProfileHostFragment : BaseFragment(), Navigator {

    private var needToBeTracked: Boolean = false

    private var isShortView = false

    private var isNavigationEnabled = false

    /**
     * Resolved once, on first use. When no profile UUID is available, UNDEFINED_UUID is cached and
     * the error toast is shown that one time only.
     */
    private val profileUuidLazy = lazy {
        getUserProfileUuid() ?: UNDEFINED_UUID.also {
            showToast(R.string.my_profile_error_try_later)
        }
    }

    private fun setupBackStackListener() {
        childFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            // Entry count from the previous callback, so each callback can tell a push (positive
            // difference) from a pop.
            private var lastBackStackEntryCount = 0

            private fun updateSwipeBackLayout(fragment: SwipeBackFragment?, isEnabled: Boolean) {
                // A child that is not a SwipeBackFragment, or whose layout is null, falls back to
                // the host's own swipe-back layout.
                val swipeBackLayout = fragment?.swipeBackLayout ?: this@MyProfileHostFragment.swipeBackLayout
                swipeBackLayout?.isEnabled = isEnabled
            }

            override fun onBackStackChanged() {
                val fragments = childFragmentManager.fragments
                val backStackEntryCount = childFragmentManager.backStackEntryCount
                val entryCountChange = backStackEntryCount - lastBackStackEntryCount
                lastBackStackEntryCount = backStackEntryCount

                // The last child in the list is the visible one, so its swipe-back is re-enabled
                // on every change, which also restores it after a pop.
                updateSwipeBackLayout(fragments.getOrNull(fragments.lastIndex) as? SwipeBackFragment, isEnabled = true)

                // Example: pushing the record book moves the count from 1 to 2, a change of +1, so
                // the fragment just below it is disabled and a swipe closes only the top. A pop
                // (change −1) skips this step.
                if (entryCountChange > 0 && backStackEntryCount > 0) {
                    updateSwipeBackLayout(fragments.getOrNull(fragments.lastIndex - 1) as? SwipeBackFragment, isEnabled = false)
                }
            }
        })
    }

    private fun getTopFragment() = childFragmentManager.fragments.lastOrNull()

    private val profileUuid get() = profileUuidLazy.value

    private val fragmentLayout: Int
        get() = R.layout.my_profile_host_fragment

    override fun isNeedToBeTracked(): Boolean = needToBeTracked

    private fun isTablet() = DeviceConfigurationUtils.isTablet(requireContext())

    /**
     * Runs only on first creation. After recreation the child FragmentManager restores the stack
     * itself, and adding again would duplicate the profile.
     */
    private fun showInitialProfileIfNeeded(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            showProfileFragment()
        }
    }

    private fun showProfileFragment() {
        if (childFragmentManager.findFragmentByTag(TAG_PROFILE) == null) {
            addToChildBackStack(MyProfileFragment.newInstance(isNavigationEnabled, isShortView), TAG_PROFILE)
        }
    }

    override fun showMotivation() {
        openMotivation()
    }

    override fun showEmploymentRecordbook() {
        openEmploymentRecordbook()
    }

    /**
     * Does nothing when the record book is already open or the activity is a Navigator. Tablets
     * get the cadres record book fragment; phones get the person card host opened on the record
     * book tab. Both branches run only when personCardHostFragmentFactory is set, and nothing is
     * added if the result is null.
     */
    private fun openEmploymentRecordbook() {
        if (childFragmentManager.findFragmentByTag(TAG_EMP_RECBOOK) != null) {
            return
        }

        if (activity !is Navigator) {
            val myProfileDependency = MyProfileFeatureFacade.myProfileDependency

            val fragment = myProfileDependency.personCardHostFragmentFactory?.let { factory ->
                if (isTablet()) {
                    myProfileDependency.cadresFeature?.createEmploymentRecordbookFragment(profileUuid, needCreateNavigationArg = true)
                } else {
                    val args = PersonCardArgs(personUuid = profileUuid, isNeedShowBackNavigation = true)
                    factory.createPersonCardHostFragment(args, PersonCardTabType.EmplRecordbook)
                }
            }
            fragment?.let { addToChildBackStack(it, TAG_EMP_RECBOOK) }
        }
    }

    /**
     * The motivation fragment is not pushed onto the child stack but given to the activity as an
     * overlay. An activity without OverlayFragmentHolder is reported through safeThrow with a
     * ClassCastException.
     */
    private fun openMotivation() {
        if (childFragmentManager.findFragmentByTag(TAG_MOTIVATION) != null) {
            return
        }

        if (activity !is Navigator) {
            MyProfileFeatureFacade.myProfileDependency.motivationFeature
                ?.createMotivationFragment(
                    needCreateNavigationArg = true
                )
                ?.let { fragment ->
                    (requireActivity() as? OverlayFragmentHolder)
                        ?.setFragment(fragment)
                        ?: safeThrow("Активити не реализует OverlayFragmentHolder", ClassCastException())
                }
        }
    }

    /**
     * The tag serves both as the fragment tag and as the back-stack entry name, which lets the
     * open methods find an already open screen with findFragmentByTag. commit is asynchronous, so
     * the fragment is not in the manager until the transaction runs.
     */
    private fun addToChildBackStack(fragment: Fragment, tag: String) {
        childFragmentManager.beginTransaction()
            .add(R.id.my_profile_container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * requireArguments throws when the fragment has no arguments, so instances need the bundle
     * that createMyProfileHostFragment builds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        isShortView = arguments.getBoolean(ARG_NEED_FRAGMENT_SHORT_VIEW, false)
        isNavigationEnabled = isNavigationEnabled()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflate(inflater, fragmentLayout, container, false)

    /**
     * Paired with onResume: the host is the active navigator only while resumed, and only if the
     * activity does not already act as one.
     */
    override fun onPause() {
        if (activity !is Navigator) {
            NavigatorHolder.detach()
        }
        super.onPause()
    }

    override fun onResume() {
        if (activity !is Navigator) {
            NavigatorHolder.attach(this)
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered before the initial profile transaction, so that transaction's
        // back-stack change reaches it.
        setupBackStackListener()
        showInitialProfileIfNeeded(savedInstanceState)
        updateSwipeBackEnabled()
    }

    private fun updateSwipeBackEnabled() {
        swipeBackLayout?.apply {
            // Свайп назад доступен не на планшете (или в MyProfileActivity),
            // пока в дочернем стеке не больше одного фрагмента
            isEnabled = (!isTablet() || activity is MyProfileActivity) &&
                    childFragmentManager.backStackEntryCount == 0 &&
                    childFragmentManager.fragments.size <= 1
        }
    }

    /**
     * finished is true when the top child did not consume back. Example: only the profile is on
     * the stack and it does not consume back, so its entry is popped, the count drops to 0 and the
     * host pops itself from the parent. Whenever the child stack ends up empty, the parent pop
     * decides the result, even if a child consumed the press.
     */
    override fun onBackPressed(): Boolean {
        val finished = when (val topFragment = getTopFragment()) {
            is FragmentBackPress -> !topFragment.onBackPressed()
            else -> !super.onBackPressed()
        }

        val childStackPopped = if (finished) {
            childFragmentManager.popBackStackImmediate()
        } else {
            true
        }

        return if (childFragmentManager.backStackEntryCount == 0) {
            parentFragmentManager.popBackStackImmediate()
        } else {
            childStackPopped
        }
    }

    override fun swipeBackEnabled(): Boolean = true

    companion object {
        private const val TAG_PROFILE = "TAG_PROFILE"
        private const val TAG_MOTIVATION = "TAG_MOTIVATION"
        private const val TAG_EMP_RECBOOK = "TAG_EMP_RECBOOK"

        private const val ARG_NEED_FRAGMENT_SHORT_VIEW = "ARG_NEED_FRAGMENT_SHORT_VIEW"

        /**
         * @param needShowNavEnabled - признак включения навигации
         * @param isShortView - нужно ли отображать короткую версию карточки пользователя
         */
        fun createMyProfileHostFragment(needShowNavEnabled: Boolean, isShortView: Boolean): MyProfileHostFragment {
            // Stores the short-view flag under ARG_NEED_FRAGMENT_SHORT_VIEW and the navigation
            // flag through addNavigationArg; onCreate reads both back.
            return MyProfileHostFragment().apply {
                val arguments = Bundle()
                arguments.putBoolean(ARG_NEED_FRAGMENT_SHORT_VIEW, isShortView)
                addNavigationArg(arguments, needShowNavEnabled)
                setArguments(arguments)
            }
        }
    }

}
