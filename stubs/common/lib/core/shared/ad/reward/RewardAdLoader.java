// Stand-in for the maker's reward-ad loader. No ad network is reached: it reports an ad loaded,
// shown and closed.
package common.lib.core.shared.ad.reward;

import android.app.Activity;

public class RewardAdLoader {

    public interface RewardAdListener {
        void onError(int code, String msg);

        void onClick();

        void onLoad();

        void onClose();

        void onShow();

        void onSkip();
    }

    public static void showRewardAd(Activity activity, boolean preload, String adType, String pid, RewardAdListener listener) {
        listener.onLoad();
        listener.onShow();
        listener.onClose();
    }
}
