/*
 * Alias the code constructs: fragment-ktx's default owner producer of viewModels() (the lambda { this }) under its
 * short name (a functions.ValueSupplier, that is a Function0). The kind is the merged lambda's tag; every kind gives
 * the fragment itself.
 */
package androidx.fragment.app;

import functions.ValueSupplier;

public final class h1_2 implements ValueSupplier {
    public final int kind;
    public final Fragment fragment;

    public h1_2(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
