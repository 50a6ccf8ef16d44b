/*
 * Spinner listener for ForgotPasswordActivity that copies the questionKeys entry at the selected
 * position into the activity's selectedKey. The position must be within questionKeys, and
 * onNothingSelected leaves selectedKey unchanged.
 */
package com.jalnevo.locker.views.activities;

import android.view.View;
import android.widget.AdapterView;

class SecurityQuestionSelectedListener implements AdapterView.OnItemSelectedListener {
    final ForgotPasswordActivity activity;

    SecurityQuestionSelectedListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.selectedKey = this.activity.questionKeys[position];

    }
}
