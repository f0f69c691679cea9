/*
 * Shows a fortune for a twitching eye, picked by two-hour time slot and by left or right eye.
 * onCreate inflates the layout, turns on edge-to-edge drawing and attaches the click handlers. The
 * companion functions take the activity as a parameter and work on its binding and selectedIndex.
 * The picker writes selectedIndex, and the fetch handler reads it together with the left checkbox
 * to look up the text in timeSlots.
 */
package com.brarelor.module_almanac.ui.eyetwitching

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.util.InsetsListeners
import app.util.showContextToast
import calendar.picker.SinglePickerDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_almanac.databinding.ActivityEyeTwitchingBinding

/**
 * The ARouter annotation registers this screen under this path string, so it can be opened by
 * path.
 */
@Route(path = "/almanac/eyeTwitching")
class AlmanacEyeTwitchingActivity : BaseActivity() {

    private lateinit var binding: ActivityEyeTwitchingBinding

    // Index into timeSlots chosen in the picker, -1 while nothing is chosen
    private var selectedIndex: Int = -1

    // 时辰数据映射表

    data class EyeTwitchingData(
        var time: String,
        var left: String,
        var right: String
    )
    companion object{

        /**
         * The picker shows entries in this list's order, so the picker position doubles as the
         * index here; entry 2 is 寅时.
         */
        private val timeSlots = mutableListOf(
            EyeTwitchingData("子时(23:00-01:00)", "贵人相助，会有不错的好运，注意身边出现的人哦！", "有人请你吃饭，可以省下一笔钱，但目的不明，要仔细斟酌。"),
            EyeTwitchingData("丑时(01:00-03:00)", "最近出现的烦心事比较多，大小事情困扰着你，适当给自己放松一下。", "有人在思念着你，可能是家中长辈，如果太久没见，打个电话问候一下吧。"),
            EyeTwitchingData("寅时(03:00-05:00)", "有朋自远方来，许久未见的亲朋好友可能会来看你。", "喜事将近，可能是钱财也可能是事业，大胆抓住身边出现的机会。"),
            EyeTwitchingData("卯时(05:00-07:00)", "贵人/贵客来访，让你的生活出现转机，多注意留意身边出现的新面孔。", "平安顺利，如果你在忧思可能会发生危险的事情，吉人自有天相，放宽心吧。"),
            EyeTwitchingData("辰时(07:00-09:00)", "许久不见的朋友可能会再次相逢。", "钱财/好事可能不知不觉流失，在花钱/近期事项上，多加注意。"),
            EyeTwitchingData("巳时(09:00-11:00)", "可能近来有好处可以捞，目前的你颇有利用价值，别人都会让你三分。", "身边可能出现对你不利的人/事，如果近期有工作变动/要事发生，需多加小心。"),
            EyeTwitchingData("午时(11:00-13:00)", "长期耕耘的事情可能会有结果，即将松一口气，准备享受成果吧。", "可能会发生不好的事情，为人处世需谨言慎行。"),
            EyeTwitchingData("未时(13:00-15:00)", "打赌或玩麻将需要注意哦，不要输光的时候才后悔。", "可能会有略小的好事发生，虽小但也是好事，期待一下吧。"),
            EyeTwitchingData("申时(15:00-17:00)", "想到的事情可以马上去做，最近的成功几率很大。", "有异性在想你哦，也可能你的贵人是最近出现的异性，赶快回忆一下吧。"),
            EyeTwitchingData("酉时(17:00-19:00)", "近来虽然很忙，好在事情都会有好的结果，帮助别人的同事也在帮助自己。", "可能会认识新的朋友，趣味相同。"),
            EyeTwitchingData("戌时(19:00-21:00)", "不要怕事情多，脚踏实地的去做，很多问题都会随着你的探索迎刃而解。", "可能要去参加朋友/同事举办的聚会，打扮的漂亮一点，没准会有好事发生。"),
            EyeTwitchingData("亥时(21:00-23:00)", "近来的你可能受到多放肯定，再加把劲，成为更好的自己。", "注意口舌之争，莫议他人是非，否则可能会招来麻烦。")
        )
        /**
         * The two checkboxes are set as a pair so that only one eye is ever checked after a tap.
         */
        private fun selectLeftOption(activity: AlmanacEyeTwitchingActivity, v: View?) {
            activity.binding.cbLeftEye.isChecked = true
            activity.binding.cbRightEye.isChecked = false
        }

        private fun selectRightOption(activity: AlmanacEyeTwitchingActivity, v: View?) {
            activity.binding.cbRightEye.isChecked = true
            activity.binding.cbLeftEye.isChecked = false
        }
        private fun showTimePicker(activity: AlmanacEyeTwitchingActivity, v: View?) {
            // The labels are mapped from timeSlots in the same order, so the returned position
            // lines up with the list index.
            val timeOptions = timeSlots.map { it.time }

            SinglePickerDialog(activity, timeOptions)
                .withTitle("时辰选择")
                .withListener(object : SinglePickerDialog.Listener {

                    override fun onPicked(dialog: SinglePickerDialog, result: SinglePickerDialog.PickerResult?) {
                        // A null result leaves both the label and selectedIndex as they were.
                        if (result == null) return

                        val selectedText = result.pickText

                        (v as TextView).text = selectedText

                        // For example, picking 寅时 stores 2.
                        activity.selectedIndex = result.position
                    }

                    // Cancelling keeps any earlier choice, so a later fetch still uses it.
                    override fun onCancelled(dialog: SinglePickerDialog) {
                    }
                })
                .show()
        }
        private fun onCloseClicked(activity: AlmanacEyeTwitchingActivity, v: View?) {
            activity.finish()
        }
       private  fun showResult(activity: AlmanacEyeTwitchingActivity, v: View?) {
            // A value of -1 means no slot was picked yet; returning here avoids indexing timeSlots
            // with -1.
            if (activity.selectedIndex < 0) {
                showContextToast(activity,"请选择时辰")
                return
            }

            activity.binding.groupResult.visibility = View.VISIBLE
            val data = timeSlots[activity.selectedIndex]
            // Only the left checkbox is read, so the right-eye text is shown whenever it is
            // unchecked, including when neither box is checked.
            activity.binding.tvResult.text = if (activity.binding.cbLeftEye.isChecked)
                data.left else data.right
        }
    }
    private fun bindClickListeners() {
        // The companion functions have no instance of their own, so the activity is captured and
        // passed to each one.
        val activity = this
        binding.tvPicker.setOnClickListener { showTimePicker(activity,it) }


        binding.tvFetch.setOnClickListener { showResult(activity,it) }
        binding.tvRightEye.setOnClickListener { selectRightOption(activity,it) }
        binding.tvLeftEye.setOnClickListener { selectLeftOption(activity,it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content then draws under the system bars, and the status bar scrim takes the window
        // insets.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false)

         // This must run before bindClickListeners, because that method reads the lateinit
         // binding.
         binding = ActivityEyeTwitchingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.statusBarScrim.setOnApplyWindowInsetsListener(InsetsListeners.statusBarInsets)
        val act = this
        binding.ivBack.setOnClickListener { onCloseClicked(act, it) }
        bindClickListeners()
    }

}
