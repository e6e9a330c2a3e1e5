/*
 * Carries a list of present filter options in a Parcelable content creator, which the dialog
 * library can save and rebuild. createFragment puts the options into the arguments of a new
 * DocumentFilterOptionsPresenterFragment under DOCUMENT_FILTER_OPTIONS.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterPresentOption

/**
 * Создатель фрагмента {@link DocumentFilterOptionsPresenterFragment}.
 *
 * @param presentOptions варианты для фильтрации.
 */
class DocumentFilterOptionsPresenterCreator(private val presentOptions: List<DocumentFilterPresentOption>)
    : ContentCreatorParcelable, DefaultParcelable {

    /**
     * The key is shared with DocumentFilterOptionsPresenterFragment, which reads the list back
     * from its arguments.
     */
    companion object {
        /**
         * Ключ вариантов фильтрации в аргументах фрагмента.
         */
        const val DOCUMENT_FILTER_OPTIONS = "DOCUMENT_FILTER_OPTIONS"

        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentFilterOptionsPresenterCreator> {
            override fun createFromParcel(source: Parcel): DocumentFilterOptionsPresenterCreator {
                // Delegates to the Parcel constructor, which reads back the array that
                // writeToParcel wrote.
                return DocumentFilterOptionsPresenterCreator(source)
            }

            override fun newArray(size: Int): Array<DocumentFilterOptionsPresenterCreator?> {
                // Returns an array of the requested size filled with nulls.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Конструктор для передачи/восстановления данных создателя через [Parcel].
     *
     * @param parcel данные, передаваемые/восстанавливемые в [Parcel].
     */
    constructor(parcel: Parcel) : this(parcel.readParcelableArray(DocumentFilterPresentOption::class.java.classLoader)!!
        .map { it as DocumentFilterPresentOption })

    override fun createFragment(): Fragment {

        // Each call builds a new fragment with a fresh ArrayList copy of the options.
        return DocumentFilterOptionsPresenterFragment().apply {
            val args = Bundle()

            args.putParcelableArrayList(DOCUMENT_FILTER_OPTIONS, ArrayList(presentOptions))
            arguments = args
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Only the options array is written. The Parcel constructor reads it back with !! and
        // casts each element, so both sides must change together.
        parcel.writeParcelableArray(presentOptions.toTypedArray(), flags)
    }
}
