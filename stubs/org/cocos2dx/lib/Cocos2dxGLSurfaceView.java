/*
 * Stand-in for the Cocos2d-x engine's game view (the game engine can't be had here): a plain GLSurfaceView
 * with no renderer.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }
}
