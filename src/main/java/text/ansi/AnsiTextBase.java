package text.ansi;

import kotlin.collections.AbstractCollection;

/**
 * Adds nothing to CollectionBase.
 */
public abstract class AnsiTextBase extends AbstractCollection {}
