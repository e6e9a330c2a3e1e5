/*
 * Bottom-sheet content that shows a list of folders and reports which one the user picks.
 * newInstance wraps a Creator in a ContainerBottomSheet. Creator.createFragment later builds this
 * fragment and packs the registry type, the optional selected folder UUID and the owner face UUID
 * into its arguments, which the fragment reads lazily. onCreate builds the Dagger component before
 * onViewCreated asks it for the view model. Picked-folder actions go up to a listener and close
 * the sheet, while result updates refill the adapter and reveal the sheet.
 */
package ru.gardetra.sbis.tasks.impl.folders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.ItemTypeSpecificDecoration
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.findDependenciesHolder
import ru.gardetra.sbis.tasks.shared.impl.FilterWindowHeaderItem
import ru.gardetra.sbis.tasks.shared.impl.R as SharedR
import ru.gardetra.sbis.tasks.shared.impl.selection.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.tasks.shared.impl.selection.SelectionWindowContent
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel
import java.util.UUID

/**
 * Шторка выбора папки для дел.
 *
 * @constructor создаёт шторку.
 */
internal class FoldersFragment : SelectionWindowContent() {

    /**
     * Set in onCreate and cleared in onDestroy. onViewCreated dereferences it with !!, so it
     * relies on onCreate having run first.
     */
    private var component: FoldersComponent? = null

    /**
     * Created in inflateContentView and dropped in onDestroyView, so no adapter outlives the view.
     * handleResult uses a safe call, so a result that arrives without a view only skips the
     * reload.
     */
    private var adapter: FoldersAdapter? = null

    private val registryTypeLazy: Lazy<RegistryType> = lazy {
        // The non-null assertion requires the key to be present in the arguments, and Creator
        // always writes it.
        requireArguments().getParcelable<RegistryType>(ARG_REGISTRY_TYPE)!!
    }

    private val selectedFolderUuidLazy: Lazy<UUID?> = lazy {
        // A safe cast yields null when Creator had no selected folder and skipped this key.
        requireArguments().getSerializable(ARG_SELECTED_FOLDER_UUID) as? UUID
    }

    private val selectedFolderOwnerFaceUuidLazy: Lazy<UUID> = lazy {
        // A hard cast that fails if the key is missing. Creator always writes it.
        requireArguments().getSerializable(ARG_SELECTED_FOLDER_OWNER_FACE_UUID) as UUID
    }

    override val shadowVisibilityDispatcher: RecyclerViewVisibilityDispatcher = RecyclerViewVisibilityDispatcher()

    /**
     * Internal so that FoldersModule can build the repository arguments and the factory from the
     * fragment's arguments.
     */
    internal val registryType: RegistryType
        get() = registryTypeLazy.value

    internal val selectedFolderOwnerFaceUuid: UUID
        get() = selectedFolderOwnerFaceUuidLazy.value

    internal val selectedFolderUuid: UUID?
        get() = selectedFolderUuidLazy.value

    /**
     * The same id is given to the RecyclerView in inflateContentView.
     */
    override fun getContentViewId(): Int = R.id.tasks_impl_folder_list

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        val context = container.context
        adapter = FoldersAdapter()
        container.addView(
            RecyclerView(context).apply {
                id = getContentViewId()
                layoutManager = LinearLayoutManager(context)
                // A zero add duration makes reloaded rows appear without the insert animation. The
                // !! relies on the RecyclerView's default animator being present.
                itemAnimator!!.addDuration = 0
                adapter = this@FoldersFragment.adapter
                val divider = ContextCompat.getDrawable(context, SharedR.drawable.tasks_shared_impl_list_divider)
                // The divider is mapped only to FolderItemViewModel rows, so other item types do
                // not get it from this entry.
                val decorationData = listOf(ItemsDecorationData(listOf(FolderItemViewModel::class.java), divider))
                addItemDecoration(ItemTypeSpecificDecoration(decorationData, divider))
            },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component receives this fragment, which FoldersModule uses both as the
        // ViewModelStoreOwner and as the source of the arguments.
        component = DaggerFoldersComponent.factory()
            .create(
                findDependenciesHolder().tasksComponent,
                this
            )
    }

    override fun onDestroy() {
        component = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeaderViewModel(FilterWindowHeaderItem.createForFolders())
        val viewModel = component!!.foldersViewModel
        // Обработчик действий из вью-модельки
        viewModel.action.handler = { action ->
            when (action) {
                // Выбрана папка
                is FolderPicked -> {
                    // The listener is looked up on the parent of the parent fragment. If that
                    // fragment does not implement FolderSelectedListener, the pick is dropped, but
                    // the sheet still closes.
                    val parentFragment = parentFragment?.parentFragment
                    (parentFragment as? FolderSelectedListener)?.onFolderSelected(action.folderUuid)
                    requestCloseContainer()
                }
            }
        }
        // Обработчик данных из вью-модельки
        viewModel.result.observe(viewLifecycleOwner) {
            handleResult(it)
        }
    }

    private fun handleResult(model: ResultOfViewModel) {
        // Выводим данные в адаптер
        if (model is FoldersUpdateSuccess) {
            adapter?.reload(model.items)
        }
        // Шторка показывается после получения данных
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    /**
     * Фабрика для создания и показа фрагмента.
     */
    companion object {

        /**
         * Returns the container, not this fragment. The fragment is built later by Creator, so its
         * parameters must be parcelable.
         */
        fun newInstance(
            registryType: RegistryType,
            uuid: UUID?,
            selectedFolderOwnerFaceUUID: UUID
        ): BaseContainerDialogFragment {
            return ContainerBottomSheet()
                .instant(false)
                .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                .progressMode(1)
                .setContentCreator(Creator(registryType, uuid, selectedFolderOwnerFaceUUID))
        }
    }

    /**
     * Создатель фрагмента шторки выбора папки.
     *
     * @constructor создаёт новый экземпляр [Creator].
     */
    @Parcelize
    class Creator(
        val registryType: RegistryType,
        val selectedFolderUuid: UUID?,
        val selectedFolderOwnerFaceUUID: UUID
    ) : ContentCreatorParcelable {
        override fun createFragment(): Fragment {
            return FoldersFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_REGISTRY_TYPE, this@Creator.registryType)
                    // The key is written only when the UUID is non-null, which is why the reader
                    // uses a safe cast.
                    this@Creator.selectedFolderUuid?.let { putSerializable(ARG_SELECTED_FOLDER_UUID, it) }
                    putSerializable(ARG_SELECTED_FOLDER_OWNER_FACE_UUID, selectedFolderOwnerFaceUUID)
                }
            }
        }
    }
}

/**
 * These keys are shared by Creator, which writes them, and the lazy properties, which read them.
 */
private const val ARG_REGISTRY_TYPE = "ARG_REGISTRY_TYPE"
private const val ARG_SELECTED_FOLDER_UUID = "ARG_SELECTED_FOLDER_UUID"
private const val ARG_SELECTED_FOLDER_OWNER_FACE_UUID = "ARG_SELECTED_FOLDER_OWNER_FACE_UUID"
