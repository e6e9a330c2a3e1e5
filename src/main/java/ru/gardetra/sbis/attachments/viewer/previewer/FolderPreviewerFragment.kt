/*
 * Shows a folder card in the attachment previewer with one floating text button that opens the
 * folder. The button's click handler, onOpenButtonClick, calls openCatalogViewer. That method
 * starts the catalog viewer activity with a FolderParams built from the previewer args and with
 * every AttachmentActionType value. The view binding is held only from onCreateView to
 * onDestroyView.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.EnumSet
import ru.gardetra.sbis.attachments.AttachmentsFeatureFacade
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.databinding.AttachmentsFolderPreviewerFragmentBinding
import ru.gardetra.sbis.attachments.decl.attachment_list.data.FolderParams
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.design.view_ext.FloatingButtonsBar

/**
 * Фрагмент для предпросмотра каталога в списке вложений.
 */

class FolderPreviewerFragment : AttachmentPreviewerFragment<FolderPreviewerArgs>() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment never keeps a destroyed
     * view hierarchy alive.
     */
    private var binding: AttachmentsFolderPreviewerFragmentBinding? = null
    /**
     * Non-null accessor that throws NullPointerException before onCreateView or after
     * onDestroyView, so use it only from view-lifecycle callbacks.
     */
    private val viewBinding get() = binding!!

    companion object {
        /**
         * Метод для получения экземпляра {@link FolderPreviewerFragment}
         *
         * @param args параметры составления карточки папки.
         */
        fun newInstance(args: FolderPreviewerArgs): Fragment {
            // The base class's initArgs receives the arguments on the new instance before it is
            // returned, which makes args readable later, for example in openCatalogViewer.
            return FolderPreviewerFragment().apply {
                initArgs(args)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, and the folder card never turns immersive mode back on,
        // unlike HtmlViewerFragment, which enables it once its page finishes loading.
        disableImmersiveMode()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = AttachmentsFolderPreviewerFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    @SuppressLint("CheckResult")
    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Adds a single text button with id 1 to the bar; the method reference routes its click to
        // onOpenButtonClick.
        viewBinding.attachmentsOpenBtnBar.addButton(FloatingButtonsBar.FloatingTextButton(
                1,
                getString(R.string.attachments_folder_previewer_open_btn_text),
                true,
                ::onOpenButtonClick
        ))
    }

    /**
     * Событие нажатия на кнопку открытия папки
     */
    private fun onOpenButtonClick(view: View) {
        openCatalogViewer()
    }

    /**
     * Метод для открытия папки.
     */
    private fun openCatalogViewer() {
        // FolderParams takes blObjectName, id and name from the previewer args, and EnumSet.allOf
        // hands the catalog viewer every AttachmentActionType value.
        startActivity(
                AttachmentsFeatureFacade.newCatalogViewerIntent(
                        requireContext(),
                        FolderParams(
                                args.blObjectName,
                                args.id,
                                args.name
                        ),
                        EnumSet.allOf(AttachmentActionType::class.java)
                )
        )
    }
}
