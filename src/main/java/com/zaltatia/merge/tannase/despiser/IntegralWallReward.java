package com.zaltatia.merge.tannase.despiser;

/**
 * 积分墙任务的奖励（如安装奖励）
 */
public class IntegralWallReward extends RewardInfo {
}
