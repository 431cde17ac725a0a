package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

public class PrecautionsActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_copyright)
    public TextView tv_copyright;
    @Override
    public int getLayout() {
        return R.layout.activity_precautions;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        tv_copyright.setText("Copyright © 示例软件工作室");
    }

    @OnClick({R.id.iv_back,})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Only iv_back is bound here, so any other id is ignored.
        if (viewId == R.id.iv_back) {
            finish();//返回
        }
    }
}
