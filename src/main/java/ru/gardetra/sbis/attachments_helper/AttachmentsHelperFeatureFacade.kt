/*
 * Holds the attachments helper's dependencies as process-wide state, filled by configure. The
 * public overload takes one untyped object and stores it in each disk-factory slot whose interface
 * it implements. Slots it does not match are left null. Reading dependencies before any configure
 * call throws, since it is lateinit.
 */
package ru.gardetra.sbis.attachments_helper

import android.app.Application
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilderFactory

/**
 * Фасад компонента. Реализация интерфейсов фичи [AttachmentsHelperFeature].
 */
object AttachmentsHelperFeatureFacade : AttachmentsHelperFeature {

    /**
     * Throws UninitializedPropertyAccessException if read before configure.
     */
    internal lateinit var dependencies: AttachmentsHelperDependencies
    @JvmField
    internal var diskParamsBuilderFactory: DiskParamsBuilderFactory? = null
    @JvmField
    internal var diskActivityIntentFactory: DiskActivityIntentFactory? = null

    /**
     * Заполнить все свойства обязательными компонентами и опциональными из [optionalDependencies].
     */
    fun configure(
        application: Application,
        dependencies: AttachmentsHelperDependencies,
        optionalDependencies: Any
    ) {
        // An object implementing both factory interfaces fills both slots. One implementing
        // neither leaves both null.
        configure(
            application,
            dependencies,
            diskParamsBuilderFactory = optionalDependencies as? DiskParamsBuilderFactory,
            diskActivityIntentFactory = optionalDependencies as? DiskActivityIntentFactory
        )
    }

    /**
     * Заполнить все свойства обязательными и опциональными компонентами.
     * Свойства требуемых компонентов инициализируются в initialize в AttachmentsHelperPlugin.
     */
    internal fun configure(
        application: Application,
        dependencies: AttachmentsHelperDependencies,
        diskParamsBuilderFactory: DiskParamsBuilderFactory?,
        diskActivityIntentFactory: DiskActivityIntentFactory?
    ) {
        // Each call overwrites all three fields, so factories not passed become null even if set
        // before.
        this.dependencies = dependencies
        this.diskParamsBuilderFactory = diskParamsBuilderFactory
        this.diskActivityIntentFactory = diskActivityIntentFactory
    }
}
