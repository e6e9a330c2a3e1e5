package ru.gardetra.sbis.wrhdoc.presentation.operation

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.MarkedParams
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.RegulationTuple
import java.util.UUID

/** Контракт экрана выбора справочника */
interface OperationInputModuleContract {

    /** Модель данных публичного api для создания UI экрана */
    @Parcelize
    class InitParams(
        /** Заполняются отмеченные сущности, соответствующие параметрам фильтрации */
        val alreadyMarked: MarkedParams?,
        /** Заполняется для переноса корневого фильтра в новый экран */
        val regulationParent: RegulationTuple?,
        /** Тип документа */
        val docType: String,
        /** Фильтр по виду регламента */
        val availableVisualRepresentations: Set<UUID>?,
        /**
         * Флаг, определяющий, нужно ли скрывать поисковую строку при прокрутке
        */
        val needHideOnScrollSearchPanel: Boolean,
    ) : Parcelable

    /** Создать фрагмент хоста */
    fun createOperationHostFragment(initParams: InitParams): Fragment
}
