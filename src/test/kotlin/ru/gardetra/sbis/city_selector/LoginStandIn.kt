package ru.gardetra.sbis.city_selector

import java.lang.reflect.Proxy
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/** Стоит за AuthPlugin (его приносит часть входа): даёт выбору города и сотрудников интерфейс входа. */
object LoginStandIn : BasePlugin<Unit>() {
    override val api = setOf(FeatureWrapper(LoginInterface.Provider::class.java) {
        val login = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoginInterface::class.java)) { _, _, _ -> null }
        object : LoginInterface.Provider {
            override val loginInterface = login as LoginInterface
        }
    })
    override val dependency = Dependency.Builder().build()
    override val customizationOptions = Unit
}
