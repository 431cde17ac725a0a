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
        // The result can arrive after the fragment is detached. requireContext below would then
        // throw, so stop here.
        if (!fragment.isAdded()) return;

        // Loading ends before the null check, so both a parsed result and a parse failure clear
        // the loading state.
        DictionariesFragment.finishLoading(fragment);

        DictionariesFragment.setBasicData(fragment, result);

        if (DictionariesFragment.getBasicData(fragment) != null) {
            // 正常解析
            if (DictionariesFragment.getBasicData(fragment).getTitle() == null
                    || DictionariesFragment.getBasicData(fragment).getTitle().length() <= 0) {
                // A blank or missing title leaves header and detail hidden and shows no error
                // either.
                return;
            }

            DictionariesFragment.showHeader(fragment, DictionariesFragment.getBasicData(fragment));
            DictionariesFragment.showDetail(fragment, DictionariesFragment.getBasicData(fragment));

            // 获取读音路径
            String pronunciation = DictionariesFragment.getBasicData(fragment).getPronunciation();

            if (!pronunciation.isEmpty()) {  // 有读音
                DictionariesFragment.setHasPronunciation(fragment, true);

                // 初始化播放器
                Uri audioUrl = Uri.parse(pronunciation);

                try {
                    // The preparing flag is raised before prepareAsync starts. Reset clears any
                    // earlier source first, so the same player can take a new one.
                    DictionariesFragment.setPreparing(fragment, true);
                    DictionariesFragment.getMediaPlayer(fragment).reset();
                    DictionariesFragment.getMediaPlayer(fragment).setDataSource(fragment.requireContext(), audioUrl);
                    DictionariesFragment.getMediaPlayer(fragment).prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    DictionariesFragment.setPreparing(fragment, false);
                    DictionariesFragment.setHasPronunciation(fragment, false);
                }
            } else {    // 无读音
                DictionariesFragment.setHasPronunciation(fragment, false);
            }
        } else { // 解析异常
            DictionariesFragment.showLoadError(fragment);
        }
    }
}
