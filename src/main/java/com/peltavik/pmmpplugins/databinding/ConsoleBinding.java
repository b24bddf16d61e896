package com.peltavik.pmmpplugins.databinding;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the console screen (layout console), fields in layout order: a root, b ban, c cardconsole,
 * d clearlog, e command, f copylog, g frameLayout2, h horizontalScrollView2, i imageButton (send), j kick, k op,
 * l reload, m scrollView2, n textView2 (the log), o transfer.
 */
public final class ConsoleBinding {
    public final ConstraintLayout a;
    public final Chip b;
    public final MaterialCardView c;
    public final Chip d;
    public final TextInputEditText e;
    public final Chip f;
    public final FrameLayout g;
    public final HorizontalScrollView h;
    public final ShapeableImageView i;
    public final Chip j;
    public final Chip k;
    public final Chip l;
    public final ScrollView m;
    public final MaterialTextView n;
    public final Chip o;

    public ConsoleBinding(ConstraintLayout a, Chip b, MaterialCardView c, Chip d, TextInputEditText e, Chip f, FrameLayout g,
            HorizontalScrollView h, ShapeableImageView i, Chip j, Chip k, Chip l, ScrollView m, MaterialTextView n,
            Chip o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    /** The log text view (n, textView2). */
    public MaterialTextView getLogText() {
        return n;
    }
}
