package text.ansi;

import kotlin.collections.AbstractCollection;

/**
 * Adds nothing to AbstractCollection.
 */
public abstract class AnsiTextBase extends AbstractCollection {}
