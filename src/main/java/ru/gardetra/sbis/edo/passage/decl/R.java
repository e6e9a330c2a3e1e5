package ru.gardetra.sbis.edo.passage.decl;

public final class R {}
