/* Alias the code registers: androidx.activity's ActivityResultContracts.OpenDocument (the int is the merged class's tag). */
package d;

import androidx.activity.result.contract.ActivityResultContracts;

public class a_2 extends ActivityResultContracts.OpenDocument {
    public final int tag;

    public a_2(int tag) {
        this.tag = tag;
    }
}
