package ru.gardetra.sbis.person_decl.profile.model

/** Статус активности сотрудника (общий тип для разных перечислений статусов). */
interface IActivityStatus
