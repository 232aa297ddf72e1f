/*
 * Stand-in for the Cocos2d-x engine's activity (the game engine can't be had here): it shows the game view
 * its subclass makes and runs no engine.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    /** The view the game draws in. */
    public abstract Cocos2dxGLSurfaceView onCreateView();
}
