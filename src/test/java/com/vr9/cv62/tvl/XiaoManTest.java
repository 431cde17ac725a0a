/*
 * Checks the XiaoMan tab, which opens GameActivity holding a CampaignFragment, and how its
 * campaignCallback passes reward ad results and the page title on.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bx.xmsdk.CampaignFragment;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.xiaoman.GameActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import lib.core.storage.Prefs;

public class XiaoManTest extends AppTest {

    public static GameActivity showTab(MainActivity main) {
        main.findViewById(R.id.rl_main_xiao_man).performClick();
        idle(0);
        return next(main, GameActivity.class);
    }

    @Test
    public void tabOpensTheCampaignForTheStoredPlace() {
        // gameOpened is cleared first, so its true value afterwards comes from opening this tab.
        App.gameOpened = false;
        MainActivity main = start(MainActivity.class);
        GameActivity game = showTab(main);
        assertTrue(game.campaignFragment.isAdded());
        assertEquals(R.id.fl_content, game.campaignFragment.getId());
        // Without a stored mPlaceId the place id is 7894; a stored one is used the next time the
        // tab opens.
        assertEquals("7894", game.campaignFragment.placeId);
        assertEquals("file:///android_asset/campaign.html", game.campaignFragment.url);
        assertTrue(App.gameOpened);

        Prefs.putString("mPlaceId", "1234");
        main.findViewById(R.id.rl_main_home).performClick();
        idle(0);
        assertEquals("1234", showTab(main).campaignFragment.placeId);
    }

    @Test
    public void rewardAdIsReportedForItsRequest() {
        GameActivity game = showTab(start(MainActivity.class));
        List<String> reports = new ArrayList<>();
        // The recording fragment is swapped in after the screen opened, so the test relies on the
        // callback reading game.campaignFragment when showAd runs.
        game.campaignFragment = new CampaignFragment() {
            @Override
            public void setVideoLoad(String requestId) {
                reports.add(requestId + " load");
            }

            @Override
            public void setVideoExposeComplete(String requestId) {
                reports.add(requestId + " expose");
            }

            @Override
            public void setVideoClose(String requestId) {
                reports.add(requestId + " close");
            }
        };
        // Called on the callback directly, so no page and no posting are involved; request r7 must
        // report load, expose and close in that order.
        game.campaignCallback.showAd("{\"requestId\":\"r7\",\"adType\":\"1\",\"pid\":\"9\"}");
        assertEquals(List.of("r7 load", "r7 expose", "r7 close"), reports);
    }

    @Test
    public void pageTitleShowsAndNullIsEmpty() {
        GameActivity game = showTab(start(MainActivity.class));
        game.campaignCallback.onReceivedTitle("小满活动");
        assertEquals("小满活动", game.tv_title.getText().toString());
        // The text null, not a Java null, is shown as an empty title.
        game.campaignCallback.onReceivedTitle("null");
        assertEquals("", game.tv_title.getText().toString());
    }

    @Test
    public void backAndCloseLeaveThroughTheCampaign() {
        for (int id : new int[]{R.id.iv_back, R.id.iv_close}) {
            // banAd is cleared each round, so the true after the click comes from that button.
            Prefs.putBoolean("banAd", false);
            GameActivity game = start(GameActivity.class);
            game.findViewById(id).performClick();
            idle(0);
            assertTrue(game.isFinishing());
            assertTrue(Prefs.getBoolean("banAd", false));
        }
        GameActivity game = start(GameActivity.class);
        game.onBackPressed();
        assertTrue(game.isFinishing());
    }
}
