/*
 * Declares the settings screen's activity; it overrides nothing from AppCompatActivity.
 */
package com.tools.box.setting;

import androidx.appcompat.app.AppCompatActivity;

public final class SettingToolActivity extends AppCompatActivity {
}
