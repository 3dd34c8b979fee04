/*
 * An activity with an empty body, so AppCompatActivity's defaults are all it does.
 */
package com.tools.box.tools;

import androidx.appcompat.app.AppCompatActivity;

public final class PictureColorActivity extends AppCompatActivity {
}
