/*
 * Full-size image viewer page that shows the image in a preview view, toggles immersive mode on
 * tap and, when allowed, offers deletion. Deletion runs as a chain: toolbar item 0, then a
 * bottom-sheet option, then a yes/no confirmation. On yes, the image goes into the activity result
 * under DELETE_IMAGE_RESULT and the activity finishes. Toolbar calls are forwarded to the
 * enclosing container, which must implement HasToolbarMenu. Arguments travel in the fragment
 * bundle and are read lazily, so the fragment must be created through newInstance.
 */
package ru.gardetra.sbis.catalog_card.nom.viewer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.view.SelectionClickOptionMenuListener
import ru.gardetra.sbis.catalog_card.nom.view.SelectionOptionNomenclatureFragment
import ru.gardetra.sbis.common_views.OnSingleTapListener
import ru.gardetra.sbis.common_views.document.DocumentPreviewView
import ru.gardetra.sbis.design.CbucIcon
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ToolbarMenuClickHandler
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.containerAs
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.viewer.decl.slider.ViewerSlider
import ru.gardetra.sbis.viewer.decl.viewer.Viewer

/**
 * Вьюер для просмотра полноразмерной картинки
 */
internal class CatalogCardImageViewerFragment: BaseFragment(), Viewer, Content, OnSingleTapListener,
        HasToolbarMenu, ToolbarMenuClickHandler, SelectionClickOptionMenuListener,
        PopupConfirmation.DialogYesNoWithTextListener {
    companion object {
        const val VIEWER_ARGS = "viewer_args"
        internal const val DELETE_IMAGE_RESULT = "DELETE_IMAGE_RESULT"

        /**
         * Созадние фрагмента вьюера
         *
         * [args] Параметры вьюера
         */
        @JvmStatic
        fun newInstance(args: CatalogCardImageViewerArgs): Fragment {
            // Args are parcelled under VIEWER_ARGS so they survive fragment recreation.
            return CatalogCardImageViewerFragment().also { fragment ->
                fragment.arguments = Bundle().apply { putParcelable(VIEWER_ARGS, args) }
            }
        }
    }

    override val viewerArgs: CatalogCardImageViewerArgs by lazy {
        // Throws if the fragment was not built via newInstance; being lazy, it is read only once
        // arguments are attached.
        checkNotNull(requireArguments().getParcelable<CatalogCardImageViewerArgs>(VIEWER_ARGS))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.catalog_card_image_viewer_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(view.findViewById<DocumentPreviewView>(R.id.catalog_card_previewView)) {
            setOnSingleTapListener(this@CatalogCardImageViewerFragment)
            // With no full URL the preview is never loaded.
            viewerArgs.imageInfo.fullUrl?.let { url ->
                loadPreview(url)
            }
        }
        setupToolbarMenu(mutableListOf<HasToolbarMenu.ToolbarMenuItem>().apply {
            // isDeletable != false treats null as deletable; the edit permission must also be
            // granted for the single item with id 0 to appear, otherwise an empty menu is set.
            if (viewerArgs.imageInfo.isDeletable != false && viewerArgs.permissionEdit) {
                add(HasToolbarMenu.ToolbarMenuItem(0, SbisMobileIcon.Icon.smi_yet))
            }
        })
    }

    override fun onSingleTap(tappedView: View) {
        // Does nothing when the container does not support immersive mode.
        containerAs(HasImmersiveMode::class.java)?.switchImmersiveModeState()
    }

    override fun onResume() {
        super.onResume()
        // Swipe-back is re-enabled on every resume, but only when the container is a ViewerSlider.
        containerAs(ViewerSlider::class.java)?.dispatchSwipeBackEnabled(true)
    }

    override fun setupToolbarMenu(menuItems: List<HasToolbarMenu.ToolbarMenuItem>) {
        // All three toolbar methods delegate to the container and throw IllegalStateException if
        // it does not implement HasToolbarMenu.
        checkNotNull(containerAs(HasToolbarMenu::class.java)) {
            "Container must be an instance of ${HasToolbarMenu::class.java.canonicalName}"
        }.setupToolbarMenu(menuItems)
    }

    override fun clearToolbarMenu() {
        checkNotNull(containerAs(HasToolbarMenu::class.java)) {
            "Container must be an instance of ${HasToolbarMenu::class.java.canonicalName}"
        }.clearToolbarMenu()
    }

    override fun updateMenuItem(menuItem: HasToolbarMenu.ToolbarMenuItem) {
        checkNotNull(containerAs(HasToolbarMenu::class.java)) {
            "Container must be an instance of ${HasToolbarMenu::class.java.canonicalName}"
        }.updateMenuItem(menuItem)
    }

    override fun onToolbarMenuItemClick(itemId: Int) {
        // Only id 0, the item added in onViewCreated, is handled; other ids are ignored.
        when (itemId) {
            0 -> {
                val options = arrayListOf<BottomSheetOption>()
                // Same null-as-deletable rule as the toolbar item.
                if (viewerArgs.imageInfo.isDeletable != false) {
                    options.add(BottomSheetOption().apply {
                        name = getString(R.string.catalog_card_nom_remove)
                        // This value is matched against OptionMenu.DELETE_IMAGE.id in
                        // onClickOptionMenu.
                        optionValue = OptionMenu.DELETE_IMAGE.id
                        icon = CbucIcon.Icon.cbi_Erase.character.toString()
                        iconColor = resources.getColor(ru.gardetra.sbis.design.R.color.red_color_for_delete_icon)
                    })
                }
                // Shown as a child of this fragment, which implements
                // SelectionClickOptionMenuListener.
                SelectionOptionNomenclatureFragment.newInstance(options).show(childFragmentManager,
                        "OPTIONS_DIALOG_TAG")
            }
        }
    }

    override fun onClickOptionMenu(optionValue: Int) {
        when (optionValue) {
            //Подтверждение удаления.
            OptionMenu.DELETE_IMAGE.id -> showDeleteConfirmation()
            else -> {}
        }
    }

    private fun showDeleteConfirmation() {
        // Dialog id 0 is the value onYes checks before acting.
        with(PopupConfirmation.newMessageInstance(
                0, getString(R.string.catalog_card_image_delete_confirmation_question))
                .setEventProcessingRequired(true)
                .requestPositiveButton(getString(R.string.catalog_card_image_delete_confirmation_button), true)
                .requestNegativeButton(getString(ru.gardetra.sbis.common.R.string.dialog_button_cancel))
        ) {
            // commitAllowingStateLoss lets the transaction go through even after state has been
            // saved, at the risk of the dialog being lost.
            this@CatalogCardImageViewerFragment.childFragmentManager.beginTransaction()
                    .add(this,
                            "DELETE_CONFIRMATION_DIALOG_TAG")
                    .commitAllowingStateLoss()
        }
    }

    override fun onYes(dialogId: Int, text: String?) {
        // Only the delete confirmation, id 0, leads to deletion.
        if (dialogId == 0) {
            // The host activity is cast to ViewerSlider and given an Intent whose
            // DELETE_IMAGE_RESULT extra is the full ImageInfo.
            val slider = requireActivity()
            (slider as ViewerSlider?)?.setResult(Intent().apply {
                putExtra(DELETE_IMAGE_RESULT, viewerArgs.imageInfo)
            })
            // The result is set before finish so it is delivered with the closing activity.
            requireActivity().finish()
        }
    }

    /**
     * Доступные опции меню
     */
    enum class OptionMenu(val id: Int) {

        /**
         * Удалить изображение.
         */
        DELETE_IMAGE(0);
    }
}
