/*
 * Spinner selection listener that copies the key at the selected position in
 * QuestioningActivity.questionKeys into selectedKey. The position must index into questionKeys,
 * and clearing the selection leaves selectedKey as it was.
 */
package com.jalnevo.locker.views.activities;

import android.view.View;
import android.widget.AdapterView;

class QuestionSelectListener implements AdapterView.OnItemSelectedListener {
    final QuestioningActivity activity;

    QuestionSelectListener(QuestioningActivity activity) {
        this.activity = activity;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.selectedKey = this.activity.questionKeys[position];
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
