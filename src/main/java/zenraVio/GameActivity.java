package zenraVio;

/**
 * The app's launcher screen: the game.
 */
public class GameActivity extends BaseGameActivity {
}
