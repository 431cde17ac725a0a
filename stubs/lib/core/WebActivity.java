// Stand-in for the maker's base SDK: the small web screen that SystemCheck.openWebPage opens, a
// back icon and the page title over a WebView.
package lib.core;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WebActivity extends Activity {

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView back = new ImageView(this);
        back.setImageResource(getIntent().getIntExtra("backIcon", 0));
        back.setOnClickListener(v -> finish());
        TextView title = new TextView(this);
        title.setTextColor(getColor(getIntent().getIntExtra("titleColor", 0)));
        webView = new WebView(this);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String text) {
                title.setText(text);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
        root.addView(back);
        root.addView(title);
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
