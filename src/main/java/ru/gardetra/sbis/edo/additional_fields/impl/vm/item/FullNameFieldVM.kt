/*
 * View model for a full-name field with separate first, middle and last name inputs. Each input
 * gets a lazily built text-change listener and focus listener, both bound to the same pending
 * changed* field. Typed text waits in that field until a focus change or fixValue writes it into
 * the matching part of currentModel.value.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import android.view.View
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FullNameValue

/**
 * ВМ поля с фио.
 * @see AdditionalItemModel.Field.Masked.FullName
 *
 */
class FullNameFieldVM(
    model: AdditionalItemModel.Field.Masked.FullName
) : SimpleFieldVM<FullNameValue, AdditionalItemModel.Field.Masked.FullName, FullNameFieldVM>(model) {

    // region Вью модели

    private var changedFirstName: String? = null

    /**
     * Pending middle-name text, filled through the middle-name change listener and read back when
     * the value is fixed.
     */
    private var changedMiddleName: String? = null

    private var changedLastName: String? = null

    // endregion Вью модели

    // region Слушатели

    override fun fixValue(notifyChanged: Boolean) {
        super.fixValue(notifyChanged)
        // The snapshot is taken before the three writes, so the comparison below can tell whether
        // any of them altered the value.
        val value = currentModel.value.copy()
        fixValue(::changedFirstName, currentModel.value::first, { it })
        fixValue(::changedMiddleName, currentModel.value::middle, { it })
        fixValue(::changedLastName, currentModel.value::last, { it })
        if (value != currentModel.value) {
            // Runs once, even if all three parts changed.
            onValueChanged(notifyChanged)
        }
    }

    /**
     * Lazy, so the listener is built on first access and the same instance is returned after that.
     */
    private val firstNameChangedDelegate: Lazy<(BaseInputView, String?) -> Unit> = lazy { createOnStringValueChanged(::changedFirstName) }

    val onFirstNameChanged: ((BaseInputView, String?) -> Unit) by firstNameChangedDelegate

    private val firstNameFocusDelegate: Lazy<View.OnFocusChangeListener> = lazy {
        // Shares changedFirstName with the text listener above, so focus handling commits exactly
        // what was typed; { it } passes the text unchanged.
        createOnFocusChangeListener(::changedFirstName, currentModel.value::first, { it }) { onValueChanged() }
    }

    val onFirstNameFocusChangeListener: View.OnFocusChangeListener by firstNameFocusDelegate

    private val middleNameChangedDelegate: Lazy<(BaseInputView, String?) -> Unit> = lazy { createOnStringValueChanged(::changedMiddleName) }

    val onMiddleNameChanged: ((BaseInputView, String?) -> Unit) by middleNameChangedDelegate

    private val middleNameFocusDelegate: Lazy<View.OnFocusChangeListener> = lazy {
        createOnFocusChangeListener(::changedMiddleName, currentModel.value::middle, { it }) { onValueChanged() }
    }

    val onMiddleNameFocusChangeListener: View.OnFocusChangeListener by middleNameFocusDelegate

    private val lastNameChangedDelegate: Lazy<(BaseInputView, String?) -> Unit> = lazy { createOnStringValueChanged(::changedLastName) }

    val onLastNameChanged: ((BaseInputView, String?) -> Unit) by lastNameChangedDelegate

    private val lastNameFocusDelegate: Lazy<View.OnFocusChangeListener> = lazy {
        createOnFocusChangeListener(::changedLastName, currentModel.value::last, { it }) { onValueChanged() }
    }

    val onLastNameFocusChangeListener: View.OnFocusChangeListener by lastNameFocusDelegate

    // endregion Слушатели
}
