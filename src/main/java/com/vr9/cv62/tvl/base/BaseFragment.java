/*
 * Fragment counterpart of BaseActivity, with the same debounce, click, scale and status bar
 * helpers. onCreateView inflates getLayoutId, and initBaseView sets realm from n.v() before
 * finishCreateView. Unlike the activity base, it registers with EventBus only when a subclass
 * calls createEventBus. It closes realm in onDestroyView but unregisters in onDestroy, and it
 * looks up click ids in the host activity.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.util.event.MessageEvent;
import lib.core.base.LibBaseFragment;
import lib.core.storage.Prefs;
import e.b.a.a.h_2;

import f.b.n;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends LibBaseFragment {

    /**
     * Set in initBaseView and closed in onDestroyView, so it follows the view lifecycle rather
     * than the fragment's.
     */
    public n realm;//数据库对象

    public OnEventBusListener onEventBusListener;//EventBus接口回调

    @Override
    public int getBaseLayoutId() {
        return getLayoutId();
    }

    /**
     * 获取fragment布局文件
     *
     * @return layout_id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 完成布局
     */
    public abstract void finishCreateView(Bundle savedInstanceState);

    public interface ClickListener {
        void onClick(View v);
    }

    /**
     * 批量添加按钮点击事件
     */
    public void addClick(@IdRes int[] id, ClickListener clickListener) {
        final View.OnClickListener listener = v -> clickListener.onClick(v);
        for (int ID : id) {
            // Searches the host activity's whole view tree, not only this fragment's view;
            // requireActivity throws when the fragment is not attached.
            requireActivity().findViewById(ID).setOnClickListener(listener);
        }
    }

    /**
     * Static and separate from BaseActivity.lastClickTime, so a click in an activity does not
     * block one in a fragment within the 500 ms window.
     */
    public static long lastClickTime = 0;

    /**
     * 防止快速点击
     */
    public static synchronized boolean isFastClick() {
        // Example: last click at 2000, a call at 2400 returns true; a call at 2600 returns false
        // and stores 2600.
        long time = System.currentTimeMillis();
        if (Math.abs(time - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 添加点击事件的缩放动画
     */
    public void addScaleTouch(View v) {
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
            // Returning false lets the view's click listener still receive the touch.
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
                    // The scale also returns to normal 500 ms after the press, even without
                    // ACTION_UP.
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
        // True whenever the stored value (0 when absent) differs from the fallback h_2.a(10f)
        // stored when no notch is reported.
        return Prefs.getInt("screenTopH", 0) != h_2.a(10f);
    }
    /**
     * 设置状态栏高度
     */
    public void setStatusHeight(View view) {
        // Same caching as in BaseActivity, but the notch query runs against the host activity, so
        // it throws if the fragment is detached.
        if (Prefs.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = Prefs.getInt("screenTopH", 0);
            view.setLayoutParams(params);
        } else {
            e.o.a.b.b().a(requireActivity());
            e.o.a.b.b().a(requireActivity(), notchInfo -> {
                ViewGroup.LayoutParams params = view.getLayoutParams();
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
        // Only the first call registers and keeps its listener; later calls change nothing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            this.onEventBusListener = onEventBusListener;
        }
    }

    /**
     * EventBus发布消息
     */
    public static void postEventBus(int messageCode, Object content) {
        // Static, so it can post without a fragment instance.
        EventBus.getDefault().post(new MessageEvent(messageCode, content));
    }

    /**
     * EventBus消息接收
     * <p>
     * 不可删除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs on the main thread and forwards to the listener stored by createEventBus.
        onEventBusListener.onMessageEvent(event);
    }

    /**
     * EventBus监听接口
     */
    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent event);
    }
    @Override
    public void initBaseView(Bundle savedInstanceState) {
        realm = n.v();//初始化数据库
        finishCreateView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts until onDestroy, so events can still arrive between onDestroyView and
        // onDestroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(),container,false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }
}
