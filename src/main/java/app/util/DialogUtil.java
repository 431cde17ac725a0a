/*
 * Shows two full-screen layer dialogs on a dark background that the back key cannot close. The
 * leave dialog lets the user either stay or quit the activity; the notify dialog either sends the
 * user to notification settings or just closes.
 */
package app.util;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.hen.mtld.uf6.R;
import com.vr9.cv62.tvl.base.BaseActivity;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class DialogUtil {

    public static void showLeaveGameDialog(Activity activity) {
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_cancel_wl)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ContextCompat.getColor(activity, R.color.cl_90000))
                .bindData(new LayerManager.IDataBinder() {
                    @Override
                    public void bind(@NonNull AnyLayer layer) {
                        // The casts below require activity to be a BaseActivity; any other
                        // Activity throws ClassCastException when the dialog binds its views.
                        TextView btnUpdate = (TextView) layer.getView(R.id.btn_update);
                        TextView ivClose = (TextView) layer.getView(R.id.iv_data_error_close);

                        ((BaseActivity) activity).addScaleTouch(btnUpdate);
                        ((BaseActivity) activity).addScaleTouch(ivClose);
                    }
                })
                .onClick(R.id.btn_update, (anyLayer, target) -> {
                    // Here btn_update only dismisses, keeping the user in the activity; the close
                    // button below both dismisses and finishes it.
                    anyLayer.dismiss();
                })
                .onClick(R.id.iv_data_error_close, (anyLayer, target) -> {
                    anyLayer.dismiss();
                    activity.finish();
                })
                .show();
    }

    public static void showNotifyDialog(Activity activity) {
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_jupsh_layout)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ContextCompat.getColor(activity, R.color.cl_90000))
                .onClick(R.id.btn_update, (anyLayer, target) -> {
                    // Opening settings also stores the banAd flag, before the dialog is dismissed.
                    AppUtil.openNotificationSettings(activity);
                    anyLayer.dismiss();
                })
                .onClick(R.id.iv_data_error_close, (anyLayer, target) -> {
                    anyLayer.dismiss();
                })
                .show();
    }
}
