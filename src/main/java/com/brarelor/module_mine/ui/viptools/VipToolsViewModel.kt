/*
 * Backs four paid tools that each turn user input into a list of titled text results: zodiac
 * matching, a birthday reading, a birth-chart reading and a personality questionnaire.
 * onButtonClick checks that the needed input is set before it starts a tool. The three network
 * tools run in viewModelScope, get a service from ApiClient and accept only responses with code
 * "2000". Any other code, a missing client or a thrown error gives an empty list. computeMatch
 * reads from the local calendar database instead. fetchQuestions has to run before fetchAnalysis,
 * because it sizes the answers list that the analysis submits.
 */
package com.brarelor.module_mine.ui.viptools

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.data.juhe.JuHeBirthdayBookBean
import com.brarelor.module_mine.data.QuestionData
import com.brarelor.module_mine.data.request.AnalysisReq
import com.brarelor.module_mine.data.request.BirthEightReq
import com.brarelor.module_mine.data.request.BirthdayBookReq
import com.brarelor.module_mine.data.request.QuestionsReq
import com.brarelor.module_mine.data.response.AnalysisResp
import com.brarelor.module_mine.data.response.BirthEightResp
import lunar.calendar.DateUtils as CalendarFormatter
import kotlinx.coroutines.launch
import vip.service.getOrCreateVipService
import app.vip.tools.VipToolsResultData as ToolsResultData
import app.vip.tools.VipToolsZodiacInputData as ZodiacInputData
import app.util.Logger
import app.util.showContextToast
import java.util.Calendar

class VipToolsViewModel : ViewModel() {

    /**
     * Shared by all four tools. Each call replaces the whole list, so observers see only the last
     * tool's output.
     */
    private val _results: MutableLiveData<List<ToolsResultData>> = MutableLiveData()
    val results: LiveData<List<ToolsResultData>> get() = _results

    private val _questions: MutableLiveData<List<QuestionData>> = MutableLiveData()
    val questions: LiveData<List<QuestionData>> get() = _questions

    /* 属相匹配输入参数 */
    var inputData: ZodiacInputData? = null
    /* 生日输入法参数 */
    var selectedDate: Calendar? = null


    /**
     * Holds one slot per question, filled in by callers and joined into the analysis request.
     * all() on an empty list is true, so before fetchQuestions runs, id "4" submits an empty
     * string.
     */
    val answers = mutableListOf<String>()

    /**
     * Ids other than "1" to "4" do nothing. Each branch checks its own input and shows a toast
     * instead of starting the tool when that input is missing.
     */
    fun onButtonClick(view: View, id: String) {
        when (id) {
            "1" -> {
                // The == true comparison sends a null inputData to the toast branch.
                if (inputData?.isComplete() == true) {
                    computeMatch(view)
                } else {
                    showContextToast(view.context,"请填写完所有信息")
                }
            }
            "2" -> {
                if (selectedDate != null) {
                    fetchBirthdayBook()
                } else {
                    showContextToast(view.context,"请选择日期")
                }
            }
            "3" -> {
                if (selectedDate != null) {
                    fetchBirthEight()
                } else {
                    showContextToast(view.context,"请选择日期")
                }
            }
            "4" -> {
                if (answers.all { it.isNotEmpty() }) { fetchAnalysis() }
                else {
                    showContextToast(view.context,"请完成所有问题")
                }
            }
        }
    }

