// Stand-in for the maker's base SDK: LibBaseFragment, the base of every tab.
package lib.core.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class LibBaseFragment extends Fragment {

    public abstract int getBaseLayoutId();

    public abstract void initBaseView(Bundle savedInstanceState);

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initBaseView(savedInstanceState);
    }
}
