/*
 * Dictionary tab: a search click hides the last result, shows the progress bar and starts
 * DictionaryLoader with the trimmed input and a DictionaryCallback for this fragment. The public
 * setters and show methods are the entry points for putting a result on screen once it arrives.
 * The MediaPlayer created in onCreate plays the pronunciation, and preparing is the flag shared
 * between the player's prepared listener and the play click.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.dictionaries.bean.BasicDataBean;

import app.main.feature.common.data.loader.DictionaryLoader;
import app.ui.callback.DictionaryCallback;

/**
 * The dictionary tab: type an idiom, look it up in the dictionary file, and show its header
 * (idiom, pinyin, pronunciation) and detail (meaning), or an error for an unknown word.
 */
@SuppressLint("NonConstantResourceId")
public class DictionariesFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.et_word)
    public EditText et_word;
    @BindView(R.id.pb_loading)
    public ProgressBar pb_loading;
    @BindView(R.id.ll_header)
    public LinearLayout ll_header;
    @BindView(R.id.tv_idiom)
    public TextView tv_idiom;
    @BindView(R.id.tv_pinyin)
    public TextView tv_pinyin;
    @BindView(R.id.iv_pronunciation)
    public TextView iv_pronunciation;
    @BindView(R.id.tv_meaning)
    public TextView tv_meaning;
    @BindView(R.id.tv_error)
    public TextView tv_error;
    /**
     * One player serves the fragment's whole life: it is created in onCreate, released in
     * onDestroy and never recreated in between.
     */
    public MediaPlayer mediaPlayer;
    public BasicDataBean basicData;
    /**
     * True while the player is preparing a source. It is set from outside through setPreparing and
     * cleared by the prepared listener.
     */
    public boolean preparing;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dictionaries;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaPlayer = new MediaPlayer();
        // This listener is the only code here that ends preparing; until it fires, pronunciation
        // clicks are ignored.
        mediaPlayer.setOnPreparedListener(mp -> preparing = false);
    }

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }

    @OnClick({R.id.tv_search, R.id.iv_pronunciation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Hiding the header, meaning and error first keeps a stale result from staying on
                // screen beside the progress bar of a new search.
                ll_header.setVisibility(View.GONE);
                tv_meaning.setVisibility(View.GONE);
                tv_error.setVisibility(View.GONE);
                pb_loading.setVisibility(View.VISIBLE);
                // The input is trimmed so that surrounding spaces do not break the exact title
                // match in DictionaryLoader.find.
                DictionaryLoader.load(requireContext(), "dictionary.json", et_word.getText().toString().trim(),
                        new DictionaryCallback(this));
                break;
            case R.id.iv_pronunciation:
                // Starting before preparation finishes would act on an unprepared player, so
                // clicks in that window do nothing and are not queued.
                if (!preparing) mediaPlayer.start();
                break;
            default:
                break;
        }
    }

    /**
     * The tests poll for this hidden progress bar as the signal that a lookup has ended.
     */
    public void finishLoading() {
        pb_loading.setVisibility(View.GONE);
    }

    public void setBasicData(BasicDataBean basicData) {
        this.basicData = basicData;
    }

    public BasicDataBean getBasicData() {
        return basicData;
    }

    public void showHeader(BasicDataBean basicData) {
        tv_idiom.setText(basicData.getTitle());
        tv_pinyin.setText(basicData.getPinyin());
        ll_header.setVisibility(View.VISIBLE);
    }

    public void showDetail(BasicDataBean basicData) {
        tv_meaning.setText(basicData.getMeaning());
        tv_meaning.setVisibility(View.VISIBLE);
    }

    public void setHasPronunciation(boolean hasPronunciation) {
        iv_pronunciation.setVisibility(hasPronunciation ? View.VISIBLE : View.GONE);
    }

    public void setPreparing(boolean preparing) {
        this.preparing = preparing;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void showLoadError() {
        tv_error.setVisibility(View.VISIBLE);
    }
}
