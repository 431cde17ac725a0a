/*
 * Contract for DictionaryLoader.load, which calls it through the main looper and always passes
 * null as the detail.
 */
package app.main.feature.common.data.loader;

import com.vr9.cv62.tvl.dictionaries.bean.BasicDataBean;
import com.vr9.cv62.tvl.dictionaries.bean.DetailDataBean;

/**
 * Receives a dictionary lookup on the main thread; result is null for an unknown word.
 */
public interface DataLoadCallback {
    void onLoaded(BasicDataBean result, DetailDataBean detailDataBean);
}
