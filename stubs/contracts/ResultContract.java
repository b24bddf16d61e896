/* Alias the code registers with: ActivityResultContracts.OpenDocument (the int is the merged-class tag). */
package contracts;

import androidx.activity.result.contract.ActivityResultContracts;

public class ResultContract extends ActivityResultContracts.OpenDocument {
    public ResultContract(int tag) {
    }
}
