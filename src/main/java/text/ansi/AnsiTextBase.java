package text.ansi;

import collections.CollectionBase;

/**
 * Adds nothing to CollectionBase.
 */
public abstract class AnsiTextBase extends CollectionBase {}