    /**
     * 生日书
     */
    fun fetchBirthdayBook() {
        viewModelScope.launch {
            val result = runCatching {
                // selectedDate is read again inside the coroutine. If it was cleared after the
                // click check, the result is an empty list.
                val date = selectedDate ?: return@runCatching emptyList<ToolsResultData>()
                // With no ApiClient instance, api and resp are both null and the elvis after the
                // let produces an empty list.
                val api = ApiClient.instanceOrNull()?.let { getOrCreateVipService(it) }
                // Sends the date as yyyy-MM-dd, so 5 March 1990 becomes "1990-03-05".
                val resp = api?.getBirthdayBook(BirthdayBookReq(keyword = CalendarFormatter.formatCalendar(date, "yyyy-MM-dd")))
                // A data object of another type throws ClassCastException inside runCatching,
                // which leads to the empty list in getOrElse.
                resp?.takeIf { it.code == "2000" }?.let { response ->
                    (response.data as JuHeBirthdayBookBean).run {
                        mutableListOf<ToolsResultData>().apply {
                            // Fields that are null or empty are skipped, so the list holds zero to
                            // five entries in this fixed order.
                            nature?.takeIf(String::isNotEmpty)?.let { add(ToolsResultData("性格", it)) }
                            love?.takeIf(String::isNotEmpty)?.let { add(ToolsResultData("爱情", it)) }
                            money?.takeIf(String::isNotEmpty)?.let { add(ToolsResultData("财运", it)) }
                            business?.takeIf(String::isNotEmpty)?.let { add(ToolsResultData("事业", it)) }
                            health?.takeIf(String::isNotEmpty)?.let { add(ToolsResultData("健康", it)) }
                            Logger.instance.logDebugTagged(
                                "fetchBirthEight",
                                response.data.toString()
                            )
                        }
                    }
                } ?: emptyList()
            }.getOrElse { error ->
                Logger.instance.logErrorTagged("fetchBirthEight", error.message.toString())
                emptyList()
            }
            // postValue delivers the list asynchronously, even when it is empty, so the display is
            // cleared on failure.
            _results.postValue(result)
        }
    }


    /**
     * 八字
     */
    fun fetchBirthEight() {
        viewModelScope.launch {
            val result = runCatching {
                val date = selectedDate ?: return@runCatching emptyList<ToolsResultData>()
                val api = ApiClient.instanceOrNull()?.let { getOrCreateVipService(it) }
                // Calendar.MONTH counts from zero, hence the +1: March gives 2, which is sent as
                // "3". The hour comes from the 24-hour field.
                val resp = api?.getBirthEight(
                    BirthEightReq(
                        year = (date.get(Calendar.YEAR)).toString(),
                        month = (date.get(Calendar.MONTH) + 1).toString(),
                        day = (date.get(Calendar.DAY_OF_MONTH)).toString(),
                        hour = (date.get(Calendar.HOUR_OF_DAY)).toString()
                    )
                )
                resp?.takeIf { it.code == "2000" }?.let { response ->
                    (response.data as BirthEightResp).run {
                        // Builds the five-element text. For elements ["a","b"], shu "X" and an
                        // empty lose, it yields "a b\n\n五行属X，中和平衡".
                        val buffer = StringBuffer(fiveAll?.five?.joinToString(" ") ?: "")
                        String.format("\n\n五行属%s，", eightAll?.shu).run(buffer::append)
                        (fiveAll?.lose ?: "").let {
                            // An empty or null lose is reported as balanced. Otherwise the missing
                            // elements follow "缺".
                            if (it.isEmpty()) buffer.append("中和平衡") else String.format("缺%s", it).run(buffer::append)
                        }
                        // Every accepted response gives exactly two entries. The 八字 text is null
                        // when eightAll or its eight list is null.
                        mutableListOf<ToolsResultData>(
                            ToolsResultData("八字", eightAll?.eight?.joinToString(" ")),
                            ToolsResultData("五行", buffer.toString())
                        ).apply { Logger.instance.logDebugTagged("fetchBirthEight", response.data.toString()) }
                    }
                } ?: emptyList()
            }.getOrElse { error ->
                Logger.instance.logErrorTagged("fetchBirthEight", error.message.toString())
                emptyList()
            }
            _results.postValue(result)
        }
    }

