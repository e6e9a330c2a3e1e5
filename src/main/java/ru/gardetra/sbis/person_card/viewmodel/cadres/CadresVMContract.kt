package ru.gardetra.sbis.person_card.viewmodel.cadres

import android.view.View
import androidx.databinding.ObservableBoolean

/**
 * Контракт блока кадровых данных карточки сотрудника (трудовая книжка).
 */
interface CadresVMContract {

    /** Видимость блока трудовой книжки. */
    val isEmploymentRecordbookVisible: ObservableBoolean

    /** Нажатие на блок трудовой книжки. */
    val onEmploymentRecordbookClick: View.OnClickListener

    /** Освободить ресурсы делегата. */
    fun performClearResources()
}
