package calendar

import app.calendar.CalendarRepository
import app.calendar.model.AlmanacHour
import app.calendar.model.ModernModel
import app.calendar.model.ModernModel.ModernItem
import java.util.Calendar

/**
 * The almanac screens' view of CalendarRepository: the double-hours of a day and the day's terms
 * as the sections of the modern almanac page (宜忌, 冲煞, 值神, 五行, 吉神, 凶神, 胎神, 彭祖, 建除, 星宿).
 */
class AlmanacProvider private constructor() {

    fun getHourList(calendar: Calendar?): List<AlmanacHour>? = CalendarRepository.getInstance().getHourList(calendar)

    /**
     * Each section of AlmanacModernDetailActivity reads one list: 宜 directionItems, 忌 hourItems,
     * 冲煞 dayItems, 值神 conflictItems, 五行 monthItems, 吉神 adviceItems, 凶神 unluckyItems,
     * 胎神 yearItems, 彭祖 luckyItems, 建除 cautionItems, 星宿 weekItems. 宜/忌 items carry their
     * explanation from BAI_ALL2.
     */
    fun getDayFortune(calendar: Calendar?): ModernModel {
        val repository = CalendarRepository.getInstance()
        val info = repository.buildDayInfo(calendar)
        val model = info?.model
        fun explained(text: String?) = text?.split(" ")?.filter { it.isNotEmpty() }
            ?.map { ModernItem(it, repository.findByName(it)?.primaryText ?: "") }
        fun single(title: String, text: String?) = text?.let { listOf(ModernItem(title, it)) }
        return ModernModel().apply {
            directionItems = explained(info?.huangli?.yiText)
            hourItems = explained(info?.huangli?.jiText)
            dayItems = model?.let { listOfNotNull(single("冲", it.chong)?.first(), single("煞", it.sha)?.first()) }
            conflictItems = single("值神", model?.zhiShen)
            monthItems = single("五行", model?.wuXing)
            adviceItems = single("吉神宜趋", model?.jiXiong?.jiText)
            unluckyItems = single("凶神宜忌", model?.jiXiong?.note)
            yearItems = single("胎神", model?.taiShen)
            luckyItems = model?.pengZu?.split(" ")?.map { ModernItem(it.take(1), it) }
            cautionItems = single("建除", model?.jianChu)
            weekItems = single("星宿", model?.xingXiu)
        }
    }

    companion object {
        private val INSTANCE by lazy { AlmanacProvider() }

        @JvmStatic
        fun getInstance(): AlmanacProvider = INSTANCE
    }
}
