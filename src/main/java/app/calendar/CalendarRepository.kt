package app.calendar

import app.calendar.model.AlmanacData
import app.calendar.model.AlmanacHour
import app.calendar.model.AlmanacModel
import app.calendar.model.LunarDate
import app.calendar.model.YiJiQuery
import com.brarelor.lib_base.core.db.CalendarDatabase
import config.AppConfig
import lunar.calendar.Festivals
import lunar.calendar.LunarCalendar
import lunar.calendar.SolarTerms
import model.BaiAllRecord
import model.FestivalRecord
import solarterm.SolarTermTable
import java.util.Calendar

/**
 * The almanac of a day, answered from the local almanac database (huangli, ji_xiong, festival,
 * BAI_ALL2, HOUR_YI_JI_MAP) and the calendar rules of LunarCalendar / SolarTerms / Festivals.
 *
 * Keys: a day's gan-zhi index runs 0 (甲子) .. 59 (癸亥); the month branch 0 (子) .. 11 (亥)
 * changes on the month's first solar term (节), as LunarCalendar.monthSeqIndex counts months.
 */
class CalendarRepository private constructor() {

    private val database: CalendarDatabase?
        get() = CalendarDatabase.getDatabase(AppConfig.context)

    /** The whole almanac of the calendar's day; null for a null calendar. */
    fun buildDayInfo(calendar: Calendar?): AlmanacData? {
        if (calendar == null) return null
        val day = DayPillars(calendar)
        val db = database
        val lunar = LunarCalendar.solarToLunar(day.year, day.month, day.day)
        val festivals = getEvents(calendar)
        return AlmanacData(
            huangli = db?.huangliDao()?.findHuangli(day.monthBranch, day.dayIndex),
            lunarDate = buildLunarDate(calendar, day, lunar, festivals),
            festivals = festivals,
            model = buildModel(calendar, day, lunar)
        )
    }

