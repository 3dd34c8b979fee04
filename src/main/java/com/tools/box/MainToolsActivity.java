/*
 * Shows the tools home: on every onCreate, including recreation, the container gets
 * NewToolsFragment's instance, replacing any fragment already there.
 */
package com.tools.box;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.box.fragment.NewToolsFragment;

/**
 * 工具箱首页
 */
public final class MainToolsActivity extends AppCompatActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_main_tools);
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container, NewToolsFragment.Companion.getInstance())
          .commit();
   }
}
