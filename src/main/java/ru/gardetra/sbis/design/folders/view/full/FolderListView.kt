package ru.gardetra.sbis.design.folders.view.full

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.folders.R
import ru.gardetra.sbis.design.folders.data.FolderActionHandler
import ru.gardetra.sbis.design.folders.data.MoreClickHandler
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.databinding.DesignFoldersViewFullBinding
import ru.gardetra.sbis.design.folders.view.full.adapter.FolderHolderResourceProvider
import ru.gardetra.sbis.design.folders.view.full.adapter.FoldersFullAdapter
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper
import ru.gardetra.sbis.swipeablelayout.util.SingleOpenSwipeMenuOnScreenManager
import ru.gardetra.sbis.swipeablelayout.util.SwipeableLayoutUtils

/**
 * Контрол "Списка папок".
 *
 * @constructor Конструктор для программного использования.
 */
class FolderListView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.foldersViewTheme,
    @StyleRes defStyleRes: Int = R.style.FoldersDefaultTheme
) : LinearLayout(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(), attrs, defStyleAttr, defStyleRes
) {

    /**
     * Вью биндинг.
     */
    private val viewBinding: DesignFoldersViewFullBinding

    /**
     * Помощник для работы со Swipe-свойствами.
     */
    private val binderHelper = SwipeableViewBinderHelper<String>()

    /**
     * Адаптер списка папок.
     */
    private val foldersAdapter: FoldersFullAdapter

    /**
     * Контроллер для управления списком папок.
     */
    private val listController: FolderListViewController

    /**
     * Режим отображения [FolderListView].
     */
    private val viewMode: FolderListViewMode

    /**
     * Провайдер ресурсов для элементов списка папок.
     */
    internal val resourceProvider: FolderHolderResourceProvider

    /**
     * Order matters: viewMode must be read before the resource provider is built, and the provider
     * must exist before the adapter that uses it.
     */
    init {
        getContext().obtainStyledAttributes(
            attrs, R.styleable.FolderListView, defStyleAttr, defStyleRes
        ).apply {
            // The attribute stores an enum ordinal, with STAND_ALONE as the default. Reordering
            // FolderListViewMode changes what existing XML values mean, and an out-of-range value
            // throws.
            viewMode = FolderListViewMode.values()[getInt(
                R.styleable.FolderListView_FolderListView_viewMode, FolderListViewMode.STAND_ALONE.ordinal
            )]
        }.recycle()
        resourceProvider = FolderHolderResourceProvider(
            context = getContext(),
            viewMode = viewMode
        )
        // The binding is inflated directly into this layout.
        viewBinding = DesignFoldersViewFullBinding.inflate(LayoutInflater.from(getContext()), this, true)
        foldersAdapter = FoldersFullAdapter(
            resourceProvider = resourceProvider,
            binderHelper = binderHelper
        )
        listController = FolderListViewController(foldersAdapter, viewBinding.designFoldersFolderIcon)
        // Styling reads the same attributes, default attribute and default style as the view
        // itself.
        resourceProvider.initStyle(getContext(), attrs, defStyleAttr, defStyleRes)
        viewBinding.designFoldersList.run {
            // With no item animator, list changes are applied without animation.
            setItemAnimator(null)
            adapter = foldersAdapter
            // Only a stand-alone list takes part in nested scrolling. In other modes the inner
            // list does not pass scrolls to an enclosing scrolling parent.
            isNestedScrollingEnabled = viewMode == FolderListViewMode.STAND_ALONE
        }
    }

    /**
     * Прикрепить [SingleOpenSwipeMenuOnScreenManager] к списку папок для корректной работы Swipe-свойств.
     */
    internal fun attachSingleOpenSwipeMenuOnScreenManager(manager: SingleOpenSwipeMenuOnScreenManager) {
        manager.attachTo(viewBinding.designFoldersList)
    }

    /**
     * Закрыть свайп меню.
     */
    internal fun closeSwipeMenu() {
        listController.closeSwipeMenu()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Walks up to the nearest RecyclerView ancestor. If there is none, nothing is linked.
        var parent = parent

        while (parent != null && parent !is RecyclerView) {
            parent = parent.parent
        }

        (parent as? RecyclerView)?.let { recyclerView ->
            SwipeableLayoutUtils.setRecyclerViewToCloseMenuOnScroll(viewBinding.designFoldersList, recyclerView)
        }
    }

    /**
     * Установка колбэка на событие сворачивания/разворачивания.
     *
     * @param action слушатель событий.
     */
    internal fun onFold(action: () -> Unit) {
        listController.onFold(action)
    }

    /**
     * Установка обработчика нажатия кнопки «Ещё».
     *
     * @param handler обработчик нажатия.
     */
    internal fun onMoreClicked(handler: MoreClickHandler?) {
        listController.onMoreClicked(handler)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state, including null, fails this cast and throws.
        state as FolderListViewSavedState
        super.onRestoreInstanceState(state.superState)
        // Restores swipe menu states saved alongside the super state.
        binderHelper.restoreStates(state.folderListState)
    }

    override fun onSaveInstanceState(): Parcelable =
        FolderListViewSavedState(super.onSaveInstanceState()).apply {
            binderHelper.saveStates(folderListState)
        }

    /**
     * Восстановить данные [SwipeableViewBinderHelper] для корректной установки нужного состояния свайп-меню
     * на всех вложенных в контрол FolderListView-папках.
     *
     * @param savedInstanceState бандл.
     */
    internal fun restoreSwipeMenuState(savedInstanceState: Bundle) {
        // A Bundle-based path for swipe states, separate from the view's own saved state.
        binderHelper.restoreStates(savedInstanceState)
    }

    /**
     * Сохранить данные [SwipeableViewBinderHelper] для корректной установки нужного состояния свайп-меню
     * на всех вложенных в контрол FolderListView-папках.
     *
     * @param outState доступ к outState в onSaveInstanceState.
     */
    internal fun saveSwipeMenuState(outState: Bundle) {
        binderHelper.saveStates(outState)
    }

    /**
     * Установка обработчика нажатий на элементы списка папок.
     *
     * @param handler обработчик нажатий.
     */
    fun setActionHandler(handler: FolderActionHandler?) {
        listController.setActionHandler(handler)
    }

    /**
     * Установка дополнительной команды управления отображением списка папок.
     *
     * @param command дополнительная команда.
     */
    internal fun setAdditionalCommand(command: AdditionalCommand?) {
        listController.setAdditionalCommand(command)
    }

    /**
     * Установка списка папок для отображения.
     *
     * @param folders коллекция папок по доменным моделям [Folder].
     */
    fun setFolders(folders: List<Folder>) {
        // The public overload always shows the list unfolded.
        setFolders(
            folders = folders,
            isFolded = false
        )
    }

    /**
     * Установка списка папок для отображения.
     *
     * @param folders коллекция папок по доменным моделям [Folder].
     * @param isFolded признак сворачивания/разворачивания списка папок.
     */
    internal fun setFolders(folders: List<Folder>, isFolded: Boolean) {
        listController.setFolders(folders, isFolded)
    }

    /**
     * Установка информации о выбраном пользователем элементе.
     *
     * @param folderId идентификатор выбранной папки.
     */
    fun setSelectedFolder(folderId: String?) {
        // Selection goes straight to the adapter and does not pass through the controller.
        foldersAdapter.setSelectedFolder(folderId)
    }
}
