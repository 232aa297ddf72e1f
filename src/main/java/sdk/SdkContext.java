package sdk;

import androidx.fragment.app.FragmentActivity;

/**
 * The base of the app's screens: a FragmentActivity, so that screens get view models and show dialog fragments.
 */
public class SdkContext extends FragmentActivity {
}
