/*
 * Parcelable view state that carries the parent's saved state plus a Bundle, folderListState,
 * which callers fill before saving and read after restoring.
 */
package ru.gardetra.sbis.design.folders.view.full

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * Состояние [FolderListView]: состояние вью и состояние свайп-меню папок [folderListState].
 */
internal class FolderListViewSavedState : View.BaseSavedState {

    val folderListState: Bundle

    constructor(superState: Parcelable?) : super(superState) {
        folderListState = Bundle()
    }

    private constructor(source: Parcel) : super(source) {
        // The Bundle is read with this class's loader. If the parcel holds a null bundle, an empty
        // one is used, so folderListState is never null.
        folderListState = source.readBundle(FolderListViewSavedState::class.java.classLoader) ?: Bundle()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // Written after the super state, matching the order in which the parcel constructor reads
        // it back.
        out.writeBundle(folderListState)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FolderListViewSavedState> {
            override fun createFromParcel(source: Parcel) = FolderListViewSavedState(source)
            override fun newArray(size: Int) = arrayOfNulls<FolderListViewSavedState>(size)
        }
    }
}
