/*
 * Drives the idiom chain game through Robolectric, from the home tab's start button to the game
 * over screen. The helpers share one pattern: openGame opens the game screen, answer reads the
 * missing character, and pick clicks an option's row by its place in wordList, so every check goes
 * through real clicks. Progress is kept in Prefs under nowNumPos and freeTimes, which tests set
 * before opening screens to start from a chosen state.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;

import lib.core.storage.Prefs;
import lib.game.idiom.app.util.data.IdiomData;

public class GameTest extends AppTest {

    public static IdiomGameActivity openGame() {
        MainActivity main = start(MainActivity.class);
        main.homeFragment.tv_start_game.performClick();
        return next(main, IdiomGameActivity.class);
    }

    /**
     * The missing character is the one at nullPos in nextIdiom; with nextIdiom 先发制人 and nullPos 2
     * this gives 制.
     */
    public static String answer(IdiomGameActivity game) {
        return game.nextIdiom.substring(game.nullPos, game.nullPos + 1);
    }

    /**
     * The word must be in wordList and its row bound: an absent word gives index -1, no view
     * holder is found, and the call fails with NullPointerException; a repeated word always hits
     * its first row.
     */
    public static void pick(IdiomGameActivity game, String word) {
        game.rv_single_word.findViewHolderForAdapterPosition(game.wordList.indexOf(word)).itemView.performClick();
    }

    public static String wrong(IdiomGameActivity game) {
        for (String word : game.wordList) if (!word.equals(answer(game))) return word;
        throw new AssertionError();
    }

    @Test
    public void homeTabShowsStartOrContinueAndResetsTheDayOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment home = controller.get().homeFragment;
        assertEquals(View.VISIBLE, home.cl_tip_start.getVisibility());
        assertEquals(View.INVISIBLE, home.cl_tip_continue.getVisibility());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), Prefs.getString("loginDate", ""));
        assertEquals(5, Prefs.getInt("freeTimes", 0));

        Prefs.putInt("nowNumPos", 4);
        Prefs.putInt("freeTimes", 2);
        // After resuming, saved progress 4 must switch the tip to continue, while a same-day
        // checkDailyReset leaves freeTimes at 2.
        controller.pause().resume();
        home.checkDailyReset();
        assertEquals(View.VISIBLE, home.cl_tip_continue.getVisibility());
        assertEquals("4", home.tv_num.getText().toString());
        assertEquals(2, Prefs.getInt("freeTimes", 0));

        Prefs.putString("loginDate", "2020-01-01");
        home.checkDailyReset();
        assertEquals(5, Prefs.getInt("freeTimes", 0));
        assertTrue(Prefs.getBoolean("needAd", false));
    }

    @Test
    public void rightPickAdvancesAndThirdWrongPickRedrawsTheOptions() {
        IdiomGameActivity game = openGame();
        assertEquals("一马当先", game.idiomView.tv_now_idiom.getText().toString());
        // A right pick saves nowNumPos 1 and chains to the idiom that starts with 先, the last
        // character of 一马当先.
        pick(game, answer(game));
        assertEquals(1, Prefs.getInt("nowNumPos", 0));
        assertEquals("先发制人", game.idiomView.tv_now_idiom.getText().toString());
        idle(0);

        ArrayList<String> options = game.wordList;
        String wrong = wrong(game);
        // Two wrong picks leave the board ready; the third makes it not ready, and a right pick in
        // that state changes neither the next idiom nor nowNumPos.
        pick(game, wrong);
        pick(game, wrong);
        assertTrue(game.isReady());
        pick(game, wrong);
        assertFalse(game.isReady());
        String shown = game.idiomView.tv_next_idiom.getText().toString();
        pick(game, answer(game));
        assertEquals(shown, game.idiomView.tv_next_idiom.getText().toString());
        assertEquals(1, Prefs.getInt("nowNumPos", 0));

        idle(500);
        assertTrue(game.isReady());
        assertNotSame(options, game.wordList);
        assertTrue(game.wordList.contains(answer(game)));
    }

    @Test
    public void lastIdiomEndsTheGameAndGameOverPlaysAgain() {
        // Progress 10 makes this the last idiom; answering it resets nowNumPos to 0, clears
        // cachedOptions so the next game does not take the old options, and closes the screen for
        // GameOverActivity.
        Prefs.putInt("nowNumPos", 10);
        IdiomGameActivity game = openGame();
        assertTrue(game.isLastWord);
        pick(game, answer(game));
        assertEquals(0, Prefs.getInt("nowNumPos", -1));
        assertNull(App.getInstance().cachedOptions);
        assertTrue(game.isFinishing());

        GameOverActivity over = next(game, GameOverActivity.class);
        over.iv_again.performClick();
        IdiomGameActivity again = next(over, IdiomGameActivity.class);
        assertEquals("一马当先", again.idiomView.tv_now_idiom.getText().toString());
        assertTrue(over.isFinishing());

        idle(0);
        GameOverActivity home = start(GameOverActivity.class);
        home.iv_go_home.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void leaveDialogClosesOrLeavesAndIgnoresTheBackKey() {
        IdiomGameActivity game = openGame();
        game.onBackPressed();
        idle(0);
        View stay = game.findViewById(R.id.btn_update);
        assertNotNull(stay);
        ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();
        // An equal child count on the decor view after a full back key press and release means the
        // key neither closed the dialog nor stacked a second one.
        int layers = decor.getChildCount();
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(layers, decor.getChildCount());
        stay.performClick();
        assertNull(game.findViewById(R.id.btn_update));
        assertFalse(game.isFinishing());

        game.iv_back.performClick();
        game.findViewById(R.id.iv_data_error_close).performClick();
        assertNull(game.findViewById(R.id.btn_update));
        assertTrue(game.isFinishing());
    }

    @Test
    public void optionsHoldTheAnswerOnceAndTheFirstLoadReusesTheCache() {
        IdiomGameActivity game = openGame();
        // Twenty draws, so a result that differs between draws is checked more than once; each
        // must give ten distinct options with 制 exactly once.
        for (int i = 0; i < 20; i++) {
            ArrayList<String> options = game.generateOptions("制");
            assertEquals(10, new HashSet<>(options).size());
            assertEquals(1, Collections.frequency(options, "制"));
            assertTrue(IdiomData.getInstance().getWords().length > 10);
        }
        // The options cached by the first game screen must become the wordList of the next one, as
        // the same object.
        ArrayList<String> cached = App.getInstance().cachedOptions;
        IdiomGameActivity reopened = start(IdiomGameActivity.class);
        assertSame(cached, reopened.wordList);
    }
}
