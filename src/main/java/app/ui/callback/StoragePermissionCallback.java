/*
 * Routes the outcome of a storage permission request: a full grant continues through the
 * fragment's static handler, and anything less shows a long toast pointing the user to the system
 * settings to enable storage access.
 */
package app.ui.callback;

import com.vr9.cv62.tvl.fragment.GeneralFragment;

import app.util.AppUtil;
import app.util.PermissionUtil;

public class StoragePermissionCallback implements PermissionUtil.PermissionCallback {

    public final GeneralFragment fragment;

    public StoragePermissionCallback(GeneralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted) {
        if (allGranted) {
            GeneralFragment.onStoragePermissionGranted(fragment);
        } else {
            AppUtil.showToast(fragment.requireContext(), "请到设置-应用-权限管理中开启存储权限");
        }
    }
}
