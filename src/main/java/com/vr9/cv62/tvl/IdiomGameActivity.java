/*
 * Runs the idiom-chain game. Progress (index of the current idiom, and which character of the next
 * idiom is blank) lives in Prefs; loadWords reads it, takes the current and next idiom from
 * IdiomData and fills a five-column grid with ten candidate characters, exactly one of them the
 * missing one. Answer results arrive as event-bus messages: type 3 advances progress and reloads,
 * or after the last pair resets progress and opens GameOverActivity; type 4 counts wrong answers
 * and regenerates the options after three. Generated options are cached on App so a reopened game
 * can show the same grid on its first load.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.view.IdiomView;

import lib.core.storage.Prefs;
import lib.game.idiom.app.adapter.WordAdapter;
import app.util.DialogUtil;
import app.util.EventTracker;
import lib.game.idiom.app.util.data.IdiomData;
import app.util.event.MessageEvent;

import java.util.ArrayList;
import java.util.Random;

@SuppressLint("NonConstantResourceId")
public class IdiomGameActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.rv_single_word)
    public RecyclerView rv_single_word;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.iv_xm_ttzq)
    public ImageView iv_xm_ttzq;
    @BindView(R.id.idiomView)
    public IdiomView idiomView;
    public WordAdapter wordAdapter;//单个字样适配器
    public int nowNumPos;//当前成语位置
    public boolean isLastWord;//是否是最后一组成语
    public int counter;//点击答案计数器
    public String nextIdiom="";//下一句成语
    /**
     * Overwritten from Prefs on every loadWords, where the default is 2, so this initial 1 only
     * holds before the first load.
     */
    public int nullPos=1;//成语空白点
    public ArrayList<String> wordList = new ArrayList<>();//接龙列表
    /**
     * Cleared at the end of the first loadWords, so the options cached on App are reused at most
     * once per activity instance.
     */
    public boolean firstLoad=true;//是否首次加载

    @Override
    public int getLayout() {
        return R.layout.activity_idiom_game;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addScaleTouch(iv_back);
        setupAdapter();
        loadWords();//加载成语词语
        //记录事件
        if (Prefs.getBoolean("newUser", false)){
            EventTracker.trackEvent(IdiomGameActivity.this, "008-1.30600.0-new4", "report", "进入接龙页面");
        }
        // Message types other than 3 and 4 are ignored.
        createEventBus(new OnEventBusListener() {
            @Override
            public void onMessageEvent(MessageEvent message) {
                if (message.getType() == 3){
                    // A new idiom starts with a clean wrong-answer count.
                    counter=0;
                    if (!isLastWord){//不是最后一句接下一句
                        // Progress is written before loadWords because loadWords reads it back
                        // from Prefs. nextInt(3)+1 yields 1, 2 or 3, so the blank is never the
                        // first character of the next idiom.
                        Prefs.putInt("nowNumPos",nowNumPos+1);
                        Prefs.putInt("nullPos",new Random().nextInt(3)+1);
                        loadWords();//加载新成语，提示新成语
                    }else {
                        //最后一句，重置进度并结束游戏
                        Prefs.putInt("nowNumPos",0);
                        Prefs.putInt("nullPos",new Random().nextInt(3)+1);
                        // Clearing the cache makes the next game generate fresh options instead of
                        // showing this last grid again.
                        App.getInstance().cachedOptions=null;
                        startActivity(new Intent(IdiomGameActivity.this,GameOverActivity.class));
                        finish();
                    }
                }else if (message.getType() == 4){//成语答案错误
                    counter++;
                    // On the third wrong answer since the last reset, input is blocked through
                    // ready for 500 ms and then the same idiom is reloaded. Because firstLoad is
                    // already false, loadWords regenerates the options, so the answer lands in a
                    // new random slot.
                    if (counter==3){
                        counter=0;
                        setReady(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setReady(true);
                                loadWords();
                            }
                        },500);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back press asks for confirmation through the leave dialog instead of finishing at once.
        DialogUtil.showLeaveGameDialog(IdiomGameActivity.this);
    }

    @OnClick({R.id.iv_back,})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            DialogUtil.showLeaveGameDialog(IdiomGameActivity.this);//返回
        }
    }

    /**
     * 初始化适配器
     */
    public final void setupAdapter() {
        // The adapter starts with the empty wordList and receives real data later through setData
        // in loadWords; a tapped character's tag is forwarded to IdiomView.
        wordAdapter = new WordAdapter(this,wordList,new WordAdapter.OnWordSelectListener() {
            @Override
            public void onWordSelect(String tag) {
                idiomView.setSelectUI(tag);
            }
        });
        // Five columns, so the ten options fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        rv_single_word.setLayoutManager(layoutManager);
        rv_single_word.setAdapter(wordAdapter);
    }

    /**
     * 加载词语
     */
    public final void loadWords() {
        // 加载数据或者刷新数据
        if (isFinishing()||IdiomData.getInstance()==null){
            return;
        }
        nowNumPos = Prefs.getInt("nowNumPos", 0);
        // Default 2 applies when no blank position has been stored yet, e.g. on the very first
        // game.
        nullPos = Prefs.getInt("nullPos", 2);
        String nowIdiom= IdiomData.getInstance().getIdioms()[nowNumPos];
        // The last playable index is length-2 because the idiom at nowNumPos+1 must exist; with 10
        // idioms, index 8 pairs with index 9 and is the last.
        if (nowNumPos==IdiomData.getInstance().getIdioms().length-2){
            isLastWord = true;
        }else {
            isLastWord = false;
        }
        nextIdiom =  IdiomData.getInstance().getIdioms()[nowNumPos+1];
        // Only the first load may reuse options cached by an earlier generateOptions call, so the
        // grid matches what was shown before; every later load regenerates.
        if (firstLoad&&App.getInstance().cachedOptions!=null){
            wordList=App.getInstance().cachedOptions;
        }else {
            // The answer is the single character at nullPos of the next idiom; e.g. nullPos 2
            // takes its third character.
            wordList = generateOptions(nextIdiom.substring(nullPos,nullPos+1));//生成答案选项
        }
        wordAdapter.setData(wordList);
        idiomView.refresh();
        firstLoad=false;
    }

    /**
     * 生成答案选项
     */
    public final ArrayList<String> generateOptions(String answer) {
        // Draws ten distinct random entries from the word pool, then overwrites one random slot
        // with the answer.
        ArrayList<String> options = new ArrayList<>();
        // sb starts with the answer so no draw can match it, and each accepted word is appended so
        // later draws skip it too; contains checks for a substring of the joined text.
        StringBuilder sb=new StringBuilder(answer);
        for (int i = 0; i < 10; i++) {
            // Redraws until an entry not yet in sb comes up, so the pool must hold at least ten
            // entries that are not in sb.
            do {
                int randomIndex = new Random().nextInt(IdiomData.getInstance().getWords().length);
                String word =  IdiomData.getInstance().getWords()[randomIndex];
                if(!sb.toString().contains(word)){
                    sb.append(word);
                    options.add(word);
                    break;
                }
            } while (true);
        }
        // None of the ten drawn words equals the answer, so overwriting one slot in 0..9 leaves
        // exactly one correct option.
        options.set(new Random().nextInt(10),answer);
        // Cached for loadWords to reuse on a later first load.
        App.getInstance().cachedOptions=options;
        return options;
    }


    /**
     * Switched off for the 500 ms pause after three wrong answers; isReady exposes the flag.
     */
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean ready=true;//答错三次后短暂置为false
}
