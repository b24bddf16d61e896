/* Alias the code constructs: androidx.transition's AutoTransition under its short name. */
package r1;

import androidx.transition.AutoTransition;

public class a_2 extends AutoTransition {
}
