/*
 * Service routed at /widget/add_widget that implements IWidgetService; init does nothing, and
 * showWidget opens a new YiJiBottomWidgetDialog on the given fragment manager under the tag
 * "MineTabFragment".
 */
package app.widget

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.service.IWidgetService
import com.brarelor.wnl.widget.YiJiBottomWidgetDialog

/**
 * 添加桌面小组件的服务（弹窗）
 */
@Route(path = "/widget/add_widget")
class AddWidgetService : IWidgetService {
    override fun init(context: Context?) {
    }

    override fun showWidget(fragmentManager: FragmentManager) {
        val bottomWidgetDialog = YiJiBottomWidgetDialog()
        bottomWidgetDialog.show(fragmentManager, "MineTabFragment")
    }
}
