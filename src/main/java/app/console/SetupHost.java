package app.console;

/** The screen ErrorStateCallback reports the first-run download's failure to (SetupFragment). */
public interface SetupHost {
}
