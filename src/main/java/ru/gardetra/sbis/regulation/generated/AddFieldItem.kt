/*
 * Holds one additional document field as a mutable Parcelable value and can rebuild it from a
 * Parcel. The Parcel constructor reads the properties in a fixed order, with a presence byte
 * before each nullable one, and fills the stage list only after the primary constructor has run.
 * The Parceler companion hands every Parcel to that constructor. equals, hashCode and toString
 * each cover all sixteen properties, so two items built from the same data compare equal and hash
 * alike.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Дополнительное поле документа.
 */
@Parcelize
class AddFieldItem(
    var id: UUID,
    var folderUuid: UUID,
    var title: String,
    var type: AddFieldType,
    var mask: String?,
    var value: AdditionalFieldValue?,
    var defaultValue: AdditionalFieldValue?,
    var placeholder: String,
    var variableName: String,
    var notNull: Boolean,
    var stage: ArrayList<UUID>,
    var unit: Boolean?,
    var unitUuid: UUID?,
    var multiselect: Boolean,
    var valueValidationCondition: String?,
    var visibilityCondition: String?
) : Parcelable {
    /**
     * Builds a blank field for the given ids: type TEXT, empty text properties, false flags and
     * null optionals. Each call gets a fresh stage list, so two items never share one list.
     */
    constructor(id: UUID, folderUuid: UUID) : this(
        id = id,
        folderUuid = folderUuid,
        title = "",
        type = AddFieldType.TEXT,
        mask = null,
        value = null,
        defaultValue = null,
        placeholder = "",
        variableName = "",
        notNull = false,
        stage = arrayListOf(),
        unit = null,
        unitUuid = null,
        multiselect = false,
        valueValidationCondition = null,
        visibilityCondition = null
    )

    /**
     * Creator that rebuilds single items and arrays of them from a Parcel; both methods only
     * delegate.
     */
    companion object Parceler : Parcelable.Creator<AddFieldItem> {
        override fun createFromParcel(parcel: Parcel): AddFieldItem {
            return AddFieldItem(parcel)
        }

        // Returns an array of the requested size filled with nulls, which the caller then
        // populates.
        override fun newArray(size: Int): Array<AddFieldItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads values in declaration order, except stage. A byte comes before each nullable value: 0
     * means null and nothing more is read, any other value means the data follows.
     * visibilityCondition writes the test the other way round but follows the same rule, and unit
     * reads a second byte for its Boolean. type is an ordinal index into AddFieldType.values(), so
     * reordering that enum remaps stored types, and an index out of range throws. Required strings
     * use !!, so a null there throws.
     */
    constructor(parcel: Parcel) : this(
        id = UUID.fromString(parcel.readString()),
        folderUuid = UUID.fromString(parcel.readString()),
        title = parcel.readString()!!,
        type = AddFieldType.values()[parcel.readInt()],
        mask = if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
        value = if (parcel.readByte() == 0.toByte()) null else AdditionalFieldValue(parcel),
        defaultValue = if (parcel.readByte() == 0.toByte()) null else AdditionalFieldValue(parcel),
        placeholder = parcel.readString()!!,
        variableName = parcel.readString()!!,
        notNull = parcel.readByte() != 0.toByte(),
        stage = arrayListOf(),
        unit = if (parcel.readByte() == 0.toByte()) null else parcel.readByte() != 0.toByte(),
        unitUuid = if (parcel.readByte() == 0.toByte()) null else UUID.fromString(parcel.readString()),
        multiselect = parcel.readByte() != 0.toByte(),
        valueValidationCondition = if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
        visibilityCondition = if (parcel.readByte() != 0.toByte()) parcel.readString()!! else null
    ) {
        // Список стадий читается из Parcel последним
        parcel.readList(stage, UUID::class.java.classLoader)
    }


    /**
     * Compares every property with ==. Nullable properties match when both are null, and stage
     * matches only when it holds the same UUIDs in the same order.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is AddFieldItem) {
            false
        } else {
            id == other.id &&
                    folderUuid == other.folderUuid &&
                    title == other.title &&
                    type == other.type &&
                    mask == other.mask &&
                    value == other.value &&
                    defaultValue == other.defaultValue &&
                    placeholder == other.placeholder &&
                    variableName == other.variableName &&
                    notNull == other.notNull &&
                    stage == other.stage &&
                    unit == other.unit &&
                    unitUuid == other.unitUuid &&
                    multiselect == other.multiselect &&
                    valueValidationCondition == other.valueValidationCondition &&
                    visibilityCondition == other.visibilityCondition
        }
    }

    /**
     * Starts from 17 and folds in each property as hash * 31 + part, using 0 for null; Int
     * overflow wraps around. With two parts a and b this gives (17 * 31 + a) * 31 + b = (527 + a)
     * * 31 + b. Every property is a var, so changing one while the item sits in a hash set or map
     * changes its hash.
     */
    override fun hashCode(): Int {
        var hash: Int = 17
        hash = hash * 31 + id.hashCode()
        hash = hash * 31 + folderUuid.hashCode()
        hash = hash * 31 + title.hashCode()
        hash = hash * 31 + type.hashCode()
        hash = hash * 31 + (mask?.hashCode() ?: 0)
        hash = hash * 31 + (value?.hashCode() ?: 0)
        hash = hash * 31 + (defaultValue?.hashCode() ?: 0)
        hash = hash * 31 + placeholder.hashCode()
        hash = hash * 31 + variableName.hashCode()
        hash = hash * 31 + notNull.hashCode()
        hash = hash * 31 + stage.hashCode()
        hash = hash * 31 + (unit?.hashCode() ?: 0)
        hash = hash * 31 + (unitUuid?.hashCode() ?: 0)
        hash = hash * 31 + multiselect.hashCode()
        hash = hash * 31 + (valueValidationCondition?.hashCode() ?: 0)
        hash = hash * 31 + (visibilityCondition?.hashCode() ?: 0)
        return hash
    }

    /**
     * Prints every property in declaration order; null values print as null.
     */
    override fun toString(): String {
        return "AddFieldItem{" +
                "id=" + id +
                ",folderUuid=" + folderUuid +
                ",title=" + title +
                ",type=" + type +
                ",mask=" + mask +
                ",value=" + value +
                ",defaultValue=" + defaultValue +
                ",placeholder=" + placeholder +
                ",variableName=" + variableName +
                ",notNull=" + notNull +
                ",stage=" + stage +
                ",unit=" + unit +
                ",unitUuid=" + unitUuid +
                ",multiselect=" + multiselect +
                ",valueValidationCondition=" + valueValidationCondition +
                ",visibilityCondition=" + visibilityCondition +
                "}"
    }


    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

}
