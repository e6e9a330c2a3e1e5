/*
 * Shows an attachment catalog in its own screen. It reads the catalog parameters and allowed
 * actions from the launch intent, adds a row viewer fragment to the container and hands it the
 * parameters once the add commits. For a folder with a nonzero local id, the toolbar gains a
 * details button that opens a bottom sheet, and the screen listens for rename and delete events on
 * that folder: a rename updates the title and the stored extra, and a delete closes the screen.
 * Those subscriptions sit in one composite disposable that is cleared in onDestroy, and the
 * companion builds the launch intent with both extras.
 */
package ru.gardetra.sbis.attachments.catalog_viewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.EnumSet
import ru.gardetra.sbis.attachments.AttachmentsFeatureFacade
import ru.gardetra.sbis.attachments.base.data.event.AttachmentDeletedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentRenamedEvent
import ru.gardetra.sbis.attachments.catalog_viewer.row.presentation.CatalogRowViewerFragment
import ru.gardetra.sbis.attachments.databinding.AttachmentsCatalogViewerActivityBinding
import ru.gardetra.sbis.attachments.decl.attachment_list.CatalogViewerIntentFactory
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.FolderParams
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsFragment
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.base_components.BaseActivity
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.verification_decl.auth.AuthAware

/**
 * Тег фрагмента просмотра каталога
 */
private const val CATALOG_VIEWER_FRAGMENT_TAG = "catalog_viewer_fragment_tag"
/**
 * Тег фрагмента с деталями папки
 */
private const val ATTACHMENT_DETAILS_FRAGMENT_TAG = "attachment_details_fragment_tag"
/**
 * Аргумент с параметрами каталога
 */
private const val CATALOG_PARAMS_ARG = "catalog_params_arg"
/**
 * Key of the EnumSet of allowed action types. openDetailsOnClick reads it back with an unchecked
 * cast, so callers must put it in the intent, as newCatalogViewerIntent does.
 */
private const val ALLOWED_ACTIONS_ARG = "allowed_actions_arg"

/**
 * Фича просмотра каталога вложений. Содержится в отдельной Activity.
 */
class CatalogViewerActivity : BaseActivity(), AuthAware {

    /**
     * Collects the folder event subscriptions made in initFolderDetailsFeature and stays empty for
     * non-folder catalogs. Disposing it in onDestroy stops the callbacks from touching the binding
     * after the screen is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Биндинг Activity
     */
    private lateinit var binding: AttachmentsCatalogViewerActivityBinding

    /**
     * The transition is set after super.finish, so the closing screen slides out to the right
     * while the screen below does not animate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(ru.gardetra.sbis.design.R.anim.nothing, ru.gardetra.sbis.design.R.anim.right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the params are missing, the screen closes and the return leaves onCreate before
        // binding is inflated, so no code below runs in that case.
        val catalogParams = intent.getParcelableExtra<CatalogParams>(CATALOG_PARAMS_ARG)
                ?: run {
                    finish()
                    return
                }
        applyFullscreenUi()
        binding = AttachmentsCatalogViewerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.attachmentsToolbar.leftText.text = catalogParams.name
        binding.attachmentsToolbar.leftPanel.setOnClickListener { onBackClick() }

        // Details and event tracking are set up only for FolderParams with a nonzero local id. Any
        // other CatalogParams, or a folder whose local id is 0, gets neither.
        if (catalogParams is FolderParams && catalogParams.id.localId != 0L) {
            initFolderDetailsFeature(catalogParams)
        }

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would duplicate it. runOnCommit passes the params only after the fragment is attached.
        if (savedInstanceState == null) {
            val fragment = CatalogRowViewerFragment()
            supportFragmentManager
                    .beginTransaction()
                    .add(
                        ru.gardetra.sbis.attachments.R.id.attachments_catalog_viewer_container,
                        fragment,
                        CATALOG_VIEWER_FRAGMENT_TAG
                    )
                    .runOnCommit {
                        fragment.setCatalogParams(catalogParams)
                    }
                    .commit()
        }
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun onBackClick() {
        finish()
    }

    private fun initFolderDetailsFeature(folderParams: FolderParams) {
        binding.attachmentsToolbar.rightPanel2.visibility = View.VISIBLE
        binding.attachmentsToolbar.rightIcon2.visibility = View.VISIBLE
        binding.attachmentsToolbar.rightIcon2.text = SbisMobileIcon.Icon.smi_yet.character.toString()
        binding.attachmentsToolbar.rightPanel2.setOnClickListener {
            openDetailsOnClick(folderParams)
        }

        // Both streams are filtered by local id against the folder captured here, so events about
        // other attachments are ignored.
        val attachmentEventManager = AttachmentsFeatureFacade.diComponent.attachmentEventManager()
        compositeDisposable.addAll(
            attachmentEventManager.events<AttachmentRenamedEvent>()
                .filter {
                    folderParams.id.equalsByLocalIds(it.id)
                }
                .subscribe {
                    onFolderRenamed(folderParams, it.newName)
                }
        )
        compositeDisposable.addAll(
            attachmentEventManager.events<AttachmentDeletedEvent>()
                .filter {
                    folderParams.id.equalsByLocalIds(it.id)
                }
                .subscribe {
                    finish()
                }
        )
    }

    /**
     * The new FolderParams copies blObjectName, id and parent and replaces only the name.
     */
    private fun onFolderRenamed(folderParams: FolderParams, newName: String) {
        binding.attachmentsToolbar.leftText.text = newName
        // Обновляем аргумент, чтобы при пересоздании отображалось новое имя
        intent.putExtra(
            CATALOG_PARAMS_ARG,
            FolderParams(folderParams.blObjectName, folderParams.id, newName, folderParams.parent)
        )
    }

    private fun openDetailsOnClick(folderParams: FolderParams) {
        // The tag check also counts a pending transaction, so two quick taps open one bottom
        // sheet, not two.
        if (!supportFragmentManager.hasFragmentOrPendingTransaction(ATTACHMENT_DETAILS_FRAGMENT_TAG)) {
            @Suppress("UNCHECKED_CAST")
            val allowedActions = intent.getSerializableExtra(ALLOWED_ACTIONS_ARG) as EnumSet<AttachmentActionType>
            // The details sheet receives the folder id, object name, the allowed actions from the
            // intent, and an empty list as its last argument.
            ContainerBottomSheet()
                .setContentCreator(
                    AttachmentDetailsFragment.Creator(
                        AttachmentDetailsArgs(folderParams.id, folderParams.blObjectName, allowedActions, emptyList())
                    )
                )
                .show(supportFragmentManager, ATTACHMENT_DETAILS_FRAGMENT_TAG)
        }
    }

    private fun applyFullscreenUi() {
        // Контент отрисовывается под системными панелями
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }

    companion object : CatalogViewerIntentFactory {

        override fun newCatalogViewerIntent(
            context: Context,
            catalogParams: CatalogParams,
            allowedActions: EnumSet<AttachmentActionType>
        ): Intent {
            return Intent(context, CatalogViewerActivity::class.java)
                .apply {
                    // если контекст без активити то устаналвием флаг FLAG_ACTIVITY_NEW_TASK
                    if (context === context.applicationContext) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // catalogParams goes in as a Parcelable, which onCreate reads back, and
                    // allowedActions goes in as a Serializable EnumSet.
                    putExtra(CATALOG_PARAMS_ARG, catalogParams)
                    putExtra(ALLOWED_ACTIONS_ARG, allowedActions)
                }
        }
    }

    /**
     * Returns true for every catalog, whether it is a folder or not.
     */
    override fun swipeBackEnabled() = true
}
