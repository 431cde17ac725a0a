/*
 * Receives a finished dictionary lookup and pushes it into the fragment: it ends the loading
 * state, stores the result, shows header and detail when a title exists, and readies the media
 * player for the pronunciation audio. A null result shows the load error instead.
 */
package app.ui.callback;

import android.net.Uri;

import com.vr9.cv62.tvl.dictionaries.bean.BasicDataBean;
import com.vr9.cv62.tvl.dictionaries.bean.DetailDataBean;
import com.vr9.cv62.tvl.fragment.DictionariesFragment;

import app.main.feature.common.data.loader.DataLoadCallback;

import java.io.IOException;

public class DictionaryCallback implements DataLoadCallback {

    public final DictionariesFragment fragment;

    public DictionaryCallback(DictionariesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(BasicDataBean result, DetailDataBean detailDataBean) {
        // A fragment that is no longer attached has no context for requireContext below, so the
        // result is dropped.
        if (!fragment.isAdded()) return;

        fragment.finishLoading();

        fragment.setBasicData(result);

        if (fragment.getBasicData() != null) {
            // 正常解析
            if (fragment.getBasicData().getTitle() == null
                    || fragment.getBasicData().getTitle().length() <= 0) {
                // A missing or empty title stops here after loading has finished, with no header,
                // detail or error shown.
                return;
            }

            fragment.showHeader(fragment.getBasicData());
            fragment.showDetail(fragment.getBasicData());

            // 获取读音路径
            String pronunciation = fragment.getBasicData().getPronunciation();

            if (!pronunciation.isEmpty()) {  // 有读音
                fragment.setHasPronunciation(true);

                // 初始化播放器
                Uri audioUrl = Uri.parse(pronunciation);

                try {
                    fragment.setPreparing(true);
                    // reset returns the player to its idle state, which setDataSource requires
                    // even when audio for an earlier word was loaded.
                    fragment.getMediaPlayer().reset();
                    fragment.getMediaPlayer().setDataSource(fragment.requireContext(), audioUrl);
                    // prepareAsync returns at once and preparation finishes later, so the
                    // preparing flag set above is still true when this callback returns.
                    fragment.getMediaPlayer().prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Both flags are rolled back so the fragment does not offer audio that failed
                    // to load.
                    fragment.setPreparing(false);
                    fragment.setHasPronunciation(false);
                }
            } else {    // 无读音
                fragment.setHasPronunciation(false);
            }
        } else { // 解析异常
            fragment.showLoadError();
        }
    }
}
