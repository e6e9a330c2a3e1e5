package ru.gardetra.sbis.disk.decl.context

import kotlinx.parcelize.Parcelize

/** Просмотр документа без особого контекста. */
@Parcelize
class DocviewDefaultContext : DocviewContext
