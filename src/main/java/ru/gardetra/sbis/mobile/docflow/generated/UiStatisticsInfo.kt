/*
 * Holds the data for the statistics dialog, a total document count and a list of items, and is
 * Parcelable so it can travel in Android parcels. The parcel constructor reads a long and then the
 * list, so whatever writes the parcel must use that same order.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import kotlinx.parcelize.Parcelize

/**
 * Исходные данные для построения диалога статистики.
 *
 */
@Parcelize
public class UiStatisticsInfo(
        /**
         * Общее количество документов для контрагента.
         */
        @kotlin.Suppress("NAPI_PRIMITIVE_TYPE") public var totalDocumentsCount: Long,
        /**
         * Данные.
         */
        @kotlin.Suppress("NAPI_PRIMITIVE_TYPE") public var `data`: java.util.ArrayList<ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsItem>
) : android.os.Parcelable {
    override fun toString(): String {
        var res = "UiStatisticsInfo{"
        res += "totalDocumentsCount=${totalDocumentsCount}"
        res += ",data=${data}"
        res += "}"
        return res
    }

    public constructor(
    ) : this(
            0L,
            java.util.ArrayList<ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsItem>()
    )

    /**
     * Reads the count first and passes an empty list, which the body then fills, because no
     * statements can run before this(...).
     */
    public constructor(
            parcel: android.os.Parcel
    ) : this(
            parcel.readLong(),
            java.util.ArrayList<ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsItem>()
    ) {
        // readList appends into data and uses the item class's class loader to create the
        // elements.
        parcel.readList(data, ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsItem::class.java.classLoader)
    }

    public companion object Parceler : android.os.Parcelable.Creator<ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo> {
        /**
         * Rebuilds an instance by delegating to the parcel constructor.
         */
        override fun createFromParcel(parcel: android.os.Parcel): ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo = ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo(parcel)

        /**
         * Returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo?> = arrayOfNulls(size)

    }
}
