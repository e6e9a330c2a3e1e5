package ru.gardetra.sbis.edo.linked_docs.decl.vm_adapter

/** Публичные данные для VM адаптера. Содержат ноды. */
class LinkedDocsForVMAdapter(val items: List<Any>)
