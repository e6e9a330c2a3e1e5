package ru.gardetra.sbis.edo.regulations.decl

import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Обработчик результата выбора регламента. Здесь же можно выдвигать запросы на взаимодействие с пользователем.
 */
interface RegulationSelectionHandler : Parcelable {
    /**
     * Вызывается при выборе регламента.
     *
     * @param regulationSelectionFragment   В контексте этого фрагмента происходит выбор регламента.
     * @param selectedRegulation            Информация о выбранном регламенте
     */
    fun onRegulationSelected(regulationSelectionFragment: Fragment, selectedRegulation: Regulation)
}
