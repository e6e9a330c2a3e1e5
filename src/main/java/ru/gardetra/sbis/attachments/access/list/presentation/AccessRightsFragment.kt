/*
 * Lists the access rights of one attachment with two-way pagination and serves as the view of an
 * AccessRightsPresenter that Dagger builds from the attachment id and business-logic object name
 * arguments. The presenter receives row and icon taps through the adapter, taps on the provide
 * button, and the notice that the nested change screen closed. In return it asks this fragment to
 * show stubs, progress, toasts, the provide button, the change screen or the subject selection
 * screen. The change screen lives on this fragment's child back stack, and a listener reports its
 * closing once that stack is empty.
 */
package ru.gardetra.sbis.attachments.access.list.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.attachments.AttachmentsFeatureFacade
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.access.control.presentation.ChangeAccessRightFragment
import ru.gardetra.sbis.attachments.access.list.di.DaggerAccessRightsDIComponent
import ru.gardetra.sbis.attachments.base.presentation.configureDefault
import ru.gardetra.sbis.attachments.generated.AccessRight
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.util.DialogUtil
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionFilter
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.support.StubSupportListView
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarTitle
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.BaseListFragmentWithTwoWayPagination

/**
 * Список ролей доступа к вложению: нажатие на роль открывает её изменение, кнопка внизу - выбор
 * сотрудников и подразделений, которым предоставить доступ.
 */
internal class AccessRightsFragment :
    BaseListFragmentWithTwoWayPagination<AccessRightVM, AccessRightsFragment.AccessRightsAdapter, AccessRightsView, AccessRightsPresenter>(),
    AccessRightsView,
    Content {

    /**
     * Set only while the view exists and cleared in onDestroyView, so show and hide calls made
     * after that do nothing instead of touching a destroyed view.
     */
    private var provideButton: View? = null

    /**
     * Runs on every child back-stack change but reports only when the count drops to zero. Adding
     * one change screen moves the count from 0 to 1, which is ignored. Pressing back then moves it
     * from 1 to 0, which calls onChangeAccessRightContentClosed.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        if (childFragmentManager.backStackEntryCount == 0) presenter.onChangeAccessRightContentClosed()
    }

    override fun getLayoutRes(): Int = R.layout.attachments_access_rights_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter passes presenter to its rows as their click handler, so the presenter must
        // already exist at this point in onCreate.
        mAdapter = AccessRightsAdapter(presenter)
    }

    override fun inject() = Unit

    override fun initViews(mainView: View, savedInstanceState: Bundle?) {
        mSbisListView = mainView.findViewById<StubSupportListView>(R.id.attachments_list).also {
            // mAdapter must already exist here, which onCreate ensures.
            it.configureDefault(mAdapter)
        }
        provideButton = mainView.findViewById<View>(R.id.attachments_provide_btn).also {
            // The provide button only forwards the tap; the presenter decides what follows, such
            // as opening subject selection.
            it.setOnClickListener { presenter.onProvideBtnClick() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is changed only if the enclosing container implements HasToolbarTitle;
        // otherwise this step is skipped.
        ContentFragmentUtils.containerAs(this, HasToolbarTitle::class.java)
            ?.changeToolbarTitle(getString(R.string.attachments_access_rights_title))
        // The listener is added for each created view and removed in onDestroyView, so recreating
        // the view does not register it twice.
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        provideButton = null
        super.onDestroyView()
    }

    override fun getPresenterView(): AccessRightsView = this

    override fun createPresenter(): AccessRightsPresenter {
        val args = requireArguments()
        // Both arguments are forced with !!, so a fragment created without newInstance throws
        // here.
        return DaggerAccessRightsDIComponent.builder()
            .attachmentsDIComponent(AttachmentsFeatureFacade.diComponent)
            .attachmentId(args.getParcelable<AttachmentId>(ATTACHMENT_ID_ARG)!!)
            .blObjectName(args.getString(BL_OBJECT_NAME_ARG)!!)
            .build()
            .getPresenter()
    }

    override fun showStub(content: StubViewContent) {
        mSbisListView?.showInformationViewData(content)
    }

    override fun showChangeAccessRightContent(accessRight: AccessRight) {
        // add, not replace, keeps the list underneath the change screen. addToBackStack lets back
        // remove the change screen, which empties the child stack and triggers backStackListener.
        childFragmentManager.beginTransaction()
            .add(R.id.attachments_fragment_container, ChangeAccessRightFragment.newInstance(accessRight))
            .addToBackStack(null)
            .commit()
    }

    /**
     * The progress dialog goes through childFragmentManager, so showing and hiding must use the
     * same manager, as these two methods do.
     */
    override fun showProgressDialog() = DialogUtil.showProgressDialog(requireContext(), childFragmentManager)

    override fun hideProgressDialog() = DialogUtil.hideProgressDialog(childFragmentManager)

    override fun showProvideBtn() {
        provideButton?.visibility = View.VISIBLE
    }

    override fun hideProvideBtn() {
        provideButton?.visibility = View.GONE
    }

    /**
     * Every presenter message is shown as a short toast.
     */
    override fun showToast(message: CharSequence) = showToast(message.toString(), Toast.LENGTH_SHORT)

    override fun showSelectionSubjectsScreen(filter: RecipientSelectionFilter) {
        // Without a registered recipient selection provider, the request is dropped and nothing
        // opens.
        val provider = AttachmentsFeatureFacade.recipientSelectionProvider ?: return
        startActivity(provider.getRecipientsSelectionActivityIntent(requireContext(), filter))
    }

    override fun onCloseContent() {
        // Both supertypes provide onCloseContent, so the override must name which one it calls;
        // here it is Content's.
        super<Content>.onCloseContent()
    }

    /** Адаптер ролей доступа: нажатия на роль и значок срока получает [clickHandler]. */
    class AccessRightsAdapter(private val clickHandler: Any) : UniversalTwoWayPaginationAdapter<AccessRightVM>() {

        init {
            mWithBottomEmptyHolder = false
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<AccessRightVM> =
            when (viewType) {
                // Access right rows inflate attachments_access_right and bind the click handler to
                // the layout's clickHandler variable. Other view types are left to the base
                // adapter.
                ACCESS_RIGHT_VIEW_TYPE -> UniversalViewHolder(
                    createBinding(R.layout.attachments_access_right, parent),
                    ru.gardetra.sbis.attachments.BR.clickHandler,
                    clickHandler
                )
                else -> super.onCreateViewHolder(parent, viewType)
            }
    }

    companion object {
        /**
         * The only view type this adapter inflates itself.
         */
        private const val ACCESS_RIGHT_VIEW_TYPE = 1
        private const val ATTACHMENT_ID_ARG = "attachment_id_arg"
        private const val BL_OBJECT_NAME_ARG = "bl_object_name_arg"

        /** Фрагмент списка ролей доступа к вложению [attachmentId] объекта БЛ [blObjectName]. */
        fun newInstance(blObjectName: String, attachmentId: AttachmentId): Fragment =
            AccessRightsFragment().apply {
                // The arguments hold exactly the two keys that createPresenter reads and forces
                // with !!.
                arguments = Bundle().apply {
                    putString(BL_OBJECT_NAME_ARG, blObjectName)
                    putParcelable(ATTACHMENT_ID_ARG, attachmentId)
                }
            }
    }
}
