/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: profileinstaller's ProfileInstaller.DiagnosticsCallback. */
package app.results;

public interface ResultHolder {
    void setResult(int code, Object data);

    void onCompressedProfileDiagnostic();
}
