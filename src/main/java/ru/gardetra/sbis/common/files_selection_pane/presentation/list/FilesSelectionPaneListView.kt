/*
 * Vertical list of file sources backed by MenuItemsAdapter. Call init to wire the click listeners
 * into the adapter, setItems to reload the content and setExpandedPreviewItemId to choose the
 * expanded preview. On save, the view's own state and the adapter's scroll states go together into
 * one SavedState parcel. On restore, that parcel is split back into the two parts.
 */
package ru.gardetra.sbis.common.files_selection_pane.presentation.list

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.common.files_selection_pane.listener.CheckablePreviewClickListener
import ru.gardetra.sbis.common.files_selection_pane.listener.MenuItemClickListener
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter.MenuItemViewHolder
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter.MenuItemsAdapter
import ru.gardetra.sbis.design.collection_view.VerticalCollectionView
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

/**
 * Представление списка источника выбора файлов.
 *
 */
internal class FilesSelectionPaneListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VerticalCollectionView<MenuItemViewHolder, MenuItemsAdapter>(context, attrs, defStyleAttr) {

    override fun createAdapter(context: Context, attrs: AttributeSet?): MenuItemsAdapter =
        MenuItemsAdapter(this)

    override fun addChildInLayout(view: View, index: Int) {
        // The true flag is preventRequestLayout, so adding a child during layout does not schedule
        // another layout pass.
        addViewInLayout(view, index, view.layoutParams, true)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state not produced by onSaveInstanceState below fails this cast with
        // ClassCastException. The superclass is restored first, then the adapter gets its scroll
        // states.
        state as SavedState
        super.onRestoreInstanceState(state.superState)
        adapter.restoreState(state.adapterState)
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        // The adapter's state is taken together with the view's state, so both are restored from
        // the same parcel.
        val adapterState = adapter.saveState()
        return SavedState(adapterState, superState!!)
    }

    /**
     * Установка слушателей кликов по элементам выбора источников.
     */
    fun init(itemClickListener : MenuItemClickListener, checkablePreviewClickListener : CheckablePreviewClickListener) {
        adapter.itemClickListener = itemClickListener
        adapter.checkablePreviewClickListener = checkablePreviewClickListener
    }

    /**
     * Заполнение списка элементами.
     */
    fun setItems(items: List<FilesSelectionPaneItem>) {
        adapter.reload(items)
    }

    fun setExpandedPreviewItemId(id: FilesSelectionSource?) {
        adapter.setExpandedPreviewItemId(id)
    }

    /**
     * Сохранение состояния пэйна.
     *
     */
    class SavedState : BaseSavedState {

        /**
         * Сохраненное состояние адаптера.
         */
        val adapterState: FilesSelectionListAdapterSavedState

        /**
         * Used when saving, pairing the adapter state with the superclass state.
         */
        constructor(adapterState: FilesSelectionListAdapterSavedState, superState: Parcelable) : super(superState) {
            this.adapterState = adapterState
        }

        private constructor(source: Parcel) : super(source) {
            // Reads in the same order as writeToParcel: superclass fields first, then the adapter
            // state. A missing adapter state stops restoring with NullPointerException.
            adapterState = source.readParcelable<FilesSelectionListAdapterSavedState>(
                FilesSelectionListAdapterSavedState::class.java.classLoader
            ) ?: throw NullPointerException("Parcel was broken. ${FilesSelectionListAdapterSavedState::class} expected but null found")
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Written after the superclass data; the parcel constructor depends on this order.
            out.writeParcelable(adapterState, flags)
        }

        override fun describeContents(): Int = 0

        /**
         * Android rebuilds SavedState through the static CREATOR field, which this companion's
         * name provides.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {

            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

}
