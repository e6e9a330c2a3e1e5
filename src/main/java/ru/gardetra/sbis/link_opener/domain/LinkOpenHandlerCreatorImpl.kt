/*
 * Builds LinkOpenHandler objects by driving LinkOpenHandlerBuilderImpl, either with a
 * caller-supplied builder block or with a single rule made from a document type, optional subtypes
 * and an action. createSingle hands its callback to accomplish, while both createSingleForRouter
 * variants pass an Intent-returning callback to accomplishStart.
 */
package ru.gardetra.sbis.link_opener.domain

import android.content.Context
import android.content.Intent

import javax.inject.Inject
import javax.inject.Singleton

import ru.gardetra.sbis.link_opener.domain.builder.LinkOpenHandlerBuilderImpl
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerBuilder
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.setType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

@Singleton
internal class LinkOpenHandlerCreatorImpl @Inject constructor() : LinkOpenHandlerCreator {
    override fun create(init: LinkOpenHandlerBuilder.() -> Unit): LinkOpenHandler {
        // apply runs the caller's block on a new builder, and build is called only after the block
        // finishes, so each call produces its own handler.
        return LinkOpenHandlerBuilderImpl().apply(init).build()
    }

    override fun createSingle(type: DocType, subtypes: Array<out LinkDocSubtype>, handler: (LinkPreview, Context) -> Unit): LinkOpenHandler {
        return LinkOpenHandlerBuilderImpl {
            on {
                setType(type)
                // An empty subtypes array skips the subtypes call, so the rule is set by the type
                // alone.
                if (subtypes.isNotEmpty()) {
                    subtypes(*subtypes)
                }
                accomplish { linkPreview, context -> handler(linkPreview, context) }
            }
        }
    }

    override fun createSingleForRouter(type: DocType, subtypes: Array<out LinkDocSubtype>, handler: (LinkPreview, Context) -> Intent?): LinkOpenHandler {
        return LinkOpenHandlerBuilderImpl {
            on {
                setType(type)
                if (subtypes.isNotEmpty()) {
                    subtypes(*subtypes)
                }
                accomplishStart { linkPreview, context -> handler(linkPreview, context) }
            }
        }
    }

    override fun createSingleForRouter(type: Array<DocType>, handler: (LinkPreview, Context) -> Intent?): LinkOpenHandler {
        return LinkOpenHandlerBuilderImpl {
            on {
                // All types in the array are spread into one rule, and no subtypes are set.
                types(*type)
                accomplishStart { linkPreview, context -> handler(linkPreview, context) }
            }
        }
    }
}
