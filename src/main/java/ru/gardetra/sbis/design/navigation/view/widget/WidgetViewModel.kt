package ru.gardetra.sbis.design.navigation.view.widget

/**
 * Модель представления виджета пункта навигации. Часть концепции виджетов НМП.
 */
interface WidgetViewModel
