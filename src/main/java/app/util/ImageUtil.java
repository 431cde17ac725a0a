/*
 * Captures the full scrollable contents of a ScrollView into a bitmap, and writes bitmaps as
 * timestamped PNG files in a folder on external storage, then asks the media scanner to index the
 * file.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具类
 */
public class ImageUtil {
     /**
     * 获取长截图
     *
     * @param scrollView 包含滚动条的布局容器控件
     */
    public static Bitmap captureScrollView(ScrollView scrollView) {
        Bitmap bitmap = null;
        int h = 0;

        // 获取scrollview实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            // Child heights are summed because the content can be taller than the ScrollView
            // itself; using its visible height would crop the capture.
            h += scrollView.getChildAt(i).getHeight();
        }

        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);

        // The RGB_565 bitmap above has no alpha and uses 2 bytes per pixel, e.g. 1080 by 5000
        // takes about 10.8 MB; a zero width or height makes createBitmap throw.
        final Canvas canvas = new Canvas(bitmap);
        // 将控件内容绘制到bitmap上
        scrollView.draw(canvas);

        return bitmap;
    }

    public static File saveBitmap(Context context, Bitmap bitmap) throws IOException {
        // With no mounted storage the base path is empty, so the folder resolves to
        // /idiomSolitaire at the filesystem root.
        String savePath = AppUtil.getSdCardPath() + "/idiomSolitaire";

        long time = System.currentTimeMillis();
        // Names come from the millisecond clock, so two saves in the same millisecond write to the
        // same file.
        String strFileName = time + ".png";

        File appDir = null;
        String tempBasePath = "";
        try{
            appDir = new File(savePath);
            tempBasePath = savePath + "/" + strFileName;
            File file = new File(tempBasePath);

            if (!appDir.exists()) {
                appDir.mkdirs();
            }

            if (!file.exists()) {
                file.createNewFile();
            }

            try (FileOutputStream fos = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            }

            // The scan broadcast makes the image visible to media apps. A failure to write is
            // printed and handed on to the caller.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + tempBasePath)));

            return file;

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
