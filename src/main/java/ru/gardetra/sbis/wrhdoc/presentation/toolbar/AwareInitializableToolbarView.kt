package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.view.View

/**
 * Маркерный интерфейс типа компонента core-проекта,
 * который требует самостоятельной инициализации.
 *
 * X - параметризованный тип компонента платформы,
 * который создается и СОЗДАНИЕ которого контролирует компонент-предок.
 */
/**
 * Marker interface for core-project type of element,
 * which should initialize itself.
 *
 * X is a platform type of a component,
 * which created and `CREATION` which controlled by the parent component.
 *
 * @see [InitializableToolbarView]
 */
interface AwareInitializableToolbarView<X : View>
