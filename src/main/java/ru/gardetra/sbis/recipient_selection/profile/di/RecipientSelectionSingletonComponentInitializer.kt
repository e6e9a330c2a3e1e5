/*
 * Builds the recipient-selection singleton component when the base initializer hands over the
 * common component.
 */
package ru.gardetra.sbis.recipient_selection.profile.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.recipient_selection.profile.contract.RecipientSelectionDependency

/**
 * Создаёт singleton-компонент выбора получателей с зависимостями [dependency].
 */
internal class RecipientSelectionSingletonComponentInitializer(private val dependency: RecipientSelectionDependency) :
    BaseSingletonComponentInitializer<RecipientSelectionSingletonComponent>() {

    /**
     * The dependency given to this initializer is bound into the component, where
     * RecipientSelectionSingletonComponent.dependency returns it.
     */
    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): RecipientSelectionSingletonComponent =
        DaggerRecipientSelectionSingletonComponent.factory().create(dependency, commonSingletonComponent)
}
