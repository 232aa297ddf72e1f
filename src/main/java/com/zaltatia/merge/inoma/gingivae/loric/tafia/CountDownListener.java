package com.zaltatia.merge.inoma.gingivae.loric.tafia;

/** Told when a countdown starts, on each tick (the time left) and when it runs out. */
public interface CountDownListener {
    void onStart();

    void onTick(long millisUntilFinished);

    void onFinish();
}
