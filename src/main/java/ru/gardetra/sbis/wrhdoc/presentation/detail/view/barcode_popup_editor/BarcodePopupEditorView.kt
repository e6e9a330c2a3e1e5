/*
 * Builds the barcode popup's quantity editor in code: a row with the primary field, its unit, the
 * secondary field, its unit and an icon button, above a serial-number line. Its state lives in a
 * BarcodePopupEditorViewModel found through the nearest ViewModelStoreOwner. The view observes it
 * with forever observers from the first successful lookup until detach. Typing is forwarded to the
 * view model, the model's values flow back into the views, and a confirm navigation event goes to
 * the listener set by setOnClickConfirmQuantityChange.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view.barcode_popup_editor

import android.content.Context
import android.content.ContextWrapper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import com.mikepenz.iconics.typeface.IIcon
import java.util.UUID
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupInventoryEditorInfo

/**
 * Редактор количества в попапе штрихкода: основное и дополнительное поля ввода, единицы
 * измерения, серийный номер и кнопка действия. Состояние ведёт [BarcodePopupEditorViewModel].
 */
class BarcodePopupEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The views are created in property initializers, so they exist before init adds them to the
     * layout. Their ids let the platform save and restore each field's state.
     */
    private val primaryField = quantityField(R.id.wrhdoc_barcode_popup_primary_editor_text_field)
    private val unitNameView = label(R.id.wrhdoc_barcode_popup_editor_unit_name)
    private val secondaryField = quantityField(R.id.wrhdoc_barcode_popup_secondary_editor_text_field)
    private val secondaryUnitNameView = label(R.id.wrhdoc_barcode_popup_editor_secondary_unit_name)
    private val confirmButton = label(R.id.wrhdoc_barcode_popup_editor_confirm_button).apply {
        // The button shows an icon glyph as text, so it needs the icon font.
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
    }
    private val serialNumberInfoView = label(R.id.wrhdoc_barcode_popup_editor_serial_number_info)

    /**
     * Set by setOnClickConfirmQuantityChange; while null, confirm events are dropped.
     */
    private var onClickConfirmQuantityChange: ((UUID, Double?) -> Unit)? = null
    /**
     * Non-null only between a successful bindViewModel and detach; the observers below are
     * registered exactly while it is set.
     */
    private var viewModel: BarcodePopupEditorViewModel? = null

    /**
     * setIfChanged keeps the model echoing the user's own typing from resetting the field and its
     * cursor.
     */
    private val primaryObserver = Observer<String?> { setIfChanged(primaryField, it) }
    private val secondaryObserver = Observer<String?> { setIfChanged(secondaryField, it) }
    private val secondaryVisibleObserver = Observer<Boolean> {
        val visibility = if (it) View.VISIBLE else View.GONE
        secondaryField.visibility = visibility
        secondaryUnitNameView.visibility = visibility
    }
    /**
     * Both unit labels show the same unit name.
     */
    private val unitNameObserver = Observer<String?> {
        unitNameView.text = it
        secondaryUnitNameView.text = it
    }
    private val iconObserver = Observer<IIcon?> {
        // The glyph is the icon's character; a null icon hides the button.
        confirmButton.text = it?.character?.toString()
        confirmButton.visibility = if (it != null) View.VISIBLE else View.GONE
    }
    private val serialNumberObserver = Observer<String?> {
        serialNumberInfoView.text = it
        serialNumberInfoView.visibility = if (it != null) View.VISIBLE else View.GONE
    }
    /**
     * Only ClickConfirmQuantityChange is handled; other events and null are ignored.
     */
    private val navigationObserver = Observer<BarcodePopupEditorViewModel.ModuleNavigationEvent?> { event ->
        if (event is BarcodePopupEditorViewModel.ModuleNavigationEvent.ClickConfirmQuantityChange) {
            onClickConfirmQuantityChange?.invoke(event.docNomUUID, event.quantity)
        }
    }

    init {
        orientation = VERTICAL
        addView(LinearLayout(context).apply {
            addView(primaryField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(unitNameView)
            addView(secondaryField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(secondaryUnitNameView)
            addView(confirmButton)
        })
        addView(serialNumberInfoView)
        // Each edit goes to the model, whose LiveData comes back through the observers, where
        // setIfChanged stops the loop.
        primaryField.addTextChangedListener(textWatcher { viewModel?.setPrimaryText(it) })
        secondaryField.addTextChangedListener(textWatcher { viewModel?.setSecondaryText(it) })
        confirmButton.setOnClickListener { viewModel?.handleAction() }
    }

    /**
     * Задать обработчик подтверждения нового количества строки документа.
     */
    fun setOnClickConfirmQuantityChange(listener: (docNomUUID: UUID, quantity: Double?) -> Unit) {
        onClickConfirmQuantityChange = listener
    }

    /**
     * Показать в редакторе информацию [info] (null - редактор пуст).
     */
    fun setBarcodePopupEditorVm(info: BarcodePopupInventoryEditorInfo?) {
        // If no view model can be found yet, with no owner in the view tree or the context chain,
        // the info is dropped.
        bindViewModel()?.setViewModel(info)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever delivers each LiveData's current value at once, so after a re-attach the
        // views catch up with the model.
        bindViewModel()
    }

    override fun onDetachedFromWindow() {
        // Forever observers are not tied to a lifecycle, so they are removed by hand here;
        // otherwise the view model would keep this view alive after it leaves the window.
        viewModel?.apply {
            primary.removeObserver(primaryObserver)
            secondary.removeObserver(secondaryObserver)
            secondaryIsVisible.removeObserver(secondaryVisibleObserver)
            unitName.removeObserver(unitNameObserver)
            icon.removeObserver(iconObserver)
            serialNumberInfo.removeObserver(serialNumberObserver)
            navigation.removeObserver(navigationObserver)
        }
        // Clearing the reference makes the next attach or setBarcodePopupEditorVm look the view
        // model up again.
        viewModel = null
        super.onDetachedFromWindow()
    }

    private fun bindViewModel(): BarcodePopupEditorViewModel? {
        // Returns the cached model so the observers are registered only once per attach.
        viewModel?.let { return it }
        // The view tree owner is tried first; otherwise the context chain is walked, so a
        // ContextThemeWrapper around an activity yields that activity.
        val owner = ViewTreeViewModelStoreOwner.get(this) ?: context.viewModelStoreOwner() ?: return null
        // isInventory is always false in this view.
        return owner.barcodePopupEditorViewModelOf(isInventory = false, viewContext = context).also {
            viewModel = it
            it.primary.observeForever(primaryObserver)
            it.secondary.observeForever(secondaryObserver)
            it.secondaryIsVisible.observeForever(secondaryVisibleObserver)
            it.unitName.observeForever(unitNameObserver)
            it.icon.observeForever(iconObserver)
            it.serialNumberInfo.observeForever(serialNumberObserver)
            it.navigation.observeForever(navigationObserver)
        }
    }

    private fun quantityField(viewId: Int) = EditText(context).apply {
        id = viewId
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    private fun label(viewId: Int) = TextView(context).apply { id = viewId }

    private fun setIfChanged(field: EditText, text: String?) {
        // Null is read as empty, so a null value on an empty field does nothing; otherwise the
        // text is replaced and the cursor moved to its end.
        if (field.text.toString() != text.orEmpty()) {
            field.setText(text)
            field.setSelection(field.text.length)
        }
    }

    private fun textWatcher(onChanged: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // Only the final text is used; a null Editable is passed on as an empty string.
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
    }

    /**
     * tailrec turns the unwrapping of nested ContextWrappers into a loop; a context that is
     * neither an owner nor a wrapper yields null.
     */
    private tailrec fun Context.viewModelStoreOwner(): ViewModelStoreOwner? = when (this) {
        is ViewModelStoreOwner -> this
        is ContextWrapper -> baseContext.viewModelStoreOwner()
        else -> null
    }
}
