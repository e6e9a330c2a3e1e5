/*
 * Screen fragment that hosts one person card tab as a child fragment, chosen by the tab passed in
 * its arguments. onCreate reads the arguments written by createPersonCardMotivationFragment and
 * rewrites the photo URL for the collage size. onViewCreated then sets the status bar padding and
 * the toolbar title, and opens the child tab only on first creation. Back presses go to the top
 * child first, and the child is popped when it does not handle them.
 */
package ru.gardetra.sbis.person_card.ui.motivation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.titleview.Default
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewContent
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.ui.host.PersonCardTab
import ru.gardetra.sbis.person_card.ui.host.asInternal
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardTabType
import ru.gardetra.sbis.person_decl.motivation.BadgesListFeature

/**
 * Фрагмент мотивации сотрудника
 */
internal class PersonCardMotivationFragment : BaseFragment() {

    private lateinit var personUuid: UUID
    private lateinit var fragmentType: PersonCardTab
    private lateinit var personFullName: String
    /**
     * Null when the card has no person id; the badges tab then opens nothing.
     */
    private var personId: Long? = null
    /**
     * Photo URL already rewritten for the collage size; an empty value makes initToolbar show a
     * plain title without a photo.
     */
    private lateinit var personPhotoURL: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These reads expect the keys written by createPersonCardMotivationFragment; a missing
        // UUID, tab or name makes the cast or the !! throw.
        personUuid = requireArguments().getSerializable(EXTRA_PERSON_UUID) as UUID
        // The id may be missing, so the nullable cast yields null instead of throwing.
        personId = requireArguments().getSerializable(EXTRA_PERSON_ID) as Long?
        fragmentType = requireArguments().getParcelable(EXTRA_FRAGMENT_TYPE)!!
        personFullName = requireArguments().getString(EXTRA_PERSON_FULL_NAME)!!
        // The same pixel size is used for width and height, so the rewritten URL asks for a square
        // image in RESIZE mode.
        val collageSize = resources.getDimensionPixelSize(
            ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_title_view_collage_size
        )
        personPhotoURL = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
            requireArguments().getString(EXTRA_PERSON_PHOTO_URL)!!,
            collageSize,
            collageSize,
            PreviewerUrlUtil.ScaleMode.RESIZE
        )
    }

    /**
     * Swipe-back closing is turned off on tablets.
     */
    override fun swipeBackEnabled(): Boolean = !isTablet()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        addToSwipeBackLayout(inflater.inflate(R.layout.person_card_motivation_fragment, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyPadding(view)
        initToolbar(view)

        // On recreation the child fragment manager restores the child and its back stack, so
        // opening the tab again would add a second copy.
        if (savedInstanceState == null)
            openTab()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns true when the press was consumed here. Example: with two children and a top child
     * returning false, the top is popped and true is returned; with one child it is popped and
     * false is returned, so the host can close too. A top child that handles the press, or is not
     * a FragmentBackPress, also gives true.
     */
    override fun onBackPressed(): Boolean {
        val childFragmentCount = childFragmentManager.fragments.size
        if (childFragmentCount > 0) {
            val currentChildFragment = childFragmentManager.fragments.last() as? FragmentBackPress

            if (currentChildFragment != null && !currentChildFragment.onBackPressed()) {
                childFragmentManager.popBackStack()
                if (childFragmentCount <= 1) {
                    return false
                }
            }
            return true
        }
        return false
    }

    private fun applyPadding(view: View) {
        // отступ под статус-бар только на телефоне в портретной ориентации
        view.findViewById<View>(R.id.person_card_motivation_root).apply {
            setPadding(
                paddingLeft,
                if (isTablet() || isLandscape()) 0 else StatusBarHelper.getStatusBarHeight(context),
                paddingRight,
                paddingBottom
            )
        }
    }

    /**
     * Sets up the back arrow and the title; it must run after onCreate, since it reads
     * fragmentType, personFullName and personPhotoURL.
     */
    fun initToolbar(view: View) {
        val toolbar: Toolbar = view.findViewById(R.id.person_card_motivation_toolbar)

        // тулбар отображаем только на телефоне и не на табе зарплаты
        toolbar.visibility =
            if (!isTablet() && fragmentType.tabId != PersonCardTab.SalaryTab.tabId) View.VISIBLE else View.GONE

        //обеспечиваем правильное отображение
        toolbar.leftIcon.visibility = View.VISIBLE
        toolbar.leftIcon.setText(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow_back_android)
        // The back arrow goes through the activity's back press, the same path as the system back
        // button.
        toolbar.leftPanel.setOnClickListener { requireActivity().onBackPressed() }
        toolbar.leftPanel.visibility = View.VISIBLE

        //по умолчанию customViewContainer скрыт, надо сделать его видимым
        toolbar.customViewContainer.visibility = View.VISIBLE

        val titleView: SbisTitleView = view.findViewById(R.id.person_card_motivation_title)

        // Without a photo URL a plain Default title is shown; otherwise a one-item list shows the
        // photo, with initials built from the full name as its stub.
        val content: TitleViewContent = if (personPhotoURL.isEmpty()) {
            Default(personFullName, getTabTitle(fragmentType))
        } else {
            ListContent(
                listOf(
                    TitleViewItem(
                        photoData = PersonData(
                            photoUrl = personPhotoURL,
                            initialsStubData = InitialsStubData.InitialsHelper.createByFullName(personFullName)
                        ),
                        title = personFullName,
                        subtitle = getTabTitle(fragmentType)
                    )
                )
            )
        }
        titleView.setContent(content)
    }

    /**
     * The main person card tab gets an empty subtitle; every other tab uses its name resource.
     */
    private fun getTabTitle(tab: PersonCardTab) =
        if (tab.tabId == PersonCardTab.PersonCard.tabId) "" else resources.getString(tab.nameRes)

    private fun openTab() {
        // Tabs are compared by tabId, so a BadgeTab matches whatever args it carries; any tab
        // other than salary and badges opens the employment record book.
        when (fragmentType.tabId) {
            PersonCardTab.SalaryTab.tabId -> openMotivation()
            PersonCardTab.BadgeTab.tabId -> openBadgesList()
            else -> openEmploymentRecordbook()
        }
    }

    /**
     * The cadres feature may be absent; the null fragment is then skipped by showChildFragment and
     * the container stays empty.
     */
    private fun openEmploymentRecordbook() {
        showChildFragment(
            PersonCardFeatureFacade.getPersonCardDependency().cadresFeature
                ?.createEmploymentRecordbookFragment(
                    personUuid = personUuid,
                    needCreateNavigationArg = false
                )
        )
    }

    /**
     * The salary tab title is passed in explicitly, whatever tab this fragment was opened with.
     */
    private fun openMotivation() {
        showChildFragment(
            PersonCardFeatureFacade.getPersonCardDependency().motivationFeature
                ?.createMotivationForDetailFragment(
                    employeeUUID = personUuid,
                    fullName = personFullName,
                    title = getTabTitle(PersonCardTab.SalaryTab),
                    photoUrl = personPhotoURL
                )
        )
    }

    /**
     * Nothing opens without a person id. Filter args come from a BadgeTab instance; when the tab
     * is not one, an empty filter (null, false) is used. The root view id is passed as the badges
     * list's container.
     */
    private fun openBadgesList() {
        personId?.let { personIdNotNull ->
            val filterOpenArgs =
                (fragmentType as? PersonCardTab.BadgeTab)?.args
                    ?: BadgesListFeature.BadgesListFilterOpenArgs(null, false)
            showChildFragment(
                PersonCardFeatureFacade.getPersonCardDependency().badgesListFeature
                    ?.newBadgesListFragmentForPerson(
                        employeeUUID = personUuid,
                        personId = personIdNotNull,
                        filterOpenArgs = filterOpenArgs,
                        containerViewId = R.id.person_card_motivation_root
                    )
            )
        }
    }

    /**
     * Adds the child into the container, leaving existing children in place, and records it on the
     * back stack under its class's simple name, so onBackPressed can pop it; a null fragment is
     * skipped.
     */
    private fun showChildFragment(fragment: Fragment?) {
        if (fragment != null) {
            childFragmentManager.beginTransaction()
                .addToBackStack(fragment::class.java.simpleName)
                .add(R.id.person_card_motivation_container, fragment, fragment::class.java.simpleName)
                .commit()
        }
    }

    //region utils

    private fun isTablet(): Boolean = DeviceConfigurationUtils.isTablet(requireContext())
    private fun isLandscape(): Boolean = resources.getBoolean(ru.gardetra.sbis.common.R.bool.is_landscape)

    //endregion

    companion object {
        // Builds the fragment with the arguments onCreate reads back. A null photo path is stored
        // as an empty string, and the public tab type is turned into the internal PersonCardTab by
        // asInternal.
        fun createPersonCardMotivationFragment(
            personUuid: UUID,
            personCardPersonId: Long?,
            personFullName: String,
            personPhotoPath: String?,
            tabType: PersonCardTabType
        ): Fragment = PersonCardMotivationFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_PERSON_UUID, personUuid)
                // A null id is stored as is, which matches the nullable read in onCreate.
                putSerializable(EXTRA_PERSON_ID, personCardPersonId)
                putString(EXTRA_PERSON_FULL_NAME, personFullName)
                putString(EXTRA_PERSON_PHOTO_URL, personPhotoPath.orEmpty())
                putParcelable(EXTRA_FRAGMENT_TYPE, tabType.asInternal)
            }
        }
    }

}
