package com.tools.box;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 意见反馈
 */
public final class FeedBackActivity extends AppCompatActivity {
    private final void setupViews() {
        EditText input = findViewById(R.id.input_feed_back);
        /* 点击返回 */
        ((ImageView) findViewById(R.id.leftBack))
                .setOnClickListener(view -> onBackClick(this, view));
        /* 点击提交 */
        ((TextView) findViewById(R.id.commit_feed))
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
     * Submitting only swaps panels. 8 is View.GONE and 0 is View.VISIBLE, so the form hides and
     * the thanks panel shows.
     */
    private final void showThanksLayout() {
        ((LinearLayout) findViewById(R.id.feed_back_layout_1))
                .setVisibility(8);
        ((LinearLayout) findViewById(R.id.feed_back_layout_2))
                .setVisibility(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViews, because findViewById looks inside it.
        setContentView(R.layout.activity_feed_back);
        setupViews();
    }
}
