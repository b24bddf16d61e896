package com.peltavik.pmmpplugins.file;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text area of the file editor: one edit field (viewContent) holding the file's text. With
 * optimize on (files over 300000 bytes) the field drops what slows a long text down: suggestions,
 * hyphenation and the high-quality line breaking.
 */
public class FileEditorView extends FrameLayout {
    public final AppCompatEditText viewContent;
    /** The field's line count when the view was last measured. */
    public int lastMeasure;

    public FileEditorView(Context context) {
        this(context, null);
    }

    public FileEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewContent = new AppCompatEditText(context);
        viewContent.setGravity(Gravity.TOP | Gravity.START);
        viewContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        addView(viewContent, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOptimize(boolean optimize) {
        if (optimize) {
            viewContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            viewContent.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
            viewContent.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
        }
    }

    public void append(CharSequence text) {
        viewContent.append(text);
    }

    public void setText(CharSequence text) {
        viewContent.setText(text);
    }

    public Editable getText() {
        return viewContent.getText();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        lastMeasure = viewContent.getLineCount();
    }
}
