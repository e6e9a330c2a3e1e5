/*
 * Abstract router type whose instance is obtained only from native code through instance().
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import kotlin.jvm.JvmStatic

/**
 * Маршрутизатор авторизации интерфейса контроллера.
 */
abstract class InterfaceAuthRouter {

    companion object {
        /**
         * JvmStatic makes instance() a static method on InterfaceAuthRouter for Java callers.
         */
        @JvmStatic
        external fun instance(): InterfaceAuthRouter
    }
}
