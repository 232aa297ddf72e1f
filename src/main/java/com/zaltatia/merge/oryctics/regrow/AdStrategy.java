package com.zaltatia.merge.oryctics.regrow;

/** How a position's ads are loaded (its strategy type). */
public class AdStrategy {
    public int mStrategyType;
}
