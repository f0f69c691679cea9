/*
 * Picks the template ad provider that matches the source string of an ad entry.
 */
package ad.template2

import ads.base.AdProviderBase
import ads.base.AdSourceLoader
import com.brarelor.lib_base.data.ADDataBean
import logging.AdLogger

class TemplateAdLoader() : AdSourceLoader() {

	override fun toAdItem(adSource: ADDataBean.ListAd?): AdProviderBase? {
		adSource ?: return null
		AdLogger.log("IceNewsTemplateAdLoader adSource = ${adSource.source}")
		return when(adSource.source) {
			"gdt" -> {
				GdtTemplateAd(adSource)
			}
			"csj" -> {
				CsjTemplateAd(adSource)
			}
			"baidu" -> {
				BaiduTemplateAd(adSource)
			}
			"beizi" -> {
                BeiZiNativeAd(adSource)
            }
			"kuaishou" -> {
				KsTemplateAd(adSource)
			}
			else -> {
				null
			}
		}
	}
}
