// Stand-in for the AnyLayer dialog library: a content view laid over the activity on a coloured
// background, its clicks bound; the back key dismisses it only when it is cancelable.
package per.goweii.anylayer;

import android.app.Activity;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AnyLayer {

    public final Activity activity;
    public final ViewGroup parent;
    public final FrameLayout container;
    public View content;
    public int layoutId;
    public boolean cancelableOnClickKeyBack = true;
    public LayerManager.IDataBinder dataBinder;
    public final SparseArray<LayerManager.OnLayerClickListener> clicks = new SparseArray<>();

    public AnyLayer(Activity activity) {
        this.activity = activity;
        parent = (ViewGroup) activity.getWindow().getDecorView();
        container = new FrameLayout(activity);
    }

    public static AnyLayer with(Activity activity) {
        return new AnyLayer(activity);
    }

    public AnyLayer contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public AnyLayer backgroundColorInt(int color) {
        container.setBackgroundColor(color);
        return this;
    }

    public AnyLayer bindData(LayerManager.IDataBinder dataBinder) {
        this.dataBinder = dataBinder;
        return this;
    }

    public AnyLayer onClick(int viewId, LayerManager.OnLayerClickListener listener) {
        clicks.put(viewId, listener);
        return this;
    }

    public void show() {
        content = LayoutInflater.from(activity).inflate(layoutId, container, false);
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = Gravity.CENTER;
        container.addView(content);
        // The layer takes the touches and, focused, the keys meant for the screen below it.
        container.setClickable(true);
        container.setFocusableInTouchMode(true);
        container.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (cancelableOnClickKeyBack && event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        });
        parent.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.requestFocus();
        for (int i = 0; i < clicks.size(); i++) {
            LayerManager.OnLayerClickListener listener = clicks.valueAt(i);
            getView(clicks.keyAt(i)).setOnClickListener(v -> listener.onClick(this, v));
        }
        if (dataBinder != null) dataBinder.bind(this);
    }

    public View getView(int viewId) {
        return content.findViewById(viewId);
    }

    public void dismiss() {
        parent.removeView(container);
    }
}