    /**
     * Festivals of the day: the database's solar-date and lunar-date rows within their years
     * (a leap lunar month has no lunar festivals), then the movable ones of Festivals, most
     * important (lowest level) first.
     */
    fun getEvents(calendar: Calendar?): List<FestivalRecord>? {
        if (calendar == null) return null
        val year = calendar.get(Calendar.YEAR)
        val lunar = LunarData(calendar)
        val rows = database?.festivalDao()?.findFestivals(
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH),
            if (lunar.isLeap) 0 else lunar.month,
            lunar.day
        ).orEmpty().filter { year in it.startYear..it.endYear }
        return (rows + Festivals.getFestivals(calendar).orEmpty()).sortedBy { it.level }
    }

    /** The twelve double-hours of the day, 子时 first. */
    fun getHourList(calendar: Calendar?): List<AlmanacHour>? {
        if (calendar == null) return null
        val day = DayPillars(calendar)
        val dao = database?.hourYiJiDao()
        val firstStem = (day.dayIndex % 10 % 5) * 2
        return (0 until 12).map { h ->
            val stem = (firstStem + h) % 10
            val record = dao?.query(day.dayIndex, h)
            // 子时 runs 23:00-00:59, 丑时 01:00-02:59, ...
            val start = String.format("%02d:00", (h * 2 + 23) % 24)
            val end = String.format("%02d:59", (h * 2) % 24)
            val title = LunarCalendar.heavenlyStems[stem] + LunarCalendar.earthlyBranches[h] + "时"
            AlmanacHour(
                index = h,
                hourTitle = title,
                timeRangeStart = start,
                timeRangeEnd = end,
                time = "$title $start-$end",
                luck = if (isYellowPath(day.dayBranch, h)) "吉" else "凶",
                chong = "冲" + LunarCalendar.zodiacAnimals[(h + 6) % 12],
                record = record,
                yi = record?.yiText,
                ji = record?.jiText,
                yiContent = "宜 " + (record?.getYiOrNone() ?: "无"),
                // Directions of the gods by the hour's stem; the card's strings put the names before them.
                godWealth = CAI_SHEN[stem / 2],
                godFortune = FU_SHEN[stem],
                godHappiness = XI_SHEN[stem % 5],
                godYang = YANG_GUI[stem]
            )
        }
    }

    /**
     * Days from start to end (both included) whose 宜 (yi = true) or 忌 list holds the keyword as
     * one of its items.
     */
    fun searchAlmanacByKeyword(start: Calendar?, end: Calendar?, keyword: String?, yi: Boolean): List<YiJiQuery?>? {
        if (start == null || end == null || keyword.isNullOrEmpty()) return null
        val result = ArrayList<YiJiQuery?>()
        val cursor = start.clone() as Calendar
        val last = LunarCalendar.toDayNumber(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH))
        while (LunarCalendar.toDayNumber(cursor.get(Calendar.YEAR), cursor.get(Calendar.MONTH), cursor.get(Calendar.DAY_OF_MONTH)) <= last) {
            val info = buildDayInfo(cursor)
            val items = (if (yi) info?.huangli?.yiText else info?.huangli?.jiText)?.split(" ")
            if (items != null && keyword in items) {
                result.add(YiJiQuery(0, cursor.clone() as Calendar, info?.huangli, info?.model, info?.lunarDate))
            }
            cursor.add(Calendar.DAY_OF_MONTH, 1)
        }
        return result
    }

    /** e.g. 甲辰年 丙寅月 戊午日 */
    fun getGanZhiStr(calendar: Calendar?): String {
        if (calendar == null) return ""
        val day = DayPillars(calendar)
        return "${day.yearGanZhi}年 ${day.monthGanZhi}月 ${day.dayGanZhi}日"
    }

    /** The explanation row of an activity name (e.g. 嫁娶). */
    fun findByName(name: String?): BaiAllRecord? {
        if (name.isNullOrEmpty()) return null
        return database?.baiAllDao()?.findBaiAllByKey(name)
    }

    /**
     * The callers read LunarDate's fields in this sense (see their "年", "月", "日", "第…周"
     * suffixes): ganZhiYear = the year with its animal (甲辰龙年), ganZhiMonth = year gan-zhi, ganZhiDay =
     * month gan-zhi, zodiac = day gan-zhi, lunarDay = week of the year; lunarMonth is the lunar
     * month number, lunarDateText the lunar month and day (闰二月初一), solarTerm the solar term
     * falling on the day, festival the day's festival names.
     */
    private fun buildLunarDate(calendar: Calendar, day: DayPillars, lunar: IntArray?, festivals: List<FestivalRecord>?): LunarDate {
        val names = festivals?.mapNotNull { it.name }?.filter { it.isNotEmpty() }
        return LunarDate(
            festival = if (names.isNullOrEmpty()) null else names.joinToString(" "),
            ganZhiDay = day.monthGanZhi,
            ganZhiMonth = day.yearGanZhi,
            ganZhiYear = day.yearGanZhi + LunarCalendar.shengXiao(lunar?.get(0) ?: day.year) + "年",
            lunarMonth = lunar?.get(1) ?: 0,
            solarTerm = SolarTerms.getSolarTermOfDate(calendar).ifEmpty { null },
            lunarDateText = LunarCalendar.lunarDateToString(lunar),
            lunarDay = calendar.get(Calendar.WEEK_OF_YEAR),
            zodiac = day.dayGanZhi
        )
    }

    private fun buildModel(calendar: Calendar, day: DayPillars, lunar: IntArray?): AlmanacModel {
        val stem = day.dayIndex % 10
        val branch = day.dayBranch
        val opposite = (branch + 6) % 12
        val shaSide = SHA[branch % 4]
        return AlmanacModel().apply {
            wuXing = NA_YIN[day.dayIndex / 2]
            naYin = NA_YIN[day.yearIndex / 2] + " " + NA_YIN[day.monthIndex / 2] + " " + NA_YIN[day.dayIndex / 2]
            chong = LunarCalendar.zodiacAnimals[branch] + "日冲" + LunarCalendar.zodiacAnimals[opposite]
            sha = "煞$shaSide"
            chongSha = "冲" + LunarCalendar.zodiacAnimals[opposite] + "(" +
                LunarCalendar.heavenlyStems[(stem + 4) % 10] + LunarCalendar.earthlyBranches[opposite] + ")煞" + shaSide
            zhiShen = ZHI_SHEN[pathGod(day.monthBranch, branch)]
            jianChu = JIAN_CHU[(branch - day.monthBranch + 12) % 12]
            xingXiu = XIU[Math.floorMod(day.dayNumber - XIU_BASE_DAY + 2, 28)]
            pengZu = PENG_ZU_GAN[stem] + " " + PENG_ZU_ZHI[branch]
            caiShen = CAI_SHEN[stem / 2]
            xiShen = XI_SHEN[stem % 5]
            fuShen = FU_SHEN[stem]
            yangGui = YANG_GUI[stem]
            yinGui = YIN_GUI[stem]
            taiShen = TAI_SHEN[day.dayIndex]
            jiuXing = nineStar(day.dayNumber, day.year)
            wuHou = phenology(day.dayNumber, day.year)
            jiXiong = database?.jiXiongDao()?.findJiXiongByKey(day.dayGanZhi)
            yueXiang = lunar?.let {
                moonPhase(it[2], if (it[3] == 1) LunarCalendar.leapMonthDays(it[0]) else LunarCalendar.monthDays(it[0], it[1]))
            }
            hourStems = Array(12) { LunarCalendar.heavenlyStems[((stem % 5) * 2 + it) % 10] }
            hourBranches = LunarCalendar.earthlyBranches.copyOf()
            hourLucks = Array(12) { if (isYellowPath(branch, it)) "吉" else "凶" }
            currentHourIndex = (calendar.get(Calendar.HOUR_OF_DAY) + 1) / 2 % 12
        }
    }

    /** Year, month and day pillars of a solar date. */
    private class DayPillars(calendar: Calendar) {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        /** toDayNumber counts from 1900-01-01, a 甲戌 day (index 10), plus 10. */
        val dayNumber = LunarCalendar.toDayNumber(year, month, day)
        val dayIndex = Math.floorMod(dayNumber, 60)
        val dayBranch = dayIndex % 12
        val monthIndex = LunarCalendar.monthSeqIndex(year, month, day) % 60
        val monthBranch = monthIndex % 12
        val yearIndex = LunarCalendar.yearCyclical(year, month, day) % 60
        val dayGanZhi: String = LunarCalendar.getGanzhi(dayIndex)
        val monthGanZhi: String = LunarCalendar.getGanzhi(monthIndex)
        val yearGanZhi: String = LunarCalendar.getGanzhi(yearIndex)
    }

    private class LunarData(calendar: Calendar) {
        private val date = LunarCalendar.solarToLunar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        val month = date?.get(1) ?: 0
        val day = date?.get(2) ?: 0
        val isLeap = date?.get(3) == 1
    }

    companion object {
        private val INSTANCE by lazy { CalendarRepository() }

        @JvmStatic
        fun getInstance(): CalendarRepository = INSTANCE

        /** 建除十二神: 建 falls on the day whose branch is the month's branch. */
        private val JIAN_CHU = arrayOf("建", "除", "满", "平", "定", "执", "破", "危", "成", "收", "开", "闭")

        /** 黄道 (吉) and 黑道 (凶) gods in their order. */
        private val ZHI_SHEN = arrayOf("青龙", "明堂", "天刑", "朱雀", "金匮", "天德", "白虎", "玉堂", "天牢", "玄武", "司命", "勾陈")
        private val YELLOW_PATH = setOf(0, 1, 4, 5, 7, 10)

        /** 青龙 starts on 申 in 子/午, 戌 in 丑/未, 子 in 寅/申, 寅 in 卯/酉, 辰 in 辰/戌, 午 in 巳/亥. */
        private fun pathGod(governing: Int, branch: Int): Int {
            val start = ((governing % 6) * 2 + 8) % 12
            return (branch - start + 12) % 12
        }

        /** An hour is 吉 when a 黄道 god rules it, counted from the day's branch. */
        private fun isYellowPath(dayBranch: Int, hourBranch: Int) = pathGod(dayBranch, hourBranch) in YELLOW_PATH

        /** 煞 side by branch group: 申子辰 南, 巳酉丑 东, 寅午戌 北, 亥卯未 西. */
        private val SHA = arrayOf("南", "东", "北", "西")

        /** The 28 mansions; 1949-10-01 (a 甲子 day, toDayNumber XIU_BASE_DAY) fell on 氐. */
        private val XIU = arrayOf(
            "角木蛟", "亢金龙", "氐土貉", "房日兔", "心月狐", "尾火虎", "箕水豹",
            "斗木獬", "牛金牛", "女土蝠", "虚日鼠", "危月燕", "室火猪", "壁水貐",
            "奎木狼", "娄金狗", "胃土雉", "昴日鸡", "毕月乌", "觜火猴", "参水猿",
            "井木犴", "鬼金羊", "柳土獐", "星日马", "张月鹿", "翼火蛇", "轸水蚓"
        )
        private val XIU_BASE_DAY = LunarCalendar.toDayNumber(1949, 9, 1)

        /** 纳音 of each pair of the sixty gan-zhi. */
        private val NA_YIN = arrayOf(
            "海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水", "城头土", "白蜡金", "杨柳木",
            "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "沙中金", "山下火", "平地木", "壁上土", "金箔金",
            "覆灯火", "天河水", "大驿土", "钗钏金", "桑柘木", "大溪水", "沙中土", "天上火", "石榴木", "大海水"
        )

        private val PENG_ZU_GAN = arrayOf(
            "甲不开仓财物耗散", "乙不栽植千株不长", "丙不修灶必见灾殃", "丁不剃头头必生疮", "戊不受田田主不祥",
            "己不破券二比并亡", "庚不经络织机虚张", "辛不合酱主人不尝", "壬不泱水更难提防", "癸不词讼理弱敌强"
        )
        private val PENG_ZU_ZHI = arrayOf(
            "子不问卜自惹祸殃", "丑不冠带主不还乡", "寅不祭祀神鬼不尝", "卯不穿井水泉不香", "辰不哭泣必主重丧",
            "巳不远行财物伏藏", "午不苫盖屋主更张", "未不服药毒气入肠", "申不安床鬼祟入房", "酉不会客醉坐颠狂",
            "戌不吃犬作怪上床", "亥不嫁娶不利新郎"
        )

        /** 财神: 甲乙 东北, 丙丁 西南, 戊己 正北, 庚辛 正东, 壬癸 正南 (by stem / 2). */
        private val CAI_SHEN = arrayOf("东北", "西南", "正北", "正东", "正南")
        /** 喜神: 甲己 东北, 乙庚 西北, 丙辛 西南, 丁壬 正南, 戊癸 东南 (by stem % 5). */
        private val XI_SHEN = arrayOf("东北", "西北", "西南", "正南", "东南")
        /** 福神: 甲乙 东南, 丙丁 正东, 戊 正北, 己 正南, 庚辛 西南, 壬 西北, 癸 正西. */
        private val FU_SHEN = arrayOf("东南", "东南", "正东", "正东", "正北", "正南", "西南", "西南", "西北", "正西")
        /** 阳贵: 甲戊 坤艮 ... by stem. */
        private val YANG_GUI = arrayOf("西南", "西南", "正西", "西北", "东北", "正北", "正南", "东北", "正东", "东南")
        /** 阴贵: 甲戊 牛羊, 乙己 鼠猴, 丙丁 猪鸡, 庚辛 虎马, 壬癸 蛇兔 ... by stem. */
        private val YIN_GUI = arrayOf("东北", "正北", "西北", "正西", "西南", "西南", "东北", "正南", "东南", "正东")

        /**
         * 胎神 of each day gan-zhi: the stem's place (甲己 门, 乙庚 碓磨, 丙辛 厨灶, 丁壬 仓库, 戊癸 房床)
         * with the branch's (子午 碓, 丑未 厕, 寅申 炉, 卯酉 门, 辰戌 鸡栖, 巳亥 床), then where it
         * stays: 外东南 from 庚申 for six days, 外正南 five, 外西南 six, 外正西 five, 外西北 six,
         * 外正北 five, 房内 北/中/南/西/东/中 for 5/2/3/1/4/1, 外东北 six and 外正东 five.
         */
        private val TAI_SHEN = arrayOf(
            "占门碓外东南", "碓磨厕外东南", "厨灶炉外正南", "仓库门外正南", "房床栖外正南", "占门床外正南", "占碓磨外正南", "厨灶厕外西南", "仓库炉外西南", "房床门外西南",
            "门鸡栖外西南", "碓磨床外西南", "厨灶碓外西南", "仓库厕外正西", "房床炉外正西", "占大门外正西", "碓磨栖外正西", "厨灶床外正西", "仓库碓外西北", "房床厕外西北",
            "占门炉外西北", "碓磨门外西北", "厨灶栖外西北", "仓库床外西北", "房床碓外正北", "占门厕外正北", "碓磨炉外正北", "厨灶门外正北", "仓库栖外正北", "占房床房内北",
            "占门碓房内北", "碓磨厕房内北", "厨灶炉房内北", "仓库门房内北", "房床栖房内中", "占门床房内中", "占碓磨房内南", "厨灶厕房内南", "仓库炉房内南", "房床门房内西",
            "门鸡栖房内东", "碓磨床房内东", "厨灶碓房内东", "仓库厕房内东", "房床炉房内中", "占大门外东北", "碓磨栖外东北", "厨灶床外东北", "仓库碓外东北", "房床厕外东北",
            "占门炉外东北", "碓磨门外正东", "厨灶栖外正东", "仓库床外正东", "房床碓外正东", "占门厕外正东", "碓磨炉外东南", "厨灶门外东南", "仓库栖外东南", "占房床外东南"
        )

        private val JIU_XING = arrayOf("一白水星", "二黑土星", "三碧木星", "四绿木星", "五黄土星", "六白金星", "七赤金星", "八白土星", "九紫火星")

        /** Day number (as toDayNumber counts) of solar term [index] (0 = 小寒 .. 23 = 冬至) of [year]. */
        private fun termDayNumber(year: Int, index: Int): Int {
            val date = SolarTermTable.termDate(year, index)
            return LunarCalendar.toDayNumber(year, date[0] - 1, date[1])
        }

        /**
         * 九星 of the day: from the 甲子 day nearest 冬至 the stars count up from 一白 (阳遁), from the
         * 甲子 day nearest 夏至 down from 九紫 (阴遁).
         */
        private fun nineStar(dayNumber: Int, year: Int): String {
            val jiaZi = { term: Int -> term - Math.floorMod(term, 60).let { if (it > 29) it - 60 else it } }
            val (start, up) = listOf(year - 1, year)
                .flatMap { listOf(jiaZi(termDayNumber(it, 11)) to false, jiaZi(termDayNumber(it, 23)) to true) }
                .last { it.first <= dayNumber }
            val steps = (dayNumber - start) % 9
            return JIU_XING[if (up) steps else 8 - steps]
        }

        /** 七十二候, three to a solar term, 小寒 first as SolarTermTable counts the terms. */
        private val WU_HOU = arrayOf(
            "雁北乡", "鹊始巢", "雉始雊", "鸡始乳", "征鸟厉疾", "水泽腹坚",
            "东风解冻", "蛰虫始振", "鱼陟负冰", "獭祭鱼", "鸿雁来", "草木萌动",
            "桃始华", "仓庚鸣", "鹰化为鸠", "玄鸟至", "雷乃发声", "始电",
            "桐始华", "田鼠化为鴽", "虹始见", "萍始生", "鸣鸠拂其羽", "戴胜降于桑",
            "蝼蝈鸣", "蚯蚓出", "王瓜生", "苦菜秀", "靡草死", "麦秋至",
            "螳螂生", "鵙始鸣", "反舌无声", "鹿角解", "蜩始鸣", "半夏生",
            "温风至", "蟋蟀居壁", "鹰始挚", "腐草为萤", "土润溽暑", "大雨时行",
            "凉风至", "白露降", "寒蝉鸣", "鹰乃祭鸟", "天地始肃", "禾乃登",
            "鸿雁来", "玄鸟归", "群鸟养羞", "雷始收声", "蛰虫坯户", "水始涸",
            "鸿雁来宾", "雀入大水为蛤", "菊有黄华", "豺乃祭兽", "草木黄落", "蛰虫咸俯",
            "水始冰", "地始冻", "雉入大水为蜃", "虹藏不见", "天气上升地气下降", "闭塞而成冬",
            "鹖鴠不鸣", "虎始交", "荔挺出", "蚯蚓结", "麋角解", "水泉动"
        )

        /** 物候 of the day: the pentad (初候, 二候, 三候: five days each) of the solar term it falls in. */
        private fun phenology(dayNumber: Int, year: Int): String {
            val (term, start) = (0 until 24).map { it to termDayNumber(year, it) }
                .lastOrNull { it.second <= dayNumber } ?: (23 to termDayNumber(year - 1, 23))
            return WU_HOU[term * 3 + minOf((dayNumber - start) / 5, 2)]
        }

        /** Moon phase by lunar day: 朔 on the 1st, 上弦 7-8, 望 15-16, 下弦 22-23, 晦 on the last day. */
        private fun moonPhase(lunarDay: Int, monthLength: Int): String = when {
            lunarDay == 1 -> "朔"
            lunarDay == monthLength -> "晦"
            lunarDay < 7 -> "蛾眉月"
            lunarDay <= 8 -> "上弦月"
            lunarDay < 15 -> "盈凸月"
            lunarDay <= 16 -> "望"
            lunarDay < 22 -> "亏凸月"
            lunarDay <= 23 -> "下弦月"
            else -> "残月"
        }
    }
}
