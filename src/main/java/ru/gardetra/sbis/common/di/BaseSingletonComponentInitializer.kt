package ru.gardetra.sbis.common.di

/**
 * Рецепт создания синглтон-компонента модуля поверх [CommonSingletonComponent].
 *
 * @param C тип создаваемого компонента
 */
abstract class BaseSingletonComponentInitializer<C> {

    /** Создаёт компонент модуля из общего компонента. */
    abstract fun createComponent(commonSingletonComponent: CommonSingletonComponent): C

    /** Создаёт сразу то, что не должно ждать первого запроса. */
    open fun initSingletons(component: C) = Unit

    /** Создаёт компонент и инициализирует его синглтоны. */
    fun init(commonSingletonComponent: CommonSingletonComponent): C =
        createComponent(commonSingletonComponent).also { initSingletons(it) }
}
