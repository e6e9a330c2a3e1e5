package ru.gardetra.sbis.attachments.access.control.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.AttachmentsFeatureFacade
import ru.gardetra.sbis.attachments.access.control.di.DaggerChangeAccessRightDIComponent
import ru.gardetra.sbis.attachments.databinding.AttachmentsChangeAccessRightFragmentBinding
import ru.gardetra.sbis.attachments.generated.AccessRight
import ru.gardetra.sbis.attachments.generated.AccessRightType
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarTitle
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Фрагмент для изменения прав доступа к файлу.
 */
internal class ChangeAccessRightFragment :
    BasePresenterFragment<ChangeAccessRightView, ChangeAccessRightPresenter>(),
    Content,
    ChangeAccessRightView {

    companion object {

        /**
         * Аргументы для фрагмента.
         */
        private const val ACCESS_RIGHT_ARGUMENT = "access_right_arg"

        /**
         * Создаёт новый экземпляр [ChangeAccessRightFragment].
         *
         * @param accessRight участник шеринга и его текущие права.
         */
        fun newInstance(accessRight: AccessRight): Fragment = ChangeAccessRightFragment().apply {
            // The AccessRight is put in the arguments so it survives fragment recreation. onCreate
            // fails without it, so always create this fragment through newInstance.
            arguments = Bundle().apply {
                putParcelable(ACCESS_RIGHT_ARGUMENT, accessRight)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so it is already set if the base class builds the
        // presenter there. createPresenter() reads it.
        accessRight = requireNotNull(requireArguments().getParcelable<AccessRight>(ACCESS_RIGHT_ARGUMENT))
        super.onCreate(savedInstanceState)
    }

    /**
     * Nothing is field-injected. Dependencies come only from the component built in
     * createPresenter().
     */
    override fun inject() = Unit

    override fun createPresenter(): ChangeAccessRightPresenter =
        DaggerChangeAccessRightDIComponent
            .builder()
            .attachmentsDIComponent(AttachmentsFeatureFacade.diComponent)
            .accessRight(accessRight)
            .build()
            .getPresenter()

    override fun getPresenterView(): ChangeAccessRightView = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewHolder = AttachmentsChangeAccessRightFragmentBinding.inflate(inflater, container, false)

        // Clicks on access types go straight to the presenter, so the presenter must already exist
        // when the view is inflated.
        viewHolder.clickHandler = presenter

        return viewHolder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Заголовком фрагмента является имя участника шеринга.
        ContentFragmentUtils.anyContainerAs(this, HasToolbarTitle::class.java)
            ?.changeToolbarTitle(accessRight.subject.name)
    }

    override fun updateCurrentAccessRightType(current: AccessRightType) {
        viewHolder.currentAccessRightType = current
    }

    /**
     * A null type clears the in-progress marker on screen.
     */
    override fun updateChangingAccessRightType(type: AccessRightType?) {
        viewHolder.changingAccessRightType = type
    }

    /**
     * Every message from the presenter is shown as a long toast.
     */
    override fun showToast(message: String) {
        showToast(message, Toast.LENGTH_LONG)
    }

    /**
     * Участник шеринга и его права доступа.
     */
    private lateinit var accessRight: AccessRight

    /**
     * Binding для отображения.
     */
    private lateinit var viewHolder: AttachmentsChangeAccessRightFragmentBinding

}
