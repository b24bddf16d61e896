package app.console;

/** Where the live server output goes (PhpConsole.runtime): the open console or stats screen's LogLineWriter. */
public interface LineConsumer {
}
