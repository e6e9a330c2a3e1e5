/*
 * Заглушка: стоит вместо контроллера событий статуса сборки (ru.gardetra.sbis.generated.Controller)
 * нативной библиотеки libsbis-app-controller: события сборки, прогресса, доставки и отсутствия
 * артефакта в памяти (подписки; события приходят от сборки в ядре, которой на хосте нет). Тень статического Controller.instance() - ShadowController.
 */
package ru.gardetra.sbis.stubs.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.generated.ArtifactNotAddedCallback
import ru.gardetra.sbis.generated.ArtifactNotAddedEvent
import ru.gardetra.sbis.generated.AssemblyStartedCallback
import ru.gardetra.sbis.generated.AssemblyStartedEvent
import ru.gardetra.sbis.generated.Controller
import ru.gardetra.sbis.generated.DeliveryStartedCallback
import ru.gardetra.sbis.generated.DeliveryStartedEvent
import ru.gardetra.sbis.generated.ProgressChangedCallback
import ru.gardetra.sbis.generated.ProgressChangedEvent
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent

/**
 * Контроллер событий сборки в памяти: подписки на события и их доставка.
 */
object ControllerStore : Controller() {

    private val assembly = NativeEvent<AssemblyStartedCallback>()
    private val progress = NativeEvent<ProgressChangedCallback>()
    private val artifact = NativeEvent<ArtifactNotAddedCallback>()
    private val delivery = NativeEvent<DeliveryStartedCallback>()

    override fun assemblyStarted(): AssemblyStartedEvent = object : AssemblyStartedEvent() {
        override fun hasSubscriptions() = assembly.hasSubscriptions()
        override fun subscribe(callback: AssemblyStartedCallback?): Subscription = assembly.subscribe(callback)
        override fun subscribeUnmanaged(callback: AssemblyStartedCallback?) = assembly.subscribeUnmanaged(callback)
    }

    override fun progressChanged(): ProgressChangedEvent = object : ProgressChangedEvent() {
        override fun hasSubscriptions() = progress.hasSubscriptions()
        override fun subscribe(callback: ProgressChangedCallback?): Subscription = progress.subscribe(callback)
        override fun subscribeUnmanaged(callback: ProgressChangedCallback?) = progress.subscribeUnmanaged(callback)
    }

    override fun artifactNotAdded(): ArtifactNotAddedEvent = object : ArtifactNotAddedEvent() {
        override fun hasSubscriptions() = artifact.hasSubscriptions()
        override fun subscribe(callback: ArtifactNotAddedCallback?): Subscription = artifact.subscribe(callback)
        override fun subscribeUnmanaged(callback: ArtifactNotAddedCallback?) = artifact.subscribeUnmanaged(callback)
    }

    override fun deliveryStarted(): DeliveryStartedEvent = object : DeliveryStartedEvent() {
        override fun hasSubscriptions() = delivery.hasSubscriptions()
        override fun subscribe(callback: DeliveryStartedCallback?): Subscription = delivery.subscribe(callback)
        override fun subscribeUnmanaged(callback: DeliveryStartedCallback?) = delivery.subscribeUnmanaged(callback)
    }
}

@Implements(Controller::class)
class ShadowController {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): Controller = ControllerStore
    }
}
