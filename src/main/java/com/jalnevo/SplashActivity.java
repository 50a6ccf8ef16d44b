/*
 * Launcher activity that starts the calculator by posting a runnable to the main looper from
 * onCreate. The runnable runs only after onCreate returns and the current main-thread message
 * finishes.
 */
package com.jalnevo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher. Shows no layout of its own: it hands over to the calculator on the next turn of the
 * main looper, and LaunchCalculatorRunnable finishes it.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posting instead of calling directly lets the activity finish its creation before the
        // hand-over starts.
        new Handler(Looper.getMainLooper()).post(new LaunchCalculatorRunnable(this));
    }
}
