/*
 * Declares the app-lifetime Dagger component that hands shared services and event subjects to
 * employee card code. Its values come from the common singleton component, the employee-common
 * dependency and the singleton module. Every provider in that module is scoped, so all code
 * holding one component instance shares the same subjects, city controller provider and mapper. A
 * component is built through the nested factory, which needs both parent objects.
 */
package ru.gardetra.sbis.employee_common.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Component
import io.reactivex.subjects.Subject
import kotlin.Pair
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.dictionaries.generated.CityController
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency
import ru.gardetra.sbis.employee_common.data.EmployeeId
import ru.gardetra.sbis.employee_common.data.PersonPermissionResult
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Singleton долгоживущий (со времени жизни приложения) компонент для скоупа EmployeeCard
 *
 */
@[Component(
        dependencies = [
            CommonSingletonComponent::class,
            EmployeeCommonDependency::class
        ],
        modules = [EmployeeCommonSingletonModule::class]
)
EmployeeCommonSingletonScope]
interface EmployeeCommonSingletonComponent : Feature {

    val scrollHelper: ScrollHelper

    val deviceUtils: DeviceUtils

    val context: Context

    val dependency: EmployeeCommonDependency

    val networkUtils: NetworkUtils

    val sharedPreferences: SharedPreferences

    val cityControllerProvider: DependencyProvider<CityController>

    /**
     * This is a behavior subject, so a late subscriber gets the last known badge flag at once.
     */
    val badgesIsExistSubject: Subject<Boolean>

    /**
     * This is a publish subject, so change events reach only subscribers present when they are
     * emitted.
     */
    val contactChangedSubject: Subject<ContactChangedEvent>

    /**
     * The last employee id is replayed to each new subscriber.
     */
    val personIdSubject: Subject<EmployeeId>

    /**
     * The latest pair is replayed to new subscribers, and its second element may be null.
     */
    val personFullNameAndPhotoSubject: Subject<Pair<String, String?>>

    /**
     * This is a publish subject, so a permission result emitted before anyone subscribes is lost.
     */
    val personCardPermissionSubject: Subject<PersonPermissionResult>

    val baseItemMapper: BaseItemMapper

    val uriWrapper: UriWrapper

    val appRxBus: RxBus

    /**
     * Фабрика для создания [EmployeeCommonSingletonComponent]
     */
    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent, dependency: EmployeeCommonDependency): EmployeeCommonSingletonComponent
    }
}
