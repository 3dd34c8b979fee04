/*
 * An activity adding nothing to AppCompatActivity; it sets no layout of its own.
 */
package com.tools.box;

import androidx.appcompat.app.AppCompatActivity;

public final class RunningActivity extends AppCompatActivity {
}
