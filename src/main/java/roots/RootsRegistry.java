package roots;

import android.view.View;
import android.view.WindowManagerGlobal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import windows.WindowRoot;

/** The window roots of the running app, as the process's window manager holds them. */
public class RootsRegistry {
    private static final RootsRegistry INSTANCE = new RootsRegistry();

    public static RootsRegistry getInstance() {
        return INSTANCE;
    }

    public Collection<WindowRoot> getRoots() {
        List<WindowRoot> roots = new ArrayList<>();
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            roots.add(new WindowRoot(view));
        }
        return roots;
    }
}
