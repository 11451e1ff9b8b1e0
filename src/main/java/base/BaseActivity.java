package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base class of the launch screen and the saved wallpaper viewer.
 */
public class BaseActivity extends AppCompatActivity {
}
