/*
 * Shows a feedback form with back and submit buttons. Submitting hides the form panel and shows a
 * thanks panel, and nothing else happens.
 */
package com.tools.box;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 意见反馈
 */
public final class FeedBackActivity extends AppCompatActivity {
    /**
     * Relies on setContentView having run, because findViewById returns null for ids not in the
     * current layout and setOnClickListener would then throw.
     */
    private final void setupViews() {
        /* 点击返回 */
        findViewById(R.id.leftBack)
                .setOnClickListener(view -> onBackClick(this, view));
        /* 点击提交 */
        findViewById(R.id.commit_feed)
                .setOnClickListener(view -> onCommitClick(this, view));
    }

    private static final void onBackClick(final FeedBackActivity activity, View view) {
        activity.finish();
    }

    private static final void onCommitClick(final FeedBackActivity activity, View view) {
        /* 展示感谢界面 */
        activity.showThanksLayout();
    }

    /**
     * Submitting only swaps panels: the form hides and the thanks panel shows.
     */
    private final void showThanksLayout() {
        findViewById(R.id.feed_back_layout_1)
                .setVisibility(View.GONE);
        findViewById(R.id.feed_back_layout_2)
                .setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setupViews, which looks up the buttons in this layout.
        setContentView(R.layout.activity_feed_back);
        setupViews();
    }
}
