/*
 * Base for this app's activities: a subclass gives its layout through getLayout and builds its
 * views in initView. initBaseView disables swipe-back, sets realm from n.v(), calls initView, then
 * registers with EventBus using a listener that finishes the activity on code 1. onDestroy closes
 * realm and unregisters. Also offers a static click debounce, batch click binding, press-scale
 * animations, and a status bar height cached in Prefs under screenTopH.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.bafenyi.en.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.SplashActivity;

import app.util.event.MessageEvent;
import lib.core.storage.Prefs;
import e.b.a.a.h_2;

import f.b.n;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends BFYBaseActivity {

    public OnEventBusListener onEventBusListener;//EventBus接口回调

    /**
     * Static, so one 500 ms window is shared by every BaseActivity; BaseFragment keeps its own.
     */
    public static long lastClickTime = 0;

    public n realm;//数据库对象

    /**
     * 防止快速点击
     */
    public static synchronized boolean isFastClick() {
        // Example: lastClickTime 1000, call at 1300: 300 < 500, so true and nothing stored; call
        // at 1600: false and 1600 stored. Math.abs also counts a clock set back by under 500 ms as
        // a fast click.
        long time = System.currentTimeMillis();
        if (Math.abs(time - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public int getBaseLayout() {
        return getLayout();
    }

    /**
     * 获取activity布局文件
     *
     * @return layout_id
     */
    @LayoutRes
    public abstract int getLayout();

    /**
     * 初始化布局
     */
    public abstract void initView(Bundle savedInstanceState);


    @Override
    public void onPrepareCreate() {
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        //设置侧滑关闭失效
        setSwipeBackEnable(false);
        // realm is set before initView so subclasses can use it there.
        realm = n.v();//初始化数据库
        initView(savedInstanceState);
        getSwipeBackLayout();
        e.h.a.h_2.b(getWindow());
        // createEventBus runs after initView, so if a subclass already called it there, this call
        // is ignored and the code-1 finish listener is not installed.
        createEventBus(event -> {
            // Code 1 finishes every BaseActivity except SplashActivity.
            if (event.getCode() == 1 && !(BaseActivity.this instanceof SplashActivity))
                finish();
        });
    }



    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    public interface ClickListener {
        void onClick(View v);
    }

    /**
     * 批量添加按钮点击事件
     */
    public void addClick(@IdRes int[] id, ClickListener clickListener) {
        // One listener is shared by all ids; each id must exist in this activity's views, or
        // findViewById returns null.
        final View.OnClickListener listener = v -> clickListener.onClick(v);
        for (int ID : id) {
            findViewById(ID).setOnClickListener(listener);
        }
    }

    /**
     * 添加点击事件的缩放动画
     */
    public void addScaleTouch(View v) {
        // Returning false leaves the touch unconsumed, so click listeners on the view still fire.
        v.setOnTouchListener((v1, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(0.92f).scaleY(0.92f).setDuration(50).start();
                    break;
                case MotionEvent.ACTION_UP:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                    break;
            }
            return false;
        });
    }

    /**
     * 添加点击事件的缩放动画
     */
    public void addScaleTouch2(View v) {
        v.setOnTouchListener((v1, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(0.92f).scaleY(0.92f).setDuration(50).start();
                    // Unlike addScaleTouch, the scale is also restored 500 ms after the press even
                    // if no ACTION_UP arrives.
                    new Handler().postDelayed(()->{
                        if(v!=null)  v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                    },500);
                    break;
                case MotionEvent.ACTION_UP:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                    break;
            }
            return false;
        });
    }





    /**
     * 判断状态栏高度是否获取
     */
    public boolean getStatusHeight() {
        // True whenever the stored value (0 when absent) differs from the fallback h_2.a(10f) that
        // setStatusHeight stores when no notch is reported.
        return Prefs.getInt("screenTopH", 0) != h_2.a(10f);
    }
    /**
     * 设置状态栏高度
     */
    public void setStatusHeight(View view) {
        // A stored height above 0 is applied at once. Otherwise the height comes through the
        // e.o.a.b callback and is stored, so a stored bottom of 0 makes the next call query again.
        if (Prefs.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = Prefs.getInt("screenTopH", 0);
            view.setLayoutParams(params);
        } else {
            e.o.a.b.b().a(this);
            e.o.a.b.b().a(this, notchInfo -> {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // The bottom of the first entry in notchInfo.b is the height. An empty list or a
                // false flag uses the fallback.
                if (notchInfo.a && notchInfo.b.size() > 0) {
                    params.height = notchInfo.b.get(0).bottom;
                    Prefs.putInt("screenTopH", params.height);
                } else {
                    params.height = h_2.a(10f);
                    Prefs.putInt("screenTopH", h_2.a(10f));
                }
                view.setLayoutParams(params);
            });
        }
    }

    /**
     * 注册EventBus
     */
    public void createEventBus(OnEventBusListener onEventBusListener) {
        // Only the first call registers and keeps its listener; later calls, even with a different
        // listener, change nothing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            this.onEventBusListener = onEventBusListener;
        }
    }

    /**
     * EventBus发布消息
     */
    public void postEventBus(int messageCode, Object content) {
        EventBus.getDefault().post(new MessageEvent(messageCode, content));
    }

    /**
     * EventBus消息接收
     * <p>
     * 不可删除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs on the main thread and forwards to the listener saved by createEventBus.
        onEventBusListener.onMessageEvent(event);
    }

    /**
     * EventBus监听接口
     */
    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent event);
    }
}
