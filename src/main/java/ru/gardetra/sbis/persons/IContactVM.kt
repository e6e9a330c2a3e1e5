package ru.gardetra.sbis.persons

/**
 * Модель контакта (сотрудника, получателя) для отображения.
 */
interface IContactVM
