/*
 * Handles a click on a weather function item by sending an analytics event and then handing the
 * item to MiroMex.
 */
package com.brarelor.module_calendar.ui.weather

import app.miromex.MiroMex
import app.base.BaseApplication
import app.util.ClickListener
import com.brarelor.lib_base.data.FuncBean
import com.umeng.analytics.MobclickAgent

class WeatherFuncClickListener : ClickListener<FuncBean> {
    override fun onClick(click: FuncBean) {
        // The event map holds one entry whose value is the item title, or ad when the title is
        // null.
        MobclickAgent.onEvent(BaseApplication.accessor.getMainActivity(), "id_main", HashMap<String,String>(1).also { hashMap ->
            hashMap["weather_fortune"] = click.title ?:"ad"
        })
        // Nothing is handled when MiroMex has no instance.
        MiroMex.getInstance()?.handleFunc(click)
    }
}
