package com.brarelor.module_reward.ui.money

import com.meltara.speech.voicereadsdk.bean.AdReward
import com.meltara.speech.voicereadsdk.entrance.SimpleLormeTecListener

/**
 * 激励广告监听器，扩展SimpleLormeTecListener以处理语音广告的各个事件
 *
 * @constructor 创建一个激励广告监听器实例
 */
class RewardAdListener : SimpleLormeTecListener() {

	/**
	 * 处理广告关闭事件，交由父类处理
	 */
	override fun onAdClose() {
		// Each override only forwards to the parent, keeping SimpleLormeTecListener's behaviour.
		super.onAdClose()

	}

	/**
	 * 处理广告错误事件，交由父类处理
	 *
	 * @param errorCode 错误码
	 */
	override fun onAdError(errorCode: Int) {
		super.onAdError(errorCode)

	}

	/**
	 * 获取奖励信息回调，原样返回传入的奖励对象
	 *
	 * @param iCPM 广告的千次展示收益
	 * @param adReward 广告奖励对象
	 * @param stepNum 步骤序号
	 * @return 传入的广告奖励对象
	 */
	override fun getRewardInfo(iCPM: Float, adReward: AdReward, stepNum: Int): AdReward {

		// The given reward is returned as-is, whatever iCPM or stepNum is.
		return adReward
	}

	/**
	 * 奖励验证完成回调，交由父类处理
	 *
	 * @param tagId 广告位标识
	 * @param iCPM 广告的千次展示收益
	 * @param stepNum 步骤序号
	 */
	override fun onRewardVerify(tagId: String, iCPM: Float, stepNum: Int) {
		super.onRewardVerify(tagId, iCPM, stepNum)

	}
}
