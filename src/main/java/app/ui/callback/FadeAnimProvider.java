/*
 * Gives a layer fade-in and fade-out animators built from the layer library's alpha helpers; the
 * fragment passed to the constructor is not kept.
 */
package app.ui.callback;

import android.animation.Animator;
import android.view.View;

import com.vr9.cv62.tvl.fragment.DictionariesFragment;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.LayerManager;

public class FadeAnimProvider implements LayerManager.IAnim {
    public FadeAnimProvider(DictionariesFragment fr) {
    }

    @Override
    public Animator inAnim(View target) {
        return AnimHelper.createAlphaInAnim(target);
    }

    @Override
    public Animator outAnim(View target) {
        return AnimHelper.createAlphaOutAnim(target);
    }
}
