package com.jalnevo.browser.lightning.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the calculator layout. The parameter order must match the cast order in
 * CalculatorBindingImpl. Five views keep the names SimpleCalculatorActivity reads them by:
 * adContainer (ad_frame), displayText (etExpression), equalsContainer (btn_equal),
 * calculatorHeader (btn_equal1, the PIN "=") and changePasswordButton (btn_equal_change_password).
 */
public abstract class AbstractCalculatorBinding extends ViewDataBinding {

    public final FrameLayout adContainer;

    public final Button btn0;

    public final Button btn1;

    public final Button btn2;

    public final Button btn3;

    public final Button btn4;

    public final Button btn5;

    public final Button btn6;

    public final Button btn7;

    public final Button btn8;

    public final Button btn9;

    public final Button btnAddition;

    public final Button btnC;

    public final ImageView btnDeleteDigit;

    public final Button btnDivide;

    public final Button equalsContainer;

    public final Button calculatorHeader;

    public final Button changePasswordButton;

    public final Button btnLeftBracket;

    public final Button btnMultiply;

    public final Button btnPoint;

    public final Button btnRightBracket;

    public final Button btnSubtract;

    public final EditText displayText;

    public final Guideline guideline;

    public final ImageView ivForgetSimpleCal;

    public final ImageView ivHistorySimpleCal;

    public final EditText tvAnswer;

    public final TextView tvTitleInfo;

    protected AbstractCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, Button btn0, Button btn1, Button btn2, Button btn3,
            Button btn4, Button btn5, Button btn6, Button btn7, Button btn8, Button btn9,
            Button btnAddition, Button btnC, ImageView btnDeleteDigit, Button btnDivide,
            Button equalsContainer, Button calculatorHeader, Button changePasswordButton,
            Button btnLeftBracket, Button btnMultiply, Button btnPoint, Button btnRightBracket,
            Button btnSubtract, EditText displayText, Guideline guideline,
            ImageView ivForgetSimpleCal, ImageView ivHistorySimpleCal, EditText tvAnswer,
            TextView tvTitleInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnAddition = btnAddition;
        this.btnC = btnC;
        this.btnDeleteDigit = btnDeleteDigit;
        this.btnDivide = btnDivide;
        // The three "=" buttons share one place; the activity shows one of them per mode.
        this.equalsContainer = equalsContainer;
        this.calculatorHeader = calculatorHeader;
        this.changePasswordButton = changePasswordButton;
        this.btnLeftBracket = btnLeftBracket;
        this.btnMultiply = btnMultiply;
        this.btnPoint = btnPoint;
        this.btnRightBracket = btnRightBracket;
        this.btnSubtract = btnSubtract;
        this.displayText = displayText;
        this.guideline = guideline;
        this.ivForgetSimpleCal = ivForgetSimpleCal;
        this.ivHistorySimpleCal = ivHistorySimpleCal;
        this.tvAnswer = tvAnswer;
        this.tvTitleInfo = tvTitleInfo;
    }

}
