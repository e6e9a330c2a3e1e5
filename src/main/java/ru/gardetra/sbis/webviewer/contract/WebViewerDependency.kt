package ru.gardetra.sbis.webviewer.contract

/**
 * Зависимости веб-просмотрщика от приложения (других модулей ему не нужно).
 */
interface WebViewerDependency
