/*
 * Logs SDK callback errors and, on success, joins the group whose id comes from the fragment held
 * in target. target is untyped, and each method casts it to what it needs: a set, a String or a
 * fragment.
 */
package app.binding.callbacks

import okhttp3.Route

import android.util.Log

import com.google.gson.JsonIOException
import com.zaldeto.jyrs.section.live.fagment.LiveCommentsFragment
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

import com.google.gson.internal.ObjectConstructor

class ImLoginCallback(@JvmField val target: Any?) : V2TIMCallback, ObjectConstructor<Any> {

    /**
     * The no-argument form stores an empty LinkedHashSet, the type that removeRoute's cast
     * expects.
     */
    constructor() : this(LinkedHashSet<Route>())

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Any?>).remove(route);
    }

    override fun construct(): Any {
        throw JsonIOException(target as String?);
    }

    override fun onError(code: Int, desc: String) {
        Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
    }

    override fun onSuccess() {
        Log.i("imsdk", "登录成功");
        val fragment = target as LiveCommentsFragment
        V2TIMManager.getInstance().joinGroup(fragment.roomId, "加入成功", AppUtils())
    }

}
