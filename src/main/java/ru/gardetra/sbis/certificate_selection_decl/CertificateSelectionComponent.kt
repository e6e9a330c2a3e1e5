package ru.gardetra.sbis.certificate_selection_decl

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.certificate_selection_decl.data.SelectedItemData
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.list.view.item.Item

/**
 * Интерфейс, дающий доступ к состоянию компонента "Выбор сертификата".
 *
 * Интерфейс предоставляется специальной фабрикой [CertificateSelectionComponentFactory]. Это позволяет
 * обеспечить переиспользование экземпляров [CertificateSelectionComponent]
 * (получение из хранилища
 * [ViewModelStore][androidx.lifecycle.ViewModelStore]
 * по владельцу хранилища [ViewModelStoreOwner][androidx.lifecycle.ViewModelStoreOwner]),
 * чтобы при возврате на экран состояние было сохранено.
 *
 * В отличие от классического паттерна MVVM, [CertificateSelectionComponent] не инкапсулирует в себе
 * логику поведения виджета в некоей сущности UI.
 *
 * Предоставляемые реализацией интерфейса данные следует использовать в качестве источника данных для
 * различных визуальных компонентов систем, использующих свой собственный MVVM (повторное использование
 * компонента "Выбор сертификата" в разных системах, с различным визуальным представлением,
 * и разной логикой взаимодействия с типовыми элементами вроде toolbar'ов, кнопок, диалоговых окон).
 *
 * Для работы с реактивными потоками данных следует использовать подходящие способы сбора
 * [asLiveData], из Flow...
 *
 * Экземпляр реализации получают из
 * [CertificateSelectionComponentFactory].
 * Следует понимать, что каждый вызов ДОЛЖЕН возвращать тот же самый экземпляр, так как
 * предыдущие копии хранятся в специальной памяти, зависимой от экранов приложения, см.
 * [ViewModelStoreOwner].
 */
interface CertificateSelectionComponent {

    /**
     * Выбранный сертификат. NULL в случае отмены/неудачи/сброса
     */
    val selectedCertificate: StateFlow<Certificate?>

    /**
     * Информация о выбранной ячейке-записи. NULL в случае отмены/неудачи/сброса
     */
    val selectedItem: StateFlow<Item<SelectedItemData, out RecyclerView.ViewHolder>?>
}
