/*
 * Shows the page at CompanyInfo.homePageUrl in a WebView under a themed toolbar with a back arrow.
 * The toolbar says "Loading..." and a progress bar shows until the page reports full progress,
 * then the privacy policy title comes back.
 */
package lantevik.notes.app.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.company.CompanyInfo;

import settings.AppSettings;

import com.dopetech.notes.app.R;

public class PrivacyPolicyActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme must be set before super.onCreate and setContentView, or the views inflate
        // with the manifest theme.
        if (AppSettings.darkTheme) {
            setTheme(R.style.AppTheme2);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.privacy_policy));
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The up arrow behaves exactly like the system back button.
                onBackPressed();
            }
        });
        if (AppSettings.darkTheme) {
            // Each theme gets its own arrow drawable so the icon contrasts with that theme's
            // toolbar.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_keyboard_backspace_black_24dp);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_keyboard_backspace_black_24dp2);
        }

        progressBar = findViewById(R.id.progressBar_policy);
        webView = findViewById(R.id.privacy_policy);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The title is reset on each progress callback, including callbacks from pages the
                // user follows later.
                toolbar.setTitle("Loading...");
                // WebView progress runs from 0 to 100, while the window progress scale runs to
                // 10000, so 42 becomes 4200.
                setProgress(progress * 100);
                // Only a report of exactly 100 restores the title and hides the bar, and the bar
                // stays hidden after that.
                if(progress == 100){
                    toolbar.setTitle(R.string.privacy_policy);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.getSettings().setJavaScriptEnabled(true); 
        webView.loadUrl(CompanyInfo.homePageUrl); 
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
