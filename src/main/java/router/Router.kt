package router

import android.app.Application
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's one way to routes: a thin wrapper over ARouter. Screens are opened by path
 * (build(path).navigation()), ARouter's @Autowired fields are filled by inject(), services are
 * looked up by class.
 */
class Router private constructor() {

    fun build(path: String?): Postcard = ARouter.getInstance().build(path)

    fun routeBuilder(path: String?): Postcard = build(path)

    /** The postcard for [path]; the caller opens it with navigation(). */
    fun navigate(path: String?): Postcard = build(path)

    fun inject(target: Any?) {
        ARouter.getInstance().inject(target)
    }

    fun <T> navigation(service: Class<out T>): T? = ARouter.getInstance().navigation(service)

    fun <T> getService(service: Class<out T>): T? = navigation(service)

    companion object {
        @JvmField
        val instance = Router()

        @JvmStatic
        fun getInstance(): Router = instance

        @JvmStatic
        fun instance(): Router = instance

        @JvmStatic
        fun init(application: Application) {
            ARouter.init(application)
        }

        /** Opens the screen at [path]. */
        @JvmStatic
        fun navigate(path: String?): Any? = instance.build(path).navigation()
    }
}
