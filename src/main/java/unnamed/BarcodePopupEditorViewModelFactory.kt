/*
 * Ignores modelClass and always constructs BarcodePopupEditorViewModelImpl from isInventory and
 * the application context, casting the result to T without a check.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.barcode_popup_editor.BarcodePopupEditorViewModelImpl

/**
 * Фабрика вью-модели редактора попапа штрихкода; в инвентаризации второе поле ввода показано сразу.
 */
internal class BarcodePopupEditorViewModelFactory(
    private val isInventory: Boolean,
    private val context: Context
) : ViewModelProvider.Factory {

    /**
     * Taking applicationContext means the view model keeps the Application, not the Context given
     * to the factory.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BarcodePopupEditorViewModelImpl(isInventory, context.applicationContext as Application) as T
}
