/*
 * Saves edited additional-field values into a Bundle and later rebuilds them as a map keyed by
 * UUID. createSavedStateBundle walks the list items and keeps only field view models. It writes
 * each one under its id string, either as its typed value or as the UNCHANGED_VALUE marker.
 * restoreState reads that Bundle from a SavedStateHandle under SAVED_STATE_KEY and parses each key
 * back into a UUID, so both sides depend on id.toString() as the key format.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.save_state

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.safeCastToFieldVM
import ru.gardetra.sbis.list.view.binding.BindingItem

/** Ключ для данных при сохранении состояния. */
const val SAVED_STATE_KEY = "ru.gardetra.sbis.edo.additional_fields.impl.saved_state_key"

/** Значение поля не было изменено. */
const val UNCHANGED_VALUE = "unchanged_value"

/** Восстановить состояние дополнительных полей из [SavedStateHandle]. */
internal fun restoreState(savedStateHandle: SavedStateHandle): AdditionalFieldsSavedState? {
    // The Bundle is removed rather than read, so a saved state is consumed once; a second call
    // returns null until a new Bundle is stored under the key.
    val bundle = savedStateHandle.remove<Bundle>(SAVED_STATE_KEY) ?: return null
    val retrieved = mutableMapOf<UUID, Any>()
    // Each key is expected to be a field id string; if UUIDUtils.fromString gives null or the
    // value is null, safeThrow is called and the entry is not added to the map.
    bundle.keySet().forEach {
        val key = UUIDUtils.fromString(it)
        val value = bundle.get(it)

        if (key != null && value != null) {
            // Values of unchanged fields arrive here as the UNCHANGED_VALUE string, so a retrieved
            // value may be that marker rather than the field's own value type.
            retrieved[key] = value
        } else {
            safeThrow(IllegalStateException("Key or value was null"))
        }
    }

    return AdditionalFieldsSavedState(retrieved)
}

/** Создать сохраняемое состояние. */
fun createSavedStateBundle(items: List<BindingItem<*>>): Bundle {
    val result = Bundle()
    items.forEach {
        // Items that are not field view models are skipped without writing anything.
        val viewModel = it.safeCastToFieldVM() ?: return@forEach
        // fixValue runs before isValueChanged is read, so the change check sees the fixed value.
        viewModel.fixValue()
        if (viewModel.isValueChanged) {
            // The Bundle setter is chosen by field kind: Text and Phone are written as strings,
            // Date as Serializable, Number and Time as Parcelable, and list fields as parcelable
            // array lists.
            when (val model = viewModel.currentModel) {
                is AdditionalItemModel.Field.Text -> result.put(model, Bundle::putString)
                is AdditionalItemModel.Field.MultilineText -> result.put(model, Bundle::putString)
                is AdditionalItemModel.Field.Number -> result.put(model, Bundle::putParcelable)
                is AdditionalItemModel.Field.Boolean -> result.putField(model, Bundle::putParcelable)
                is AdditionalItemModel.Field.Time -> result.put(model, Bundle::putParcelable)
                is AdditionalItemModel.Field.SelectableList -> result.putParcelableList(model)
                is AdditionalItemModel.Field.FaceList -> result.putParcelableList(model)
                is AdditionalItemModel.Field.Flag -> result.putBooleanValue(model)
                is AdditionalItemModel.Field.FlagList -> result.putParcelableList(model)
                is AdditionalItemModel.Field.Masked.Date -> result.put(model, Bundle::putSerializable)
                is AdditionalItemModel.Field.Masked.DatePeriod -> result.put(model, Bundle::putParcelable)
                is AdditionalItemModel.Field.Masked.FullName -> result.putField(model, Bundle::putParcelable)
                is AdditionalItemModel.Field.Masked.Phone -> result.put(model, Bundle::putString)
                is AdditionalItemModel.Field.Masked.CreditCard -> result.put(model, Bundle::putString)
                is AdditionalItemModel.Field.Masked.SNILS -> result.put(model, Bundle::putString)
                is AdditionalItemModel.Field.Masked.Ip -> result.putField(model, Bundle::putParcelable)
            }
        } else {
            // Unchanged fields still get an entry under the same id key, so each field view model
            // yields exactly one key.
            result.putString(viewModel.currentModel.id.toString(), UNCHANGED_VALUE)
        }
    }
    return result
}

/** Поместить значение списка parcelable в сохранённое состояние. */
private fun <VALUE : List<Parcelable>, MODEL : AdditionalItemModel.Field<VALUE>> Bundle.putParcelableList(field: MODEL) {
    // The values are copied into an ArrayList because putParcelableArrayList accepts that type,
    // not any List.
    putParcelableArrayList(field.id.toString(), ArrayList(field.value))
}

/** Поместить нулабельное булево значение в сохранённое состояние. */
private fun <VALUE : Boolean?, MODEL : AdditionalItemModel.Field<VALUE>> Bundle.putBooleanValue(field: MODEL) {
    // A null flag is stored as false, so null and false look the same after a restore.
    val value = field.value ?: false
    putBoolean(field.id.toString(), value)
}

/** Поместить поле, используя [bodyWriter] для записи значения. */
private fun <VALUE, MODEL : AdditionalItemModel.Field<VALUE>> Bundle.put(
    field: MODEL,
    bodyWriter: Bundle.(String, VALUE) -> Unit
) {
    val value = field.value
    // The setter reference runs as an extension on this Bundle; for example, Bundle::putString
    // becomes putString(id, value).
    bodyWriter(field.id.toString(), value)
}

/** Поместить поле, используя [bodyWriter] для записи значения. */
private fun <VALUE, MODEL : AdditionalItemModel.Field<VALUE>> Bundle.putField(
    field: MODEL,
    bodyWriter: Bundle.(String, VALUE) -> Unit
) = bodyWriter(field.id.toString(), field.value)
