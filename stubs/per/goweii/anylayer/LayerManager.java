// Stand-in for the AnyLayer dialog library: its binder and click listener types.
package per.goweii.anylayer;

import android.view.View;

import androidx.annotation.NonNull;

public class LayerManager {

    public interface IDataBinder {
        void bind(@NonNull AnyLayer layer);
    }

    public interface OnLayerClickListener {
        void onClick(AnyLayer anyLayer, View v);
    }
}
