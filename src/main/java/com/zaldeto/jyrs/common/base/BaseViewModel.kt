/*
 * Base view model that runs requests and reports their progress to the screen through LiveData
 * events. launchWithProgress awaits an RxHttp Await and posts show and dismiss events around it.
 * After a successful paged request it advances pageIndex; on failure it sorts the error into
 * login-expired, authentication, network or toast handling. Screens observe loadingChange, so
 * events reach them on the main thread whichever thread the request finished on.
 */
package com.zaldeto.jyrs.common.base

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.enums.BusinessExceptionStatusEnum
import com.zaldeto.jyrs.common.net.ResponseException
import kotlinx.coroutines.CancellationException
import rxhttp.wrapper.coroutines.Await

/**
 * ViewModel基类: 加载框/刷新/登录失效等界面事件 + 分页下标
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { createLoadingChange(this) }

    /** 当前页(服务端的pageNum从1开始) */
    var pageIndex: Int = FIRST_PAGE

    /** 每页条数 */
    var pageSize: Int = 10

    /** 回到第一页 */
    fun resetIndex() {
        pageIndex = FIRST_PAGE
    }

    /**
     * 发起请求: 按需显示加载框，等待[request]的结果交给成功回调；失败时提示服务端的msg，
     * 15001(未登录)时通知界面退出登录并打开登录页，15002(未认证)时通知界面提示认证。
     */
    suspend fun <T> launchWithProgress(
        showDialog: Boolean = true,
        request: Await<T>,
        loadingMessage: String = "",
        isPaging: Boolean = false,
        showErrorToast: Boolean = true,
        onlyException: Boolean = false,
        isShowErrorPage: Boolean = false,
        onError: ((Throwable) -> Unit)? = null,
        onSuccess: ((T) -> Any?)? = null
    ) {
        if (showDialog) setLive(loadingChange.showDialog, loadingMessage)
        val result = try {
            request.await()
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation working; for a cancellation, the dismiss events,
            // failure handling and onError are all skipped.
            throw e
        } catch (e: Throwable) {
            if (showDialog) setLive(loadingChange.dismissDialog, false)
            // Refresh and load-more are stopped on both paths, whether or not a dialog was shown.
            setLive(loadingChange.dismissSmartRefreshLayout, true)
            // Failure handling runs before the caller's onError, so any toast or event has already
            // fired when the caller reacts.
            onFailure(e, showErrorToast, onlyException, isShowErrorPage)
            onError?.invoke(e)
            return
        }
        if (showDialog) setLive(loadingChange.dismissDialog, false)
        setLive(loadingChange.dismissSmartRefreshLayout, true)
        // pageIndex holds the next page to fetch: starting at 1, two successful paged loads leave
        // it at 3, and failures leave it unchanged.
        if (isPaging) pageIndex++
        onSuccess?.invoke(result)
    }

    private fun onFailure(e: Throwable, toastError: Boolean, onlyException: Boolean, errorPage: Boolean) {
        if (e is ResponseException) {
            // Login and authentication codes raise their events regardless of showErrorToast.
            // Other server codes toast msg only when toasting is on, onlyException is off and msg
            // is non-empty.
            when (e.code) {
                BusinessExceptionStatusEnum.USER_NO_LOGIN.type -> setLive(loadingChange.loginIsOutdated, e.msg ?: "")
                BusinessExceptionStatusEnum.USER_NO_AUTH.type -> setLive(loadingChange.authentication, e.msg ?: "")
                else -> if (toastError && !onlyException && !e.msg.isNullOrEmpty()) Toaster.show(e.msg)
            }
        } else {
            // Any throwable other than ResponseException can raise both the network-error event
            // and a toast; the toast falls back to toString() when there is no message.
            if (errorPage) setLive(loadingChange.networkError, e.message ?: "")
            if (toastError) Toaster.show(e.message ?: e.toString())
        }
    }

    private fun <V> setLive(live: MutableLiveData<V>, value: V) {
        // On the main thread the value is set at once; elsewhere postValue hands it to the main
        // thread, and several posts made before dispatch keep only the last value.
        if (Looper.myLooper() == Looper.getMainLooper()) live.value = value else live.postValue(value)
    }

    /**
     * 界面事件: 显示/关闭加载框、关闭刷新、登录失效、网络异常、需要认证
     */
    class UiLoadingChange {
        /** 显示加载框，值为提示文字 */
        val showDialog: MutableLiveData<String> by lazy { MutableLiveData<String>() }

        /** 关闭加载框 */
        val dismissDialog: MutableLiveData<Boolean> by lazy { createDismissDialog() }

        /** 关闭SmartRefreshLayout的刷新/加载 */
        val dismissSmartRefreshLayout: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

        /** 登录失效，值为服务端msg */
        val loginIsOutdated: MutableLiveData<String> by lazy { MutableLiveData<String>() }

        /** 网络异常 */
        val networkError: MutableLiveData<String> by lazy { MutableLiveData<String>() }

        /** 未认证 */
        val authentication: MutableLiveData<String> by lazy { createAuthentication() }

        companion object {
            @JvmStatic
            fun createDismissDialog(): MutableLiveData<Boolean> = MutableLiveData<Boolean>()

            @JvmStatic
            fun createAuthentication(): MutableLiveData<String> = MutableLiveData<String>()
        }
    }

    companion object {
        const val FIRST_PAGE = 1

        @JvmStatic
        fun createLoadingChange(viewModel: BaseViewModel): UiLoadingChange = UiLoadingChange()
    }
}
