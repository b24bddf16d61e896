/*
 * Holds the properties editor's views under one-letter fields. The caller finds the views and
 * passes them in; nothing is inflated or looked up here. The public constructor stores each
 * argument in the field at the same position, so the parameter list is the only key from a field
 * to its view: for example, g holds inputport and p holds seekbarchunks.
 */
package com.peltavik.pmmpplugins.databinding;

import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding of R.layout.simple_settings (the properties editor); the fields follow the constructor's order. */
public final class SimpleSettingsBinding {
    public final ConstraintLayout a;
    public final MaterialButton b;
    public final RadioGroup c;
    public final MaterialSwitch d;
    public final TextInputEditText e;
    public final TextInputEditText f;
    public final TextInputEditText g;
    public final TextInputEditText h;
    public final MaterialDivider i;
    public final MaterialTextView j;
    public final MaterialSwitch k;
    public final MaterialRadioButton l;
    public final MaterialRadioButton m;
    public final MaterialRadioButton n;
    public final FloatingActionButton o;
    public final Slider p;
    public final TextInputLayout q;
    public final TextInputLayout r;
    public final TextInputLayout s;
    public final TextInputLayout t;

    /**
     * The argument order is the contract. The four TextInputEditText arguments, the four
     * TextInputLayout ones and the three radio buttons share types, so swapping two of them at a
     * call still compiles but binds the wrong views.
     */
    public SimpleSettingsBinding(ConstraintLayout root, MaterialButton btnaddadmin, RadioGroup gamemodegroup, MaterialSwitch hardcoreswitch,
            TextInputEditText inputadmin, TextInputEditText inputname, TextInputEditText inputport, TextInputEditText inputslots,
            MaterialDivider materialDivider, MaterialTextView materialTextView2, MaterialSwitch pvpswitch,
            MaterialRadioButton radioadventure, MaterialRadioButton radiocreative, MaterialRadioButton radiosurvival,
            FloatingActionButton saveproperties, Slider seekbarchunks, TextInputLayout textInputLayout2,
            TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout6) {
        // a holds the root ConstraintLayout. The class has no getRoot, so callers read a directly.
        this.a = root;
        this.b = btnaddadmin;
        this.c = gamemodegroup;
        this.d = hardcoreswitch;
        this.e = inputadmin;
        this.f = inputname;
        this.g = inputport;
        this.h = inputslots;
        this.i = materialDivider;
        this.j = materialTextView2;
        this.k = pvpswitch;
        // l, m and n receive radioadventure, radiocreative and radiosurvival, in that order.
        this.l = radioadventure;
        this.m = radiocreative;
        this.n = radiosurvival;
        this.o = saveproperties;
        this.p = seekbarchunks;
        // q, r, s and t receive textInputLayout2, textInputLayout3, textInputLayout4 and
        // textInputLayout6, in that order.
        this.q = textInputLayout2;
        this.r = textInputLayout3;
        this.s = textInputLayout4;
        this.t = textInputLayout6;
    }
}
