/*
 * Two stacked text views. refresh reads the chain position and the blank index from Prefs, then
 * draws the current idiom and the next one masked. setSelectUI puts a picked character into the
 * blank and posts a MessageEvent that says whether it was right. refresh must run first, because
 * before it nextIdiom is empty and the substring calls fail.
 */
package com.vr9.cv62.tvl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import app.util.event.MessageEvent;
import lib.core.storage.Prefs;
import lib.game.idiom.app.util.data.IdiomData;

/**
 * Shows the current idiom and, below it, the next one with one character left blank.
 */
public class IdiomView extends LinearLayout {
    public final TextView tv_now_idiom;
    public final TextView tv_next_idiom;
    public String nextIdiom = "";
    public int nullPos;

    public IdiomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The order of these two calls sets the layout: the current idiom sits above the next one.
        tv_now_idiom = addIdiomText();
        tv_next_idiom = addIdiomText();
    }

    public final TextView addIdiomText() {
        TextView textView = new TextView(getContext());
        textView.setTextSize(32);
        textView.setGravity(Gravity.CENTER);
        addView(textView);
        return textView;
    }

    /**
     * Shows the idiom at "nowNumPos" and the next one with its character at "nullPos" blank.
     */
    public void refresh() {
        String[] idioms = IdiomData.getInstance().getIdioms();
        int nowNumPos = Prefs.getInt("nowNumPos", 0);
        nullPos = Prefs.getInt("nullPos", 2);
        // The chain must hold an idiom after nowNumPos, so nowNumPos may be at most the array
        // length minus 2.
        nextIdiom = idioms[nowNumPos + 1];
        tv_now_idiom.setText(idioms[nowNumPos]);
        showInBlank("＿");
    }

    /**
     * Shows the picked character in the blank and posts 3 when it is the missing one, else 4.
     */
    public void setSelectUI(String tag) {
        showInBlank(tag);
        boolean right = tag.equals(nextIdiom.substring(nullPos, nullPos + 1));
        EventBus.getDefault().post(new MessageEvent(right ? 3 : 4, tag));
    }

    public final void showInBlank(String word) {
        // For a four-character next idiom and nullPos 2, this keeps characters 0 and 1, inserts
        // word, then keeps character 3.
        tv_next_idiom.setText(nextIdiom.substring(0, nullPos) + word + nextIdiom.substring(nullPos + 1));
    }
}
