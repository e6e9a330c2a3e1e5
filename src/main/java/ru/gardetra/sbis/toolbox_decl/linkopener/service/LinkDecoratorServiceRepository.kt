package ru.gardetra.sbis.toolbox_decl.linkopener.service

/** Хранилище сервиса оформления ссылок (превью ссылок в тексте). */
interface LinkDecoratorServiceRepository
