/*
 * An empty AppCompatActivity subclass: no layout is set and nothing is overridden.
 */
package com.tools.box.tools;

import androidx.appcompat.app.AppCompatActivity;

public final class CompassActivity extends AppCompatActivity {
}
