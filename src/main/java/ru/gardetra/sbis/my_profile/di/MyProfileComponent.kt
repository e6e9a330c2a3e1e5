/*
 * Wires the profile screen's object graph. The Factory takes two component dependencies and binds
 * the fragment and the short view mode flag as instances. The resulting component injects the
 * fragment and the view model and exposes the date picker, the photo selection helper and the URI
 * wrapper to whoever holds it.
 */
package ru.gardetra.sbis.my_profile.di

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper.PhotoSelectionHelper
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency
import ru.gardetra.sbis.my_profile.ui.MyProfileFragment
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel

/**
 * Компонент для модуля мешанина.
 */
@MyProfileScope
@Component(
    dependencies = [
        EmployeeCommonSingletonComponent::class,
        MyProfileDependency::class
    ],
    modules = [MyProfileModule::class]
)
internal interface MyProfileComponent {

    /**
     * Метод для создания компонента.
     *
     * @see Component.Factory
     */
    @Component.Factory
    interface Factory {

        /**
         * Each call builds a fresh component with its own MyProfileScope instances; the Boolean is
         * bound under SHORT_VIEW_MODE, matching the qualifier on the view model factory's
         * constructor.
         */
        fun create(deps: EmployeeCommonSingletonComponent,
                   myProfileDependency: MyProfileDependency,
                   @BindsInstance fragment: MyProfileFragment,
                   @BindsInstance @Named(SHORT_VIEW_MODE) isShortViewMode: Boolean): MyProfileComponent
    }

    /**
     * Внедрить зависимости в указанный фрагмент.
     */
    fun inject(fragment: MyProfileFragment)

    /**
     * Внедрить зависимости в указанную вьюмодель.
     */
    fun inject(viewModel: MyProfileViewModel)

    /**
     * Фича выбора даты.
     */
    fun datePickerFeature(): DatePickerFeature

    /**
     * Returns the scoped helper, the same instance the module builds once per component.
     */
    fun getPhotoSelectionHelper(): PhotoSelectionHelper

    fun getUriWrapper(): UriWrapper
}
