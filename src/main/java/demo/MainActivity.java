package demo;

import android.app.Activity;

// The game's main screen: the game that fills it is not part of this project.
public class MainActivity extends Activity {
}
