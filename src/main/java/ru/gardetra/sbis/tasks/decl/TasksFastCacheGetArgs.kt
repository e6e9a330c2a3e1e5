/*
 * Fast-cache lookup key; as a data class, equal registry types produce equal keys.
 */
package ru.gardetra.sbis.tasks.decl

import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.repository.EntityListFastCache

data class TasksFastCacheGetArgs(val registryType: RegistryType) : EntityListFastCache.GetArgs()
