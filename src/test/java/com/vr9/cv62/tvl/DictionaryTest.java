/*
 * Drives the dictionary tab through MainActivity. lookUp opens the tab, searches and waits for the
 * real background load. The tests then check the shown header, meaning, error and pronunciation
 * player, and they also check DictionaryLoader.find on its own.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;

import com.vr9.cv62.tvl.dictionaries.bean.BasicDataBean;
import com.vr9.cv62.tvl.fragment.DictionariesFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.main.feature.common.data.loader.DictionaryLoader;
import app.ui.callback.DictionaryCallback;
import app.util.AppUtil;

public class DictionaryTest extends AppTest {

    public static DictionariesFragment lookUp(String word) throws InterruptedException {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.rl_main_general).performClick();
        // Runs what the tab click posted before the fragment's views are used.
        idle(0);
        DictionariesFragment fragment = main.dictionariesFragment;
        fragment.et_word.setText(word);
        fragment.requireView().findViewById(R.id.tv_search).performClick();
        // The click shows the progress bar synchronously, before the loader thread finishes.
        assertEquals(View.VISIBLE, fragment.pb_loading.getVisibility());
        // The load runs on a real thread and posts to the main looper, which Robolectric drains
        // only on idle. The loop therefore sleeps and idles up to 250 times 20 ms, about 5
        // seconds.
        for (int i = 0; i < 250 && fragment.pb_loading.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertEquals(View.GONE, fragment.pb_loading.getVisibility());
        return fragment;
    }

    @Test
    public void lookUpShowsHeaderAndDetail() throws Exception {
        DictionariesFragment fragment = lookUp("人山人海");
        assertEquals(View.VISIBLE, fragment.ll_header.getVisibility());
        assertEquals("人山人海", fragment.tv_idiom.getText().toString());
        assertEquals("rén shān rén hǎi", fragment.tv_pinyin.getText().toString());
        assertTrue(fragment.tv_meaning.getText().toString().startsWith("人聚集得像山和海一样"));
        assertEquals(View.VISIBLE, fragment.tv_meaning.getVisibility());
        // This entry has no audio, so the pronunciation control stays hidden.
        assertEquals(View.GONE, fragment.iv_pronunciation.getVisibility());
        assertEquals(View.GONE, fragment.tv_error.getVisibility());
    }

    @Test
    public void unknownWordShowsTheError() throws Exception {
        DictionariesFragment fragment = lookUp("不存在的词");
        assertEquals(View.VISIBLE, fragment.tv_error.getVisibility());
        assertEquals(View.GONE, fragment.ll_header.getVisibility());
    }

    @Test
    public void pronunciationIsPreparedThenPlayed() throws Exception {
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("android.resource://com.hen.mtld.uf6/raw/yi_ma_dang_xian"));
        // Registers the source with a 1000 ms duration and a 100 ms preparation delay, so
        // preparing stays true until the clock advances 100 ms.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(1000, 100));
        DictionariesFragment fragment = lookUp("一马当先");
        ShadowMediaPlayer player = shadowOf(fragment.mediaPlayer);
        assertEquals(View.VISIBLE, fragment.iv_pronunciation.getVisibility());
        assertEquals("读音", fragment.iv_pronunciation.getText().toString());
        assertEquals(source, player.getDataSource());
        assertTrue(fragment.preparing);
        // A click while preparing is ignored and does not start playback.
        fragment.iv_pronunciation.performClick();
        assertFalse(fragment.mediaPlayer.isPlaying());

        // Advancing 100 ms completes preparation and fires the listener that clears preparing.
        idle(100);
        assertFalse(fragment.preparing);
        // Lets the debouncer's re-enable post run; without it the second click would be dropped.
        idle(0);
        fragment.iv_pronunciation.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    public void loaderFindsAnEntryOrNothingAndLateResultsAreIgnored() {
        String dictionary = AppUtil.readAssetFile("dictionary.json", RuntimeEnvironment.getApplication());
        BasicDataBean found = DictionaryLoader.find(dictionary, "中流砥柱");
        assertEquals("zhōng liú dǐ zhù", found.getPinyin());
        assertEquals("", found.getPronunciation());
        assertNull(DictionaryLoader.find(dictionary, "中流"));
        // Text that is not a JSON array of entries yields null rather than an exception.
        String notJson = AppUtil.readAssetFile("idiom_all.txt", RuntimeEnvironment.getApplication());
        assertNull(DictionaryLoader.find(notJson, "一马当先"));
        assertNull(DictionaryLoader.find("", "一马当先"));

        // A result delivered to a callback for a fragment that was never attached leaves the
        // fragment's data unset.
        DictionariesFragment detached = new DictionariesFragment();
        new DictionaryCallback(detached).onLoaded(found, null);
        assertNull(detached.getBasicData());
    }
}
