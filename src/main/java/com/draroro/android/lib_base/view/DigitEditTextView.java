package com.draroro.android.lib_base.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Input for a numeric code: takes digits only and, once all of them are typed, hands the code to
 * its listener.
 */
public class DigitEditTextView extends AppCompatEditText {

    /**
     * Digits in a verification code.
     */
    public static final int DIGITS = 6;

    private OnEditTextFinishListener mListener;

    public DigitEditTextView(Context context) {
        this(context, null);
    }

    public DigitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(DIGITS)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == DIGITS && mListener != null) {
                    mListener.callBack(s.toString());
                }
            }
        });
    }

    public void setListener(OnEditTextFinishListener listener) {
        mListener = listener;
    }

    public interface OnEditTextFinishListener {
        void callBack(String digitCode);
    }
}
