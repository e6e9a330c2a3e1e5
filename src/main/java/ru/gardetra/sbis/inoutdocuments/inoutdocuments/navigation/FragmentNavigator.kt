package ru.gardetra.sbis.inoutdocuments.inoutdocuments.navigation

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import ru.gardetra.sbis.document.decl.DocumentOpenArgs
import ru.gardetra.sbis.inout.decl.RegistryType

/**
 * Навигатор фрагментов модуля [InOutDocumentsPlugin].
 *
 */
@MainThread
internal interface FragmentNavigator {

    /**
     * Навигация на реестр входящих/исходящих документов [InOutDocumentListFragment].
     */
    fun navigateToInOutDocumentList()

    /**
     * Открыть карточку с редактированием документа.
     *
     * @param uuid уникальный идентификатор документа
     * @param type тип объекта реестра
     */
    fun openEditDocumentCard(uuid: UUID, type: String)

    /**
     * Переейти в экран создания документа.
     *
     * @param registryType тип документа
     */
    fun navigateToCreateDocumentMaster(registryType: RegistryType)

    /**
     * Навигация на лист фильтров.
     *
     * @param registryUuid [UUID] реестра входящих/исходящих
     */
    fun navigateToFilterList(registryUuid: UUID? = null)

    /**
     * Перейти в карточку документа.
     * @param args - аргументы для открытия карточки
     */
    fun navigateToDocumentCard(args: DocumentOpenArgs)

    /**
     * Вызвать действие над текущим активным фрагментом [doAction].
     *
     * @param doAction действие с текущим активным фрагментом
     *
     * @return результат вызова doAction
     */
    fun <T> doFeaturingTopFragment(doAction: (Fragment?) -> T): T

    /**
     * Регистрация на получение результата открытых экранов с помощью
     *
     * @param key ключ ответа
     * @param lifecycleOwner лайфсикл в котории будет слушатель
     * @param listener слушатель возврата результата из вызванных экранов
     */
    fun setFragmentResultListener(
        key: String,
        lifecycleOwner: LifecycleOwner,
        listener: FragmentResultListener
    )

    /**
     * Возвращает открыт ли фрагмент со списоком фильтров на текущий момент.
     * @return true - если открыт, иначе - false.
     */
    fun checkInOutFiltersFragmentIsOpen(): Boolean
}
