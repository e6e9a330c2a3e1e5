@file:JvmName("BarcodePopupEditorViewModelKt")

package ru.gardetra.sbis.wrhdoc.presentation.detail.view.barcode_popup_editor

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.BarcodePopupEditorViewModelFactory

/**
 * Получить вью-модельку редактора попап окна, связанную с текущей вью-модельной сущностью
 *
 * @param isInventory является ли инвентаризация
 * @param viewContext контекст вью
 */
internal fun ViewModelStoreOwner.barcodePopupEditorViewModelOf(isInventory: Boolean, viewContext: Context): BarcodePopupEditorViewModel {
    // The provider keeps one instance per owner, so isInventory and viewContext take effect only
    // when it is first created.
    return ViewModelProvider(this,
        BarcodePopupEditorViewModelFactory(isInventory, viewContext))
            .get(BarcodePopupEditorViewModelImpl::class.java)
}
