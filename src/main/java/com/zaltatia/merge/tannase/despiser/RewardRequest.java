package com.zaltatia.merge.tannase.despiser;

/**
 * 待发放的奖励（如打开奖励）
 */
public class RewardRequest extends RewardInfo {
}
