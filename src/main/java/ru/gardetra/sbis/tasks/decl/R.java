package ru.gardetra.sbis.tasks.decl;

public final class R {}
