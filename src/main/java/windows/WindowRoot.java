package windows;

import android.view.View;

/** One window root of the app: the top view the window manager holds for it. */
public class WindowRoot {
    private final View view;

    public WindowRoot(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