    /**
     *  问题提交解析
     */
    fun fetchAnalysis() {
        viewModelScope.launch {
            val result = runCatching {
                val api = ApiClient.instanceOrNull()?.let { getOrCreateVipService(it) }
                // Answers are comma-joined in question order, so ["A","B","A"] becomes "A,B,A".
                val resp = api?.analyze(AnalysisReq(answers.joinToString(",")))
                resp?.takeIf { it.code == "2000" }?.let { response ->
                    val data = response.data as AnalysisResp
                    mutableListOf<ToolsResultData>().apply {
                        // The first entry is laid out as alphabet and occupation on one line, a
                        // blank line, the summarize lines, another blank line, then the desc
                        // lines.
                        StringBuilder().apply {
                            append("%s  %s\n\n".format(data.alphabet, data.occupation))
                            append(data.summarize?.joinToString("\n")).append("\n\n")
                            append(data.desc?.joinToString("\n"))
                        }.run {
                            ToolsResultData("人格类型", this.toString()).let(::add)
                        }
                        StringBuffer("").apply {
                            // Characteristics are separated by blank lines, with none before the
                            // first. Each shows its title, a blank line, then its desc lines.
                            data.characteristic?.forEachIndexed{ index, it ->
                                if (index > 0) append("\n\n")
                                append(it.title).append("\n\n")
                                append(it.desc?.joinToString("\n"))
                            }
                        }.run {
                            // The characteristics entry is added even when characteristic is null,
                            // and then its text is empty.
                            ToolsResultData("性格特点", this.toString()).let(::add)
                        }
                        Logger.instance.logDebugTagged("fetchAnalysis", response.data.toString())
                    }
                } ?: emptyList()
            }.getOrElse {
                Logger.instance.logErrorTagged("fetchAnalysis", it.message.toString())
                emptyList()
            }
            _results.postValue(result)

        }
    }

    /**
     *  获取问题
     */
    fun fetchQuestions() {
        viewModelScope.launch {
            val result = runCatching {
                val api = ApiClient.instanceOrNull()?.let { getOrCreateVipService(it) }
                api?.getQuestions(QuestionsReq())?.takeIf { it.code == "2000" }?.run {
                    (data as List<QuestionData>?).also { list ->
                        answers.clear()
                        list?.forEach { answers.add(String()) }
                        Logger.instance.logDebugTagged(
                            "fetchQuestions",
                            data.toString()
                        )
                    }
                }
            }.getOrElse { error ->
                Logger.instance.logErrorTagged("fetchQuestions", error.message.toString())
                emptyList()
            }
            _questions.postValue(result ?: emptyList())
        }
    }


    /**
     *  属相计算
     */
    fun computeMatch(v: View) {
        viewModelScope.launch {
            // With no inputData, nothing is posted and the previous results stay.
            val input = inputData ?: return@launch
            // gender 1 is male
            val a = if (input.gender != 1) input.theOtherZodiac else input.selfZodiac
            val b = if (input.gender != 1) input.selfZodiac else input.theOtherZodiac
            // If getDatabase returns null, both lookups are null and an empty list is posted.
            val db = CalendarDatabase.FACTORY.getDatabase(v.context)
            // The month match uses only the user's own gender, zodiac and birth month, not the
            // other zodiac.
            val monthMatch = db?.zodiacMatchDao()?.findZodiacMonthMatch(
                input.gender,
                input.selfZodiac,
                input.birthMonth
            )
            val zodiacMatch = CalendarDatabase.FACTORY.getDatabase(v.context)?.zodiacMatchDao()?.findZodiacMatch(a, b)
            mutableListOf<ToolsResultData>().apply {
                monthMatch?.let {
                    // matchZodiac is used as an index into zodiacNames, and the suggested
                    // partner's sex is the opposite of the user's. Index 4 with gender 1 gives
                    // "宜配龙年女性".
                    String.format(
                        "宜配%s年%s性", zodiacNames[it.matchZodiac],
                        if (input.gender != 1) "男" else "女"
                    ).apply {
                        ToolsResultData("宜配生肖", this).run(::add)
                    }
                }
                zodiacMatch?.let {
                    // The label lists the user's own zodiac first, together with the user's own
                    // sex.
                    when (input.gender) {
                        1 -> {
                            "男属%s+女属%s：%s".format(
                                zodiacNames[input.selfZodiac!!],
                                zodiacNames[input.theOtherZodiac!!],
                                it.result
                            )
                        }
                        else -> {
                            "女属%s+男属%s：%s".format(
                                zodiacNames[input.selfZodiac!!],
                                zodiacNames[input.theOtherZodiac!!],
                                it.result
                            )
                        }
                    }.apply {
                        ToolsResultData("匹配结果", this).run(::add)
                    }
                }
                // Posts zero to two entries, with the month suggestion first.
                _results.postValue(this)
            }
        }
    }

    companion object {
        /**
         * Zodiac numbers from input and the database are used as positions here: 0 is 鼠 and 11 is
         * 猪.
         */
        val zodiacNames = listOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")
    }

}
