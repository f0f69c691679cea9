package app.calendar.model

import model.JiXiongRecord

/**
 * The almanac terms of one day. Directions are written as 正北, 东北, ... (the form CompassView
 * turns into degrees). The hour arrays hold the twelve double-hours from 子时 on.
 */
class AlmanacModel {
    /** 纳音五行 of the day, e.g. 海中金. */
    var wuXing: String? = null
    /** 纳音 of year, month and day. */
    var naYin: String? = null
    /** e.g. 马日冲鼠: the fourth character is the animal the day clashes with. */
    var chong: String? = null
    var sha: String? = null
    /** e.g. 冲鼠(戊子)煞北 */
    var chongSha: String? = null
    /** 黄道/黑道 god of the day (青龙, 明堂, ...). */
    var zhiShen: String? = null
    /** 建除十二神 officer of the day. */
    var jianChu: String? = null
    /** 二十八宿 of the day, e.g. 角木蛟. */
    var xingXiu: String? = null
    /** 彭祖百忌: sixteen characters, stem part and branch part separated by a space. */
    var pengZu: String? = null
    var caiShen: String? = null
    var xiShen: String? = null
    var fuShen: String? = null
    var yangGui: String? = null
    var yinGui: String? = null
    /** 吉神宜趋 / 凶神宜忌 of the day from the database. */
    var jiXiong: JiXiongRecord? = null
    /** 胎神 of the day gan-zhi, e.g. 占门碓外东南. */
    var taiShen: String? = null
    /** 九星 of the day, e.g. 一白水星. */
    var jiuXing: String? = null
    /** 物候: the pentad of the solar term, e.g. 东风解冻. */
    var wuHou: String? = null
    /** Moon phase by lunar day (朔, 上弦, 望, 下弦, ...). */
    var yueXiang: String? = null
    var hourStems: Array<String>? = null
    var hourBranches: Array<String>? = null
    /** 吉 or 凶 for each double-hour. */
    var hourLucks: Array<String>? = null
    /** The double-hour of the day's calendar time (0 = 子时). */
    var currentHourIndex: Int = 0
}
