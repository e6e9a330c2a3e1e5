/*
 * Shared helpers let field view models stage text typed into an input and commit it to the model.
 * createOnStringValueChanged stores each edit in a nullable pending string. fixValue, and the
 * focus listener built on it, trims that string, maps it into the model property, clears it and
 * reports whether anything was pending.
 */
@file:JvmName("FieldVMKt")

package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import android.view.View
import kotlin.reflect.KMutableProperty0
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.binding.BindingItem

internal fun <VALUE> fixValue(
    changedValueProperty: KMutableProperty0<String?>,
    modelValueProperty: KMutableProperty0<VALUE?>,
    mapper: (String?) -> VALUE?
): Boolean {
    // Null means nothing was typed since the last commit, while an empty string still counts and
    // is committed as mapper("").
    val changed = changedValueProperty.get() != null
    if (changed) {
        modelValueProperty.set(mapper(changedValueProperty.get()?.trim()))
        changedValueProperty.set(null)
    }

    return changed
}

/**
 * @SelfDocumented
 */
internal fun createOnStringValueChanged(
    changedValueProperty: KMutableProperty0<String?>
): (BaseInputView, String?) -> Unit = { _, newValue ->
    changedValueProperty.set(newValue)
}

internal val emptyStatus = ValidationStatus.Default("")

internal fun <VALUE> createOnFocusChangeListener(
    changedValueProperty: KMutableProperty0<String?>,
    modelValueProperty: KMutableProperty0<VALUE?>,
    mapper: (String?) -> VALUE?,
    onValueChanged: () -> Unit,
): View.OnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
    if (!hasFocus && fixValue(
            changedValueProperty = changedValueProperty,
            modelValueProperty = modelValueProperty,
            mapper = mapper
        )
    ) {
        // This runs only after focus leaves and a pending value was committed, so typing " 5 "
        // commits mapper("5").
        onValueChanged()
    }
}

internal fun BindingItem<*>.safeCastToFieldVM(): FieldVM<*, *, *>? {
    return data as? FieldVM<*, *, *>
}
