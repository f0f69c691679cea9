/*
 * Bottom sheet that offers to pin YiJiAppWidgetProvider to the home screen. The layout is inflated
 * in onCreateView, and onViewCreated wires the close icon and the add button. The add button
 * records an analytics event and, from API 26, asks AppWidgetManager to pin the widget and then
 * closes the sheet. Below API 26 the event is still logged but nothing else happens and the sheet
 * stays open.
 */
package com.brarelor.wnl.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import config.AppConfig
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valtetra.snwnl.R
import com.umeng.analytics.MobclickAgent
import java.util.Random

class YiJiBottomWidgetDialog : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 从布局文件中加载底部视图
        return inflater.inflate(
            R.layout.layout_bottom_yiji_dialog,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化底部视图中的控件，例如按钮等
        view.findViewById<AppCompatImageView>(R.id.iv_close)!!
            .setOnClickListener {
                // Dismissing with state loss allowed avoids an exception if the fragment's state
                // has already been saved.
                dismissAllowingStateLoss()
            }
        view.findViewById<TextView>(R.id.tv_add)!!
            .setOnClickListener {
                val eventMap: MutableMap<String, String> =
                    mutableMapOf<String, String>()
                eventMap.put("key_action", "添加桌面组件")
                // Logged before the version check, so the event is recorded even on devices that
                // cannot pin.
                MobclickAgent.onEvent(
                    AppConfig.application,
                    "id_mine",
                    eventMap as Map<String?, String?>
                )
                val requestCode: Int = Random().nextInt(999999)
                val mAppWidgetManager = AppWidgetManager.getInstance(requireContext())
                val mComponentName =
                    ComponentName(requireContext(), YiJiAppWidgetProvider::class.java)
                // requestPinAppWidget is only available from API 26; its result is not checked,
                // and no success callback is passed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //向桌面添加
                    mAppWidgetManager.requestPinAppWidget(mComponentName, null, null)
                    // The sheet closes right after the request, without waiting for the user to
                    // confirm in the launcher.
                    dismissAllowingStateLoss()
                }
            }

        // 以底部弹窗显示时，将视图设为弹窗内容
        if (showsDialog) {
            // When shown as a dialog, the inflated view is set as the bottom sheet's content.
            val dialog = requireDialog()
            if (dialog is BottomSheetDialog) {
                dialog.setContentView(view);
            }
        }
    }
}
