package ru.gardetra.sbis.person_card.di.person_card

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.person_card.ui.PersonCardContract
import ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel
import ru.gardetra.sbis.person_card.viewmodel.cadres.CadresDelegate
import ru.gardetra.sbis.person_card.viewmodel.motivation.MotivationAndTasksDelegate

/**
 * Фабрика для создания [PersonCardViewModel] с внедрёнными зависимостями.
 *
 * @param uuid идентификатор сотрудника
 * @param appContext контекст
 * @param resources ресурсы
 * @param deviceUtils утилиты для работы с устройством
 * @param motivationAndTasksDelegate делегат, управляющий отображением мотивации, достижений и задач
 * @param cadresDelegate делегат, управляющий отображением реквизитов сотрудника
 * @param interactor интерактор
 */
@PersonCardFragmentScope
class PersonCardViewModelFactory @Inject constructor(
    private val uuid: UUID,
    private val appContext: Context,
    private val resources: Resources,
    private val deviceUtils: DeviceUtils,
    private val motivationAndTasksDelegate: Lazy<MotivationAndTasksDelegate>,
    private val cadresDelegate: CadresDelegate,
    private val interactor: PersonCardContract.Interactor
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and a PersonCardViewModel is always returned, so the unchecked cast
     * holds only when PersonCardViewModel is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The motivation delegate is built only here, through Lazy. When a kept ViewModel is
        // reused, create is not called and the delegate is never constructed.
        return PersonCardViewModel(
            appContext = appContext,
            resources = resources,
            interactor = interactor,
            deviceUtils = deviceUtils,
            motivationAndTasksDelegate = motivationAndTasksDelegate.get(),
            cadresDelegate = cadresDelegate,
            uuid = uuid
        ) as T
    }
}
