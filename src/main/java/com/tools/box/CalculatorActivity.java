/*
 * Lets the user pick gender, height and weight from wheel pickers, then sends them to a remote
 * weight-calculator service and shows the returned BMI, weight level and normal weight in a
 * dialog. Clicks go through static handlers that call back into the activity. The picked values
 * exist only as the text of the binding's views, and calculateBmi reads them back from there. The
 * request runs on a background thread, and showResult is posted to the UI thread, where it closes
 * the loading dialog that the calculate click opened.
 */
package com.tools.box;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tools.box.databinding.CalculatorBinding;
import com.tools.box.utils.DialogUtils;

import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * 身高体重计算器
 */
public final class CalculatorActivity extends AppCompatActivity {
   private CalculatorBinding binding;
   /**
    * Holds whichever picker was built last; each show method replaces it with a new one over a
    * freshly built list.
    */
   private OptionsPickerView<String> picker;

   private final void setupViews() {
      if (binding != null) {
         binding.titleBar.backButton.setOnClickListener(view -> onBackClick(this, view));
         binding.titleBar.titleText.setText("身高体重计算器");
         binding.genderLayout.setOnClickListener(view -> onGenderClick(this, view));
         binding.heightLayout.setOnClickListener(view -> onHeightClick(this, view));
         binding.weightLayout.setOnClickListener(view -> onWeightClick(this, view));
         binding.calculateButton.setOnClickListener(view -> onCalculateClick(this, view));
      }
   }

   /* 点击返回 */
   private static final void onBackClick(final CalculatorActivity activity, View view) {
      activity.finish();
   }

   /* 点击选择性别 */
   private static final void onGenderClick(final CalculatorActivity activity, View view) {
      activity.showGenderPicker();
   }

   /* 点击选择身高 */
   private static final void onHeightClick(final CalculatorActivity activity, View view) {
      activity.showHeightPicker();
   }

   /* 点击选择体重 */
   private static final void onWeightClick(final CalculatorActivity activity, View view) {
      activity.showWeightPicker();
   }

   /* 点击开始计算 */
   private static final void onCalculateClick(final CalculatorActivity activity, View view) {
      // The loading dialog opens first, and every exit of calculateBmi dismisses it through
      // DialogUtils.loadingDialog, both the early returns and showResult.
      DialogUtils.showLoading(activity);
      activity.calculateBmi();
   }

   private final void showGenderPicker() {
      ArrayList<String> genderList = new ArrayList<>();
      genderList.add("男");
      genderList.add("女");
      // index1 is the selected position in the first column, so it indexes straight into
      // genderList: 0 gives 男, 1 gives 女.
      picker = new OptionsPickerBuilder(this, (index1, index2, index3, view) -> {
         if (binding != null) {
            binding.genderText.setText(genderList.get(index1));
         }
      }).build();
      picker.setPicker(genderList);
      picker.show();
   }

   private final void showHeightPicker() {
      ArrayList<String> heightList = new ArrayList<>();
      // Builds 421 entries, 80 to 500 inclusive, so picker position 90 maps to the string 170.
      for (int index = 80; index <= 500; index ++) {
         heightList.add(String.valueOf(index));
      }

      picker = new OptionsPickerBuilder(this, (index1, index2, index3, view) -> {
         if (binding != null) {
            binding.heightText.setText(heightList.get(index1));
         }
      }).build();
      picker.setPicker(heightList);
      picker.show();
   }

   private final void showWeightPicker() {
      ArrayList<String> weightList = new ArrayList<>();
      for (int index = 30; index <= 300; index ++) {
         weightList.add(String.valueOf(index));
      }

      picker = new OptionsPickerBuilder(this, (index1, index2, index3, view) -> {
         if (binding != null) {
            binding.weightText.setText(weightList.get(index1));
         }
      }).build();
      picker.setPicker(weightList);
      picker.show();
   }

   private final void calculateBmi() {
      // Height is checked before weight, so with both unset only the height message appears.
      if (TextUtils.isEmpty(binding.heightText.getText().toString())) {
         DialogUtils.loadingDialog.dismiss();
         Toast.makeText(this, "请选择您的身高", Toast.LENGTH_SHORT).show();
         return;
      }

      if (TextUtils.isEmpty(binding.weightText.getText().toString())) {
         DialogUtils.loadingDialog.dismiss();
         Toast.makeText(this, "请选择您的体重", Toast.LENGTH_SHORT).show();
         return;
      }

      int gender = 1;
      // Any text other than 男 is sent as 2, including an unset gender.
      if (binding.genderText.getText().toString().equals("男")) {
         gender = 1;
      } else {
         gender = 2;
      }

      String url =
          "http://apis.juhe.cn/fapig/calculator/weight?" +
          "key=YOUR_API_KEY" +
          "&sex=" + gender +
          "&role=" + 1 +
          "&height=" + binding.heightText.getText() +
          "&weight=" + binding.weightText.getText();

      /* 发送请求，在主线程展示结果 */
      new Thread(() -> {
         JSONObject answer;
         try {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // response body as one string. An empty body makes next() throw, which lands in the
            // catch like a network failure.
            answer = new JSONObject(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next());
         } catch (Exception e) {
            answer = null;
         }
         final JSONObject json = answer;
         // json is copied into a final local because a lambda can capture only effectively final
         // variables, and the view work has to run on the UI thread.
         runOnUiThread(() -> showResult(json));
      }).start();
   }

   /* 展示计算结果 */
   private final void showResult(JSONObject json) {
      DialogUtils.loadingDialog.dismiss();
      JSONObject result = json == null ? null : json.optJSONObject("result");
      // A missing error_code defaults to -1, so a reply without it counts as a failure. Only
      // error_code 0 together with a result object reaches the dialog.
      if (result == null || json.optInt("error_code", -1) != 0) {
         // A null json means the request or parsing failed; otherwise the service's reason text is
         // shown.
         Toast.makeText(this, json == null ? "网络异常,请稍后再试" : json.optString("reason"), Toast.LENGTH_SHORT).show();
         return;
      }
      new AlertDialog.Builder(this)
          .setTitle("计算结果")
          .setMessage("BMI：" + result.optString("bmi") +
              "\n体重等级：" + result.optString("level") +
              "\n正常体重：" + result.optString("normalWeight") + "kg")
          .setPositiveButton("确定", null)
          .show();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The binding must exist before setupViews, which attaches every listener through it.
      binding = CalculatorBinding.inflate(getLayoutInflater());
      setContentView(binding == null ? null : binding.getRoot());
      setupViews();
   }
}
