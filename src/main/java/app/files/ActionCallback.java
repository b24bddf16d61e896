/*
 * Callback pair for a two-way choice; implementers supply both confirm and dismiss outcomes.
 */
package app.files;

public interface ActionCallback {
    void onConfirm();

    void onDismiss();
}
