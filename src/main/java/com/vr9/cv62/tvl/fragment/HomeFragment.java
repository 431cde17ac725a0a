/*
 * Sets up the home screen of an idiom game. When its view is created, it resets the daily counters
 * in Prefs if the stored login date is not today, then loads the idiom and single-word lists from
 * asset files into IdiomData. On each resume it reads the saved "nowNumPos" progress. It then
 * shows the start button either as a start button or as a continue button with the progress
 * number. Tapping the button opens IdiomGameActivity, unless isFastClick rejects the tap.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.IdiomGameActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import app.util.AppUtil;
import lib.game.idiom.app.util.data.IdiomData;
import lib.core.storage.Prefs;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_start_game)
    public TextView tv_start_game;
    @BindView(R.id.cl_tip_start)
    public ConstraintLayout cl_tip_start;
    @BindView(R.id.cl_tip_continue)
    public ConstraintLayout cl_tip_continue;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    /**
     * Progress read from the "nowNumPos" preference on each resume; zero or less means no game in
     * progress.
     */
    public int currentNumPos;


    /**
     * Builds one IdiomData from two asset text files and passes it to IdiomData.init, so both
     * files must be present and readable when the view is created.
     */
    public final void loadIdiomData() {
        // Every U+FEFF character is removed, so a byte-order mark cannot stick to the first idiom.
        String loadIdiomText = AppUtil.readAssetFile("idiom_all.txt", requireContext()).replace("\uFEFF", "");
        // Idioms are separated by "-"; an empty file still yields a one-element array holding an
        // empty string.
        String[] loadIdiom = loadIdiomText.split("-");
        IdiomData idiomData = new IdiomData();
        idiomData.setIdioms(loadIdiom);

        String loadChar = AppUtil.readAssetFile("single_word_data.txt", requireContext()).replace("\uFEFF", "");
        // Single words are separated by single spaces, so two spaces in a row produce an empty
        // entry.
        idiomData.setSingleWords(loadChar.split(" "));

        IdiomData.init(idiomData);
    }

    /**
     * Compares the stored "loginDate" with today's date in yyyy-MM-dd form. On the first run the
     * stored value defaults to "", which never matches a formatted date, so the reset always runs
     * then.
     */
    public final void checkDailyReset() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        if (!Prefs.getString("loginDate", "").equals(formatter.format(new Date())) ) {
            // Reset daily values
            Prefs.putString("loginDate", formatter.format(new Date()));
            // Each new day restores five free plays and sets the needAd flag again.
            Prefs.putInt("freeTimes", 5);
            Prefs.putBoolean("needAd", true);
        }

    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        addScaleTouch(tv_start_game);
        checkDailyReset();
        loadIdiomData();
    }

    @Override
    public void onResume() {
        super.onResume();
        currentNumPos = Prefs.getInt("nowNumPos", 0);
        // Any positive position switches to the continue look and shows the number; for example, a
        // stored 12 displays "12" in tv_num.
        if (currentNumPos > 0) {
            tv_start_game.setBackgroundResource(R.mipmap.icon_home_game_continue);
            cl_tip_start.setVisibility(View.INVISIBLE);
            cl_tip_continue.setVisibility(View.VISIBLE);
            tv_num.setText(String.valueOf(currentNumPos));
        } else {
            tv_start_game.setBackgroundResource(R.mipmap.icon_home_game_start);
            cl_tip_start.setVisibility(View.VISIBLE);
            cl_tip_continue.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.tv_start_game})
    public void onViewClicked(View view) {
        // Rapid repeat taps return early, so at most one game activity is started per burst.
        if (isFastClick()) return;

        switch (view.getId()) {
            case R.id.tv_start_game:
                    startActivity(new Intent(requireContext(), IdiomGameActivity.class));
                break;
            default:
                break;
        }
    }
}
