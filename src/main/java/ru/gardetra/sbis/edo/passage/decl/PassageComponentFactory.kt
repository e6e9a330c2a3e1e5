package ru.gardetra.sbis.edo.passage.decl

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesComponent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фасад для создания [Feature], которые в дальнейшем используются клиентом фичи для получения нужный функционал.
 */
interface PassageComponentFactory : Feature {

    /**
     * Получить имеющийся или создать новый [PassageComponent].
     *
     * @param owner [ViewModelStoreOwner], имеющий определенное время жизни (Например, [Fragment] или [Activity])
     *
     * @return [PassageComponent], переживший изменение конфигурации
     */
    fun getOrCreatePassageComponent(owner: ViewModelStoreOwner): PassageComponent

    /**
     * Получить имеющийся или создать новый [PassageComponent].
     *
     * @param owner [ViewModelStoreOwner], имеющий определенное время жизни (Например, [Fragment] или [Activity])
     * @param passageDI Контейнер зависимостей для создания [PassageComponent]
     *
     * @return ru.gardetra.sbis.edo.passage.decl.PassageComponent, переживший изменение конфигурации
     */
    @Deprecated(message = """
            Используйте getOrCreatePassageComponent с одним параметром
            PassageDI следует передавать в PassageConfig в методе PassageComponent.start"
        """)
    /**
     * PassageComponentImpl falls back to its constructor DI only when PassageConfig.di is null. A
     * DI passed in the config therefore takes precedence over any default supplied when the
     * component was created.
     */
    fun getOrCreatePassageComponent(owner: ViewModelStoreOwner, passageDI: PassageDI): PassageComponent

    /**
     * @see
     * [MassPassagesComponent]
     */
    fun createMassPassageComponent(owner: ViewModelStoreOwner): MassPassagesComponent
}
