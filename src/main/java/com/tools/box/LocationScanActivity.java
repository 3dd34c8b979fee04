/*
 * Lets the user pick one or more images from storage, shows the first, and sends it for
 * recognition after a short delay, then lists the labels and objects found. A DiscernViewModel
 * supplies three LiveData streams: the access token, which is stored in a field, the recognition
 * results, and error messages. The pick runs only after the storage permission is granted.
 * onActivityResult turns the returned URIs into file paths, stores the converted first path in
 * imagePath, starts the scan animation and schedules runAnalysis, which needs both imagePath and
 * the token. Pending delayed work is cleared in onDestroy.
 */
package com.tools.box;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.clean.scanlibrary.bean.DiscernInfoBean;
import com.clean.scanlibrary.bean.DiscernTokenBean;
import com.clean.scanlibrary.camera.ImageConverter;
import com.clean.scanlibrary.model.ApiConfig;
import com.clean.scanlibrary.model.DiscernViewModel;
import com.tools.box.databinding.LocationScanBinding;
import com.tools.box.utils.FileUriUtils;
import com.tools.box.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 图片扫描
 **/
public final class LocationScanActivity extends AppCompatActivity {
    private DiscernViewModel viewModel;

    /* 访问令牌 */
    private DiscernTokenBean token;

    /** 选择图片的回调 */
    private final int requestCode = 101;

    public final int getRequestCode() {
        /* 选择图片的回调 */
        return requestCode;
    }

    /**
     * One Intent instance is reused across clicks, so setType and putExtra on each click set the
     * same values on it again.
     */
    private final Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
    private final Intent getPickIntent() {
        /* 选择本地图片 */
        return pickIntent;
    }

    private LocationScanBinding binding;

    private final LocationScanBinding getBinding() {
        return binding;
    }

    /**
     * Created during construction on the main thread, so posted work runs on the main looper.
     */
    private final Handler handler = new Handler();

