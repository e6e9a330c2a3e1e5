/*
 * Holds one dialog participant as an employee profile plus an admin flag; only toString is
 * overridden, so two instances compare equal only when they are the same object.
 */
package ru.gardetra.sbis.communicator.generated

import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/**
 *  участник диалога
 */
class ThemeParticipant
(
    /**
     *  идентификационные данные участника
     */
    var employee: EmployeeProfile,
    /**
     *  является ли администратором чата
     */
    var isAdmin: Boolean
)
{
    public override fun toString(): String {
        return "ThemeParticipant" + '{' +
                "employee=" + employee +
                ",isAdmin=" + isAdmin +
                '}'
    }

    // The no-argument form builds an empty EmployeeProfile and a non-admin flag.
    @Suppress("UNUSED_EXPRESSION")
    /**
     *  @see ThemeParticipant
     */
    constructor() : this(EmployeeProfile(), false)
}
