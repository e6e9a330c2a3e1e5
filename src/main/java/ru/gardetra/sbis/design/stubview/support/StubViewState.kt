/*
 * Makes a SimpleInformationView.Content survive as a Parcelable by storing its three resource ids
 * in a Bundle. setContent writes the ids, getContent rebuilds the Content in a given Context, and
 * the parcel methods copy the bundle out and back in through CREATOR.
 */
package ru.gardetra.sbis.design.stubview.support

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import ru.gardetra.sbis.design.text_span.SimpleInformationView

/**
 * Сохраняемое состояние заглушки: ресурсы её содержимого в [bundle].
 */
class StubViewState(private val bundle: Bundle) : Parcelable {

    /** Запомнить содержимое заглушки ([content] null - заглушки нет). */
    fun setContent(content: SimpleInformationView.Content?) {
        // Clearing first means a null content leaves the bundle empty, and getContent then returns
        // null because the title key is absent.
        bundle.clear()
        content ?: return
        // Only resource ids are stored; the Content built in getContent resolves them again in its
        // own Context.
        bundle.putInt(TITLE, content.titleRes)
        bundle.putInt(COMMENT, content.commentRes)
        bundle.putInt(IMAGE, content.imageRes)
    }

    /** Содержимое заглушки, собранное заново в [context], или null, если его не было. */
    fun getContent(context: Context): SimpleInformationView.Content? =
        if (!bundle.containsKey(TITLE)) null
        else SimpleInformationView.Content(context, bundle.getInt(TITLE), bundle.getInt(COMMENT), bundle.getInt(IMAGE))

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeBundle(bundle)

    override fun describeContents(): Int = 0

    companion object {
        /**
         * The presence of this key marks that content was saved, even when the stored titleRes is
         * 0.
         */
        private const val TITLE = "title"
        private const val COMMENT = "comment"
        private const val IMAGE = "image"

        @JvmField
        val CREATOR = object : Parcelable.Creator<StubViewState> {
            // A parcel without a bundle restores as an empty one, which reads back as no content.
            override fun createFromParcel(source: Parcel) =
                StubViewState(source.readBundle(StubViewState::class.java.classLoader) ?: Bundle())

            override fun newArray(size: Int): Array<StubViewState?> = arrayOfNulls(size)
        }
    }
}
