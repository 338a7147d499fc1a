package lantevik.notes.app.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import settings.AppSettings;
import settings.ThemePreferences;

import com.dopetech.notes.app.R;

import lantevik.notes.app.Activity.LockScreen.LockScreenActivity;

public class SplashActivity extends AppCompatActivity {

    /**
     * The delay is in milliseconds, so the next screen opens two seconds after onCreate.
     */
    private static int splashDelay=2000;
    private ImageView logoView;
    private TextView logoTextView;
    private Animation animation;
    private ThemePreferences themePreferences;
    /**
     * Final, so onDestroy removes callbacks from the same handler that openNextScreen posted to.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both static flags are set before super.onCreate. The theme must be applied before
        // inflation, and the lock flag is read later when the delayed runnable runs.
        themePreferences = new ThemePreferences(this);
        if (themePreferences.isDarkMode()) {
            AppSettings.darkTheme = true;
            setTheme(R.style.AppTheme2);
        } else {
            AppSettings.darkTheme = false;
            setTheme(R.style.AppTheme);
        }

        if (themePreferences.isLockScreenEnabled()) {
            AppSettings.lockScreenEnabled = true;
        } else {
            AppSettings.lockScreenEnabled = false;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // One Animation instance drives both views, so the logo and its text scale in step.
        animation = AnimationUtils.loadAnimation(this, R.anim.smalltobig);
        logoView = findViewById(R.id.logo);
        logoView.startAnimation(animation);
        logoTextView = findViewById(R.id.logo_text);
        logoTextView.startAnimation(animation);
        openNextScreen();
    }

    public void openNextScreen(){
        // Handler() binds to the current thread's looper, the main thread here. The posted
        // runnable is cancelled in onDestroy, so backing out during the delay opens nothing.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The lock flag is read when the delay ends, not when the runnable is posted.
                if (AppSettings.lockScreenEnabled) {
                    Intent intent = new Intent(SplashActivity.this, LockScreenActivity.class);
                    startActivity(intent);
                    // finish removes the splash from the back stack, so pressing back on the next
                    // screen does not return here.
                    finish();
                } else {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

        }, splashDelay);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, not just the
        // splash runnable.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
