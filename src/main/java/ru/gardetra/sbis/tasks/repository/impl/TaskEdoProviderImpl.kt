/*
 * Supplies task-specific linked-docs, passage and timeline dependencies, each backed by an API
 * taken from the TaskActions singleton. Each API is wrapped in a Kotlin lazy, so it is fetched
 * only when value is first read.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.document.decl.repository.DocumentEdoProvider
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
import ru.gardetra.sbis.tasks.generated.TaskActions

/**
 * Имплементация [DocumentEdoProvider]
 */

class TaskEdoProviderImpl : DocumentEdoProvider {

    /**
     * Each create call builds a new object with its own lazy, so nothing is cached between calls.
     */
    override fun createLinkedDocsDI() = object : LinkedDocsDI {
        override fun mobileLinkedDocument(): Lazy<MobileLinkedDocument> =
            lazy { TaskActions.instance().mobileEdoLinkedDocsApi() }
    }

    override fun createPassageDI() = object : PassageDI {
        override fun iPassage() = lazy { TaskActions.instance().passagesApi() }
    }

    override fun createTimelineDI() = object : TimelineDI {
        override fun mobileDocflow() = lazy { TaskActions.instance().mobileDocflowApi() }
    }
}
