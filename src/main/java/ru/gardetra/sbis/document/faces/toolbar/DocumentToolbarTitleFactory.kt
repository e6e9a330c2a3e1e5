package ru.gardetra.sbis.document.faces.toolbar

import ru.gardetra.sbis.document.decl.data.Task

/**
 * Интерфейс класса-транслятора из данных документа в данные для заголовка документа.
 */
interface DocumentToolbarTitleFactory : ToolbarTitleFactory<Task>