    /**
     * Stays empty until an image has been picked and converted.
     */
    private String imagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LocationScanBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        setupViews();
    }

    /* 页面初始化 */
    private final void setupViews() {
        getBinding().titleBar.backButton.setOnClickListener(view -> onBackClick(this, view));
        getBinding().titleBar.titleText.setText("图片识别");
        // The view model is scoped to this activity, so it is kept across configuration changes.
        viewModel = ViewModelProviders.of(this).get(DiscernViewModel.class);
        if (viewModel != null) {
            LiveData<DiscernTokenBean> tokenData = viewModel.getTokenData();
            if (tokenData != null) {
                // Registered before requestToken is issued. The token arrives asynchronously and
                // is only stored, so an analysis that runs before it arrives fails.
                tokenData.observe(this, bean -> onTokenChanged(this, bean));
            }
            viewModel.requestToken(ApiConfig.Companion.getClientId(), ApiConfig.Companion.getClientSecret());
            LiveData<ArrayList<DiscernInfoBean>> resultData = viewModel.getResultData();
            if (resultData != null) {
                resultData.observe(this, list -> onResultsChanged(this, list));
            }
            LiveData<String> errorData = viewModel.getErrorData();
            if (errorData != null) {
                errorData.observe(this, message -> onErrorChanged(this, message));
            }
        }
        getBinding().pickButton.setOnClickListener(view -> onPickImageClick(this, view));
    }

    /* 点击返回 */
    private static final void onBackClick(final LocationScanActivity activity, View view) {
        activity.finish();
    }

    /* 保存token */
    private static final void onTokenChanged(final LocationScanActivity activity, final DiscernTokenBean token) {
        activity.token = token;
    }

    /* 展示识别结果 */
    private static final void onResultsChanged(final LocationScanActivity activity, final ArrayList<DiscernInfoBean> results) {
        // A null list leaves the animation running and the text unchanged.
        if (results != null) {
            activity.getBinding().scanView.cancelAnimation();
            activity.getBinding().scanView.setVisibility(View.GONE);
            StringBuilder builder = new StringBuilder();
            Iterator<DiscernInfoBean> iterator = results.iterator();

            while(iterator.hasNext()) {
                DiscernInfoBean bean = iterator.next();
                // Entries with an empty root are skipped. With two results of which one has an
                // empty root, only one label and object pair is written.
                if (!TextUtils.isEmpty(bean.getRoot())) {
                    builder.append("识别标签：" + bean.getRoot() + "\n");
                    builder.append("识别物体：" + bean.getKeyword() + "\n\n");
                }
            }

            // The fallback text appears both for an empty list and when every entry was skipped.
            boolean empty = TextUtils.isEmpty(builder.toString());
            activity.getBinding().resultText.setText(!empty ? builder.toString() : "暂无识别到相关标签与物体信息");
        }

    }

    /* 展示异常信息 */
    private static final void onErrorChanged(final LocationScanActivity activity, final String errorMessage) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }

    /* 获取图片 */
    private static final void onPickImageClick(final LocationScanActivity activity, View view) {
        /* 选择相片 */
        activity.getPickIntent().setType("image/*");
        // Allowing several images makes the picker return them in ClipData rather than through
        // getData.
        activity.getPickIntent().putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        PermissionUtils.INSTANCE.requestPermission(activity, new PermissionUtils.PermissionCallbacks.PermissionCallback() {

            @Override
            public void onDenied() {
                Toast.makeText(activity, "请您检查您的存储权限", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onGranted() {
                // This request code is the one onActivityResult compares against.
                activity.startActivityForResult(activity.getPickIntent(), activity.getRequestCode());
            }
        });
    }

    /* 开启识别 */
    private final void runAnalysis() {
        // Without a token (not yet arrived, or its request failed) the analysis fails like an empty path.
        if (!TextUtils.isEmpty(imagePath) && token != null) {
            if (viewModel != null) {
                viewModel.discernImage(
                        token.getAccess_token(),
                        imagePath,
                        15);
            }
        } else
            Toast.makeText(this, "分析失败,请稍后再试", Toast.LENGTH_SHORT).show();
    }

    /* 展示动画 */
    private final void showScanAnimation() {
        getBinding().scanView.setVisibility(View.VISIBLE);
        // The animation loops with no end until onResultsChanged cancels it.
        getBinding().scanView.setAnimation("scan_anim.json");
        getBinding().scanView.setRepeatCount(LottieDrawable.INFINITE);
        getBinding().scanView.setRepeatMode(LottieDrawable.RESTART);
        getBinding().scanView.playAnimation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does nothing.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            ArrayList<String> filePaths = new ArrayList<>();

            if (data != null) {
                // Several selected images arrive in ClipData; a single one may come only through
                // getData.
                if (data.getClipData() != null) {
                    for (int count = data.getClipData().getItemCount(), i = 0; i < count; ++i) {
                        ClipData.Item item = data.getClipData().getItemAt(i);
                        String path = FileUriUtils.getFilePath(getApplicationContext(), item.getUri());
                        filePaths.add(path);
                    }
                } else
                    filePaths.add(FileUriUtils.getFilePath(getApplicationContext(), data.getData()));

                showScanAnimation();
                // Only the first path is displayed and analysed.
                Glide.with(this).load(filePaths.get(0)).into(getBinding().imageView);

                imagePath = ImageConverter.Companion.convert(filePaths.get(0));

                /* 延时开启识别 */
                scheduleAnalysis();
            }
        }
    }

    /* 定时开启 */
    private final void scheduleAnalysis() {
        // runAnalysis runs 2000 ms later on the main thread and reads imagePath and token as they
        // are at that moment. A second pick within that time schedules a second run.
        handler.postDelayed(this::runAnalysis, 2_000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping every pending callback keeps runAnalysis from running after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
