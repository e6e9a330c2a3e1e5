package ru.gardetra.sbis.document.impl

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.document.faces.ExecutorsSelectionManager
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.richtext.converter.TextConverter

/**
 * Компонент документа, доступный на уровне всего приложения.
 *
 */
@[PerApp Component(dependencies = [CommonSingletonComponent::class], modules = [DocumentApplicationModule::class])]
/**
 * Scoped PerApp. ClipboardManager is not bound by the factory or the module, so Dagger can only
 * take it from what CommonSingletonComponent exposes.
 */
internal interface DocumentApplicationComponent {

    /** Источники данных для работы фрагментов модуля. */
    val dataSources: DataSource.Set

    /** Зависимость, необходимая модулю документа. */
    val dependency: DocumentDependency

    /** Монитор для активности абонента. */
    val activityStatusConductor: ActivityStatusConductor

    /** Менеджер выбора ответственных. */
    val executorsSelectionManager: ExecutorsSelectionManager

    /** Конвертер форматированного текста. */
    val richTextConverter: TextConverter

    /** Менеджер доступа к системному буферу обмена. */
    val clipboardManager: ClipboardManager

    /**
     * Фабрика компонента, создающая его с переданными зависимостями.
     */
    @Component.Factory
    interface Factory {
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance dataSources: DataSource.Set,
            @BindsInstance documentDependency: DocumentDependency,
            @BindsInstance executorsSelectionManager: ExecutorsSelectionManager,
            @BindsInstance richTextConverter: TextConverter
        ): DocumentApplicationComponent
    }
}
